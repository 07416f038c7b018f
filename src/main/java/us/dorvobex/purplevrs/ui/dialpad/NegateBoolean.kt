/*
 * Returns the logical inverse of the boolean it is given.
 */
package us.dorvobex.purplevrs.ui.dialpad

private object NegateBoolean : (Boolean) -> Boolean {
  override fun invoke(it: Boolean) = !it
}
