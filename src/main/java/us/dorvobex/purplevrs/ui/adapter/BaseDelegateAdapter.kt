/*
 * RecyclerView adapter that keeps a mutable list and routes view type, holder creation, binding
 * and item ids through an AdapterDelegatesManager built with the given ItemResolver. Delegates
 * must be registered with addDelegate before any item whose resolved type needs them is shown.
 * Mutators differ in whether they notify the RecyclerView.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

open class BaseDelegateAdapter<T : Any>(resolver: ItemResolver) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegatesManager = AdapterDelegatesManager<T>(resolver)
    private val elements = ArrayList<T>()

    /**
     * Returns the live list, so any change made through it bypasses change notifications.
     */
    val items: ArrayList<T>
        get() = elements

    fun <Delegate : AdapterDelegate<out ViewHolder>> addDelegate(viewType: Int, delegate: Delegate) {
        delegatesManager.addDelegate(viewType, delegate)
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(elements, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(elements, position, holder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(elements, position, holder, payloads)
    }

    override fun getItemCount(): Int {
        return elements.size
    }

    /**
     * Ids come from the delegate, which returns 0 unless it overrides getItemId.
     */
    override fun getItemId(position: Int): Long {
        return delegatesManager.getItemId(elements, position)
    }

    /**
     * Replaces the contents without notifying, so the caller must trigger a refresh.
     */
    fun setItems(newItems: ArrayList<T>) {
        elements.clear()
        elements.addAll(newItems)
    }

    fun replaceItems(items: List<T>) {
        elements.clear()
        elements.addAll(items)
        notifyDataSetChanged()
    }

    fun replaceItemsWithoutNotify(items: List<T>) {
        elements.clear()
        elements.addAll(items)
    }

    fun appendItem(item: T) {
        elements.add(item)
        notifyItemInserted(elements.size - 1)
    }

    fun appendItems(items: List<T>) {
        elements.addAll(items)
        // The start is computed after adding: with 3 items and 2 appended, the size becomes 5, so
        // the range starts at 3 with a count of 2.
        notifyItemRangeInserted(elements.size - items.size, items.size)
    }

    fun removeItem(item: T) {
        // indexOf uses equals, so the first equal element is removed; an absent item does nothing.
        val index = items.indexOf(item)
        if (index < 0)
            return

        items.removeAt(index)
        notifyItemRemoved(index)
    }

    fun dispose() {
        delegatesManager.dispose()
    }
}
