/*
 * Chooses which ViewModelProvider.Factory builds a ViewModel, exposed as a zero-argument function
 * object.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class `CallTransferFragment$special$$inlined$viewModels$default$9` (private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * The owner's default factory is preferred when it implements
     * HasDefaultViewModelProviderFactory; any other owner falls back to the fragment's default
     * factory, so the result is never null.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
