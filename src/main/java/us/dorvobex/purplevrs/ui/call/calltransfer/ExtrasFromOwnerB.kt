/*
 * Yields CreationExtras for ViewModel creation through a zero-argument function object, reading a
 * lazily resolved owner only as a fallback.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplying extrasProducer means its result is used as is and ownerDelegate.value is never
 * touched, so the owner stays unresolved.
 */
class `CallTransferFragment$special$$inlined$viewModels$default$8` (private val extrasProducer: (()->CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): Lambda<CreationExtras>(0), () -> CreationExtras {
    // Producer extras first, then the owner's default extras, then empty extras
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
