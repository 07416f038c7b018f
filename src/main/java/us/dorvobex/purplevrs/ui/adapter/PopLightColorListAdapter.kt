/*
 * Lists bulb colours as swatches and tracks one selection by hex string. bind tints the swatch
 * layer, then draws a thick black border when the item's hex matches selectedColor and a thin
 * themed border otherwise. A click moves the selection, redraws only the old and new rows, and
 * passes the chosen BulbColor to onItemClick. selectedColor is public, so callers can preset the
 * selection.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.dorvobex.core.network.model.BulbColor
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.ViewItemPopLightColorListBinding

class PopLightColorListAdapter(
  private val onItemClick: ((BulbColor) -> Unit)?
) :
  RecyclerView.Adapter<PopLightColorListAdapter.ViewHolder>() {

  private var data: List<BulbColor> = ArrayList()

  /**
   * Compared against each item's hex ignoring case. If it is null or matches no item, no row is
   * shown as selected.
   */
  var selectedColor: String? = null

  fun setData(newData: List<BulbColor>) {
    data = newData
    notifyDataSetChanged()
  }

  fun getItem(position: Int) = data[position]


  inner class ViewHolder(private val binding: ViewItemPopLightColorListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BulbColor) {
      // mutate is needed so that tinting and border changes do not spread to other views that
      // share the same drawable state.
      val background = binding.colorItem.background as LayerDrawable
      background.mutate()
      val squareDrawable = background.findDrawableByLayerId(R.id.popLightColorSlotColor);
      squareDrawable.mutate()
      // A hex string that cannot be parsed shows as a white swatch.
      val squareColor: Int = try {
        Color.parseColor(item.hex)
      } catch (e: Exception) {
        Color.WHITE
      }
      squareDrawable.setColorFilter(squareColor, PorterDuff.Mode.SRC_ATOP)

      val colorBorderDrawable =
        background.findDrawableByLayerId(R.id.popLightColorSlotBorder) as GradientDrawable
      colorBorderDrawable.mutate()
      if (item.hex.equals(selectedColor, ignoreCase = true)) {
        colorBorderDrawable.setStroke(
          binding.colorItem.resources.getDimensionPixelSize(R.dimen.pop_lights_color_slot_border_selected),
          Color.BLACK
        )
        binding.root.isSelected = true
      } else {
        binding.root.isSelected = false
        colorBorderDrawable.setStroke(
          binding.colorItem.resources.getDimensionPixelSize(R.dimen.pop_lights_color_slot_border),
          binding.colorItem.resources.getColor(R.color.pop_light_device_border)
        )
      }

      binding.root.setOnClickListener {
        if (adapterPosition != RecyclerView.NO_POSITION) {
          // The old index must be found before selectedColor is overwritten; it is -1 when nothing
          // was selected. With row 1 selected, a click on row 4 re-binds rows 4 and 1.
          val lastSelectedAdapterPosition = data.indexOfFirst { it.hex.equals(selectedColor, ignoreCase = true) }
          val itemToSet = getItem(adapterPosition)
          selectedColor = itemToSet.hex
          notifyItemChanged(adapterPosition)
          if (lastSelectedAdapterPosition != -1) {
            notifyItemChanged(lastSelectedAdapterPosition)
          }
          onItemClick?.invoke(itemToSet)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      ViewItemPopLightColorListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  override fun getItemCount(): Int {
    return data.size
  }


}
