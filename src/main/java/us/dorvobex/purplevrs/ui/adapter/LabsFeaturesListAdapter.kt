/*
 * Displays a list of strings in a RecyclerView, one ViewItemLabsFeature row per string, through an
 * inner ViewHolder that writes the string into the row's text view. onBindViewHolder and
 * getItemCount read the same backing list, and setData replaces that list as a whole.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.dorvobex.purplevrs.databinding.ViewItemLabsFeatureBinding

/**
 * Lists the names of the features labs mode turns on; the caller notifies after setData.
 */
class LabsFeaturesListAdapter : RecyclerView.Adapter<LabsFeaturesListAdapter.ViewHolder>() {

  /**
   * Starts empty, so the list shows no rows until setData is called.
   */
  private var data: List<String> = ArrayList()

  fun setData(newData: List<String>) {
    // The old list is replaced, not merged with the new one.
    data = newData
  }

  inner class ViewHolder(private val binding: ViewItemLabsFeatureBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: String) {
      binding.text.text = item
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ViewItemLabsFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // position runs from 0 up to getItemCount minus one, so it always indexes the current list.
    holder.bind(data[position])
  }

  override fun getItemCount(): Int = data.size
}
