/*
 * Shows place search results as name and address rows, and reports the tapped place to an optional
 * callback. setData swaps the whole list and redraws every row without diffing.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.dorvobex.purplevrs.databinding.ViewItemSearchResultBinding
import us.dorvobex.purplevrs.model.place.GooglePlaceItem

/**
 * The list is a var so that setData can replace it. It starts as whatever the caller passes.
 */
class SearchResultAdapter(
    private var places: List<GooglePlaceItem>,
    private val onItemDetails: ((GooglePlaceItem) -> Unit)?
) : RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {

    fun setData(places: List<GooglePlaceItem>) {
        this.places = places
        // There is no diff, so every row rebinds and any item animations are skipped.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(places[position])
    }

    override fun getItemCount(): Int = places.size

    inner class ViewHolder(private val binding: ViewItemSearchResultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GooglePlaceItem) {
            binding.apply {
                searchNameTv.text = item.name
                searchLocationTv.text = item.formattedAddress

                // The listener captures the item bound here instead of looking it up by position.
                // The position check only ignores taps on a holder that is leaving the list.
                root.setOnClickListener {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onItemDetails?.invoke(item)
                    }
                }
            }
        }
    }
}
