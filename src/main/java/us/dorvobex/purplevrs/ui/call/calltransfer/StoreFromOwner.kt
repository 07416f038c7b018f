/*
 * Returns the ViewModelStore of a lazily resolved owner from a zero-argument function object.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `CallTransferFragment$special$$inlined$viewModels$default$7`(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * The first read of ownerDelegate.value runs the Lazy's initializer, and later calls reuse
     * that same owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
