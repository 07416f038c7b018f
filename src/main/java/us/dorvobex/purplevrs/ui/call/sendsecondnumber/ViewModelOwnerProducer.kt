package us.dorvobex.purplevrs.ui.call.sendsecondnumber

import androidx.lifecycle.ViewModelStoreOwner

/**
 * A view model store owner producer that returns the owner supplied by [ownerProducer].
 */
class ViewModelOwnerProducer internal constructor(private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * The owner is produced afresh on every call; this class adds no caching of its own.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
