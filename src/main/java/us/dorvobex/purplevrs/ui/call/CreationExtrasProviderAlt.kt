/*
 * Supplies ViewModel CreationExtras in three steps: an explicit producer's result first, then the
 * lazy owner's default extras, then empty extras.
 */
package us.dorvobex.purplevrs.ui.call

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProviderAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    @Suppress("DEPRECATION")
    override fun invoke(): CreationExtras {
        // When a producer exists, its result is returned and the owner is never resolved.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // Owners that are not HasDefaultViewModelProviderFactory get CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
