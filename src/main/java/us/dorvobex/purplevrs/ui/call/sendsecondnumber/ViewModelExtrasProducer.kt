package us.dorvobex.purplevrs.ui.call.sendsecondnumber

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the extras from extrasProducer if present, otherwise the owner's default creation
// extras, falling back to empty extras.
class ViewModelExtrasProducer internal constructor(private val extrasProducer: (() -> CreationExtras)?,
                                                   private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * An explicit extrasProducer always wins, even over an owner with default extras;
     * CreationExtras.Empty is used only when neither source supplies extras.
     */
    override fun invoke(): CreationExtras {
        val creationExtras =
            extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        return creationExtras
    }
}
