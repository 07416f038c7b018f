/*
 * Lists one contact's phone numbers, each formatted and shown with its type description. A tapped
 * row is passed to listener together with its position. Both data and listener are set from
 * outside after construction.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.databinding.ViewItemContactNumberChooserBinding
import us.dorvobex.purplevrs.model.Number

class ContactsListNumberChooserAdapter : RecyclerView.Adapter<ContactsListNumberChooserAdapter.ViewHolder>() {
    /**
     * Assigning a new list doesn't notify the adapter, so the caller must refresh the view.
     */
    var data: List<Number> = listOf()
    /**
     * When null, taps are ignored.
     */
    var listener: ((number: Number, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewItemContactNumberChooserBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItem(position: Int): Number {
        return data[position]
    }

    inner class ViewHolder(private val binding: ViewItemContactNumberChooserBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Number) {
            binding.contactNumber.text = NumberUtil.getFormattedPhoneNumber(item.number)
            binding.contactNumberType.text = item.typeDescription

            binding.root.setOnClickListener { _ ->
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    listener?.invoke(getItem(pos), pos)
                }
            }
        }
    }
}
