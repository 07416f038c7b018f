/*
 * Supplies the rows of the auto-caller history list to a delegate-based RecyclerView adapter. It
 * inflates the row layout, passes each session and the click callback to the view holder, and
 * gives the session id as the row's stable id.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools.autocallerhistory

import android.view.LayoutInflater
import android.view.ViewGroup

import us.dorvobex.core.database.entity.AutoCallerSessionEntity
import us.dorvobex.purplevrs.databinding.ViewItemAutocallerHistoryBinding
import us.dorvobex.purplevrs.ui.adapter.AdapterDelegate

class AutoCallerHistoryAdapterDelegate(
    val onItemClick: (AutoCallerSessionEntity) -> Unit
) : AdapterDelegate<AutoCallerHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): AutoCallerHistoryViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = ViewItemAutocallerHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return AutoCallerHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<Any?>,
                                  position: Int,
                                  holder: AutoCallerHistoryViewHolder) {
        // The cast expects only AutoCallerSessionEntity items to reach this delegate. Any other
        // type at this position throws ClassCastException.
        val item = items[position] as AutoCallerSessionEntity
        holder.bind(item, onItemClick)
    }

    /**
     * With setHasStableIds(true) in the fragment, this id is what RecyclerView uses to match a row
     * to its session across updates.
     */
    override fun getItemId(items: List<Any?>, position: Int): Long {
        val entity = items[position] as AutoCallerSessionEntity
        return entity.id
    }
}
