/*
 * Wraps an owner-producing function as a function object that yields a ViewModelStoreOwner.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `CallTransferFragment$special$$inlined$viewModels$default$6`(private val ownerProducer:()->ViewModelStoreOwner): Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Calls ownerProducer on every invocation, with no caching here.
        return ownerProducer()
    }
}
