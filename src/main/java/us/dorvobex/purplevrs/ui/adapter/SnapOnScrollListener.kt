package us.dorvobex.purplevrs.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the position the snap helper settles on, either while scrolling or only once the list
 * is idle; a position is reported once until another one is snapped.
 */
class SnapOnScrollListener(
  private val snapHelper: SnapHelper,
  var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
  var onSnapPositionChangeListener: ((Int) -> Unit)? = null
) : RecyclerView.OnScrollListener() {

  enum class Behavior {
    NOTIFY_ON_SCROLL,
    NOTIFY_ON_SCROLL_STATE_IDLE
  }

  /**
   * Starts at NO_POSITION, so the first position that snaps is always reported.
   */
  private var snapPosition = RecyclerView.NO_POSITION

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    if (behavior == Behavior.NOTIFY_ON_SCROLL) {
      maybeNotifySnapPositionChange(recyclerView)
    }
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    // In idle mode, positions passed mid-scroll are never reported, only where the list comes to
    // rest.
    if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
      maybeNotifySnapPositionChange(recyclerView)
    }
  }

  private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
    // With no layout manager or no snap view, such as an empty list, nothing is reported and the
    // last position is kept.
    val layoutManager = recyclerView.layoutManager ?: return
    val snapView = snapHelper.findSnapView(layoutManager) ?: return
    val position = layoutManager.getPosition(snapView)
    if (position != RecyclerView.NO_POSITION && position != snapPosition) {
      onSnapPositionChangeListener?.invoke(position)
      // Recorded even with no listener set, so a listener added later hears only the next change.
      snapPosition = position
    }
  }
}
