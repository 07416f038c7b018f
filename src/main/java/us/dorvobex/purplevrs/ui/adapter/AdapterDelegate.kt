/*
 * Base for the handler of one view type: it creates holders and binds the item at a position in
 * the shared list. The payload overload ignores payloads, item ids default to 0, and dispose does
 * nothing.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class AdapterDelegate<T : RecyclerView.ViewHolder?> {
    abstract fun onCreateViewHolder(parent: ViewGroup): T
    abstract fun onBindViewHolder(items: List<Any?>, position: Int, viewHolder: T)
    fun onBindViewHolder(items: List<Any?>, position: Int, viewHolder: T, payloads: List<Any?>) {
        onBindViewHolder(items, position, viewHolder)
    }

    open fun getItemId(items: List<Any?>, position: Int): Long = 0
    open fun dispose() {}
}
