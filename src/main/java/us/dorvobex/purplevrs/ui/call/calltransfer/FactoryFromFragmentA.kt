/*
 * Picks the ViewModelProvider.Factory used to build a ViewModel, returned from a zero-argument
 * function object.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `CallTransferFragment$special$$inlined$viewModels$default$5`(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the owner; if it implements
     * HasDefaultViewModelProviderFactory its default factory wins, otherwise the fragment's own
     * default factory is used, so a factory is always returned.
     */
    override fun invoke(): ViewModelProvider.Factory =
                    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: fragment.defaultViewModelProviderFactory
}
