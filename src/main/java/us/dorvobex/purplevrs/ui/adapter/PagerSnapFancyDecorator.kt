/*
 * Pads RecyclerView items horizontally so that the first and last items can sit centred.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PagerSnapFancyDecorator(
  totalWidth: Int,
  itemWidth: Int,
  private val betweenItemsGap: Int = 0
) : RecyclerView.ItemDecoration() {
  /**
   * Half the width left over beside one item: total 1080 and item 800 give 140 px on each outer
   * edge.
   */
  private var interItemsGap: Int = (totalWidth - itemWidth) / 2

  override fun getItemOffsets(
    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
  ) {
    val currentItem = parent.getChildAdapterPosition(view)
    val isFirstItem = currentItem == 0
    val isLastItem = currentItem == parent.adapter!!.let {
      it.itemCount - 1
    }
    // The first item gets the centring gap on its left and the last item on its right. Every other
    // side gets betweenItemsGap, so neighbours are twice that apart. A single item gets the
    // centring gap on both sides.
    outRect.set(
      if (isFirstItem) interItemsGap else betweenItemsGap,
      0,
      if (isLastItem) interItemsGap else betweenItemsGap,
      0
    )
  }
}
