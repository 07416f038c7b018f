package us.dorvobex.purplevrs.ui.call.sendsecondnumber

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A view model factory producer that returns the default factory of the lazily resolved
 * [ViewModelStoreOwner] when it provides one, and otherwise the default factory of the
 * given [Fragment].
 */
class ViewModelFactoryProducerB internal constructor(private val thisViewModels: Fragment,
                                                     private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : ()->ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the owner on first call, so this must only run once
     * that owner exists.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Owners that expose no default factory fall back to this fragment's own factory rather
        // than failing.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            thisViewModels.defaultViewModelProviderFactory
    }
}
