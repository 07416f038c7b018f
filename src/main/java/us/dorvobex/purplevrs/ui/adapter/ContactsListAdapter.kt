/*
 * Shows a list of contacts in a RecyclerView, using one of three row layouts that viewMode picks
 * for the whole list, and narrows the list by name through its Filter. Callers pass the full list
 * with setData, but rows are drawn only from the filtered copy, which is filled when the filter
 * publishes its results. So a filter pass must run before any row shows. In the expandable layout,
 * the positions of open rows live in one shared map that each holder reads on bind and that the
 * filter clears.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.ViewItemAddToExistingContactBinding
import us.dorvobex.purplevrs.databinding.ViewItemContactBinding
import us.dorvobex.purplevrs.databinding.ViewItemExpandableContactBinding
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number

/**
 * viewMode must be 0, 1 or 2. onItemClick serves layouts 0 and 1, onItemDetailsClick only layout
 * 0, and onNumberClick only layout 2. A null callback makes that tap do nothing.
 */
class ContactsListAdapter(
    private val viewMode: Int,
    private val onItemClick: ((ContactItem, Int) -> Unit)?,
    private val onItemDetailsClick: ((ContactItem, Int) -> Unit)?,
    private val onNumberClick: ((String?, Int) -> Unit)?,
) : RecyclerView.Adapter<ViewHolder>(), Filterable {

    /**
     * Full, unfiltered list as last given to setData.
     */
    private var data: List<ContactItem> = ArrayList()
    /**
     * Rows actually shown. It stays empty until publishResults runs.
     */
    private var dataFiltered: List<ContactItem> = ArrayList()
    /**
     * Keyed by adapter position, so an entry only holds while the filtered list keeps the same
     * order.
     */
    private val expandedItems = SparseBooleanArray()

    /**
     * Only swaps the source list, with no notify and no refilter. The change shows after the next
     * filter pass.
     */
    fun setData(data: List<ContactItem>) {
        this.data = data
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(searchQuery: CharSequence): FilterResults {
                val results = FilterResults()
                // Trimming and lowercasing make matching ignore case and surrounding spaces, so "
                // ANN " searches for "ann".
                val searchQueryString = searchQuery.toString().trim().lowercase()
                // A blank query shows the whole source list.
                if(searchQueryString.isEmpty()) {
                    results.values = data
                } else {
                    val filteredValues = ArrayList<ContactItem>()
                    data.forEach { item ->
                        val firstName: String = if(item.firstName != null) item.firstName!!.lowercase().trim() else ""
                        val lastName: String = if(item.lastName != null) item.lastName!!.lowercase().trim() else ""
                        // First "Ann" and last null give "ann", and "Ann" and "Lee" give "ann
                        // lee". So a query spanning both names, such as "n l", matches as a plain
                        // substring.
                        val fullName = String.format("%s %s", firstName, lastName).trim()
                        if(fullName.contains(searchQueryString)) {
                            filteredValues.add(item)
                        }
                    }
                    results.values = filteredValues
                }
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Replaces the shown rows with the filter output.
                dataFiltered = results.values as ArrayList<ContactItem>
                // Old expanded positions would point at different contacts after filtering, so
                // they are dropped.
                expandedItems.clear()
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, so all rows share one layout.
        return viewMode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than 0, 1 or 2 throws.
        return when (viewType) {
            0 -> {
                val binding = ViewItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DefaultViewHolder(binding)
            }
            1 -> {
                val binding = ViewItemAddToExistingContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddToExistingContactViewHolder(binding)
            }
            2 -> {
                val binding = ViewItemExpandableContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ExpandableViewHolder(binding)
            }
            else -> throw IllegalStateException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as DefaultViewHolder).bind(getItem(position))
            1 -> (holder as AddToExistingContactViewHolder).bind(getItem(position))
            2 -> (holder as ExpandableViewHolder).bind(getItem(position))
        }
    }

    override fun getItemCount(): Int {
        return dataFiltered.size
    }

    fun getItem(position: Int): ContactItem {
        return dataFiltered[position]
    }

    /**
     * True as soon as any number is a favourite. A null or empty list gives false.
     */
    private fun isContactFavorite(numbers: List<Number>?): Boolean {
        var result = false
        numbers?.forEach {
            if (!result && it.isFavorite) {
                result = true
            }
        }
        return result
    }

    inner class DefaultViewHolder(private val binding: ViewItemContactBinding) : ViewHolder(binding.root) {
        fun bind(item: ContactItem) {
            val name = String.format("%s %s", item.firstName, item.lastName).trim()
            binding.contactNameTv.text = name
            // The device marker shows only for contacts of the DEVICE type.
            binding.contactDeviceIv.visibility = if (item.contactType === ContactItem.Type.DEVICE) View.VISIBLE else View.GONE
            binding.contactIconIv.setImageResource(if (isContactFavorite(item.numbers)) R.drawable.ic_favorite_contact_item else R.drawable.ic_contacts_item_light)
            // The position is read when the click happens, not at bind time, so the callback gets
            // the row's current contact. NO_POSITION, seen while a row is being removed or laid
            // out, is ignored.
            binding.listItemCl.setOnClickListener { v: View? ->
                val adapterPosition = adapterPosition
                // Single click listener
                if (adapterPosition != RecyclerView.NO_POSITION && onItemClick != null) {
                    onItemClick.invoke(getItem(adapterPosition), adapterPosition)
                }
            }
            binding.onContactDetailsClick.setOnClickListener { v: View? ->
                val adapterPosition = adapterPosition
                // Details click listener
                if (adapterPosition != RecyclerView.NO_POSITION && onItemDetailsClick != null) {
                    onItemDetailsClick.invoke(getItem(adapterPosition), adapterPosition)
                }
            }
        }
    }

    inner class AddToExistingContactViewHolder(private val binding: ViewItemAddToExistingContactBinding) : ViewHolder(binding.root) {
        fun bind(item: ContactItem) {
            val name = " ${item.firstName.toString()} ${item.lastName.toString()}".trim()
            binding.contactNameTv.text = name
            binding.contactIconIv.setImageResource(if (isContactFavorite(item.numbers)) R.drawable.ic_favorite_contact_item else R.drawable.ic_contacts_item_light)
            binding.listItemCl.setOnClickListener { v: View? ->
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION && onItemClick != null) {
                    onItemClick.invoke(getItem(adapterPosition), adapterPosition)
                }
            }
        }
    }

    inner class ExpandableViewHolder(private val binding: ViewItemExpandableContactBinding) : ViewHolder(binding.root) {
        fun bind(item: ContactItem) {
            binding.contactNameTv.text = String.format("%s %s", item.firstName, item.lastName).trim()
            // INVISIBLE rather than GONE keeps the arrow's space, so names stay aligned whether or
            // not a row can expand.
            binding.expandContactArrowIv.visibility = if (item.numbers.size > 1) View.VISIBLE else View.INVISIBLE
            binding.contactIconIv.setImageResource(if (isContactFavorite(item.numbers)) R.drawable.ic_favorite_contact_item else R.drawable.ic_contacts_item_light)

            // Recycled holders must be reset from the shared map, or they would keep another row's
            // open state.
            if (isExpanded) {
                expand(item)
            } else {
                collapse()
            }

            // Root click listener
            binding.root.setOnClickListener { view: View ->
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Contacts with one number dial straight away instead of expanding.
                    if (item.numbers.size <= 1) {
                        // Only the first number is read when there is at most one number. An empty
                        // list does nothing here.
                        item.numbers.firstOrNull()?.let { onNumberClick?.invoke(it.number, adapterPosition) }
                    } else {
                        if (isExpanded) {
                            collapse()
                        } else {
                            // The position is recorded before expanding so a later rebind of this
                            // row reopens it.
                            expandedItems.append(this.adapterPosition, true)
                            expand(item)
                        }
                    }
                }
            }

            // Number click listeners
            (0 until binding.numbersContainer.childCount).forEach {
                binding.numbersContainer.getChildAt(it).setOnClickListener { v: View ->
                    val adapterPosition = adapterPosition
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        // The tag holds the raw number that expand stored, not the formatted text
                        // shown.
                        onNumberClick?.invoke(v.tag.toString(), adapterPosition)
                    }
                }
            }
        }

        private fun collapse() {
            // Removes the row's entry so isExpanded reads false on the next bind.
            expandedItems.delete(adapterPosition)
            (0 until binding.numbersContainer.childCount).forEach {
                binding.numbersContainer.getChildAt(it).visibility = View.GONE
            }
        }

        private fun expand(item: ContactItem) {
            // At most 10 rows are filled, so a contact with 12 numbers shows only its first 10.
            val childCount = if (item.numbers.size > 10) 10 else item.numbers.size // Max 10 allowed
            (0 until childCount).forEach {
                (binding.numbersContainer.getChildAt(it) as TextView).apply {
                    // Shows the formatted number, while the tag below keeps the raw one for the
                    // click callback.
                    text = NumberUtil.getFormattedPhoneNumber(item.numbers[it].number)
                    tag = item.numbers[it].number
                    visibility = View.VISIBLE
                }
            }
            (childCount until binding.numbersContainer.childCount).forEach {
                // With 3 numbers and 10 child views, children 3 to 9 are hidden so numbers from a
                // recycled contact don't linger.
                binding.numbersContainer.getChildAt(it).visibility = View.GONE
            }
        }

        /**
         * A position with no entry in the map reads as false, so a row is collapsed by default.
         */
        private val isExpanded: Boolean
            get() = expandedItems[adapterPosition]
    }
}
