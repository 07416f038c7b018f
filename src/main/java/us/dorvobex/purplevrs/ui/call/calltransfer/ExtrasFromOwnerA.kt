/*
 * Supplies the CreationExtras used to build a ViewModel as a zero-argument function object, with
 * the owner held in a Lazy that is resolved only when needed.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * When extrasProducer is given, its non-null result is always returned and ownerDelegate is never
 * read, so the owner is not resolved.
 */
class `CallTransferFragment$special$$inlined$viewModels$default$4`(private val extrasProducer: (()->CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Lambda<CreationExtras>(0), () -> CreationExtras {
    // Producer extras first, then the owner's default extras, then empty extras
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
