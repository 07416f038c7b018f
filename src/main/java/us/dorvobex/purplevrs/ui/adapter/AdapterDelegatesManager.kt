package us.dorvobex.purplevrs.ui.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.util.valueIterator
import androidx.recyclerview.widget.RecyclerView

/**
 * Composite adapter for an [RecyclerView.Adapter]. Internally, it uses
 * a [SparseArray] to know which [us.dorvobex.purplevrs.ui.adapter.AdapterDelegate] are
 * registered for which viewType.
 *
 */
class AdapterDelegatesManager<T : Any>(itemResolver: ItemResolver) {

    private val delegates: SparseArray<AdapterDelegate<RecyclerView.ViewHolder>> = SparseArray()

    var itemResolver: ItemResolver = itemResolver
        internal set

    /**
     * Adds an [us.dorvobex.purplevrs.ui.adapter.AdapterDelegate] to this manager.
     *
     * viewType : the viewType related to this [us.dorvobex.purplevrs.ui.adapter.AdapterDelegate]
     */
    fun addDelegate(viewType: Int, delegate: AdapterDelegate<out RecyclerView.ViewHolder?>) {
        // delegates list is ordered by viewType key
        @Suppress("UNCHECKED_CAST")
        delegates.put(viewType, delegate as AdapterDelegate<RecyclerView.ViewHolder>)
    }

    /**
     * Returns the view type id associated to the AdapterDelegate
     * related to that position.
     * That ViewType id is directly the key of the [SparseArray] of the delegates.
     */
    fun getItemViewType(items: List<T>, position: Int): Int {
        val viewType = itemResolver.getViewType(items[position])
        // A resolver result of -1 means the item type is not supported; this fails fast instead of
        // returning a view type with no delegate.
        if (viewType == -1)
            throw RuntimeException("Current item - " + items[position]!!.javaClass + " not supported in provided ItemResolver")
        return viewType
    }

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type whose delegate was never added fails here, at holder creation, rather than
        // producing a null holder.
        val delegate = delegates.get(viewType) ?: throw RuntimeException("AdapterDelegate for this viewType '$viewType' not registered yet.")

        return delegate.onCreateViewHolder(parent)
    }

    fun onBindViewHolder(items: List<T>, position: Int, viewHolder: RecyclerView.ViewHolder) {
        val viewType = itemResolver.getViewType(items[position])

        if (viewType == -1)
            throw RuntimeException("Delegate for this item not registered yet.")

        val delegate = delegates.get(viewType) ?: throw RuntimeException("Delegate for this item not registered yet.")
        delegate.onBindViewHolder(items, position, viewHolder)
    }

    fun onBindViewHolder(items: List<T>, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // An empty payload list means a full rebind, so the call is sent to the plain bind path.
        if (payloads.isEmpty()) {
            onBindViewHolder(items, position, viewHolder)
            return
        }
        val viewType = itemResolver.getViewType(items[position])

        if (viewType == -1)
            throw RuntimeException("Delegate for this item not registered yet.")

        val delegate = delegates.get(viewType) ?: throw RuntimeException("Delegate for this item not registered yet.")
        delegate.onBindViewHolder(items, position, viewHolder, payloads)
    }

    /**
     * Each registered delegate is disposed once, in ascending viewType order, since SparseArray
     * keeps its keys sorted.
     */
    fun dispose() {
        for (delegate in delegates.valueIterator()) {
            delegate.dispose()
        }
    }

    /**
     * The view type is resolved again from the item, so the same -1 and missing-delegate failures
     * apply here.
     */
    fun getItemId(items: ArrayList<T>, position: Int): Long {
        val itemViewType = getItemViewType(items, position)
        val delegate = delegates[itemViewType]
            ?: throw RuntimeException("AdapterDelegate for this viewType '$itemViewType' not registered yet.")
        return delegate.getItemId(items, position)
    }
}
