package us.dorvobex.purplevrs.ui.call.sendsecondnumber

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A view model store producer that returns the [ViewModelStoreOwner.viewModelStore] of the
 * lazily resolved owner.
 */
class ViewModelStoreProducer internal constructor(private val lazy:kotlin.Lazy<ViewModelStoreOwner>):()->ViewModelStore {
    /**
     * Resolving the lazy owner here means the store is looked up only when a view model is first
     * requested, not at construction.
     */
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
