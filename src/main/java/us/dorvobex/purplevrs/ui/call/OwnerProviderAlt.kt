/*
 * Calls the producer on each invocation and casts its result to ViewModelStoreOwner; any other
 * type throws.
 */
package us.dorvobex.purplevrs.ui.call

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProviderAlt(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
