/*
 * Maps an item to a view type; the base returns DEFAULT_TYPE, -1, for everything.
 */
package us.dorvobex.purplevrs.ui.adapter

abstract class ItemResolver {
  open fun getViewType(item: Any): Int {
    return DEFAULT_TYPE
  }

  companion object {
    const val DEFAULT_TYPE = -1
  }
}
