/*
 * Shows a fixed list of opening-hours strings, splitting each one into a day label and a time
 * label.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.dorvobex.purplevrs.databinding.ViewItemHoursBinding

class OpeningHoursAdapter(private val hours: List<String>) :
  RecyclerView.Adapter<OpeningHoursAdapter.ViewHolder>() {

  inner class ViewHolder(private val binding: ViewItemHoursBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: String) {
      // Splits at ": " and drops trailing empty pieces. "Monday: 9:00 - 17:00" gives "Monday" and
      // "9:00 - 17:00", because the later colons have no space after them. A string with no ": ",
      // or "Monday: ", leaves one piece, so index 1 on the next line throws.
      binding.hoursDayTv.text = item.split(": ").dropLastWhile { it.isEmpty() }.toTypedArray()[0]
      binding.hoursTimeTv.text = item.split(": ").dropLastWhile { it.isEmpty() }.toTypedArray()[1]
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      ViewItemHoursBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
    )
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(hours[position])
  }

  override fun getItemCount(): Int {
    return hours.size
  }

}
