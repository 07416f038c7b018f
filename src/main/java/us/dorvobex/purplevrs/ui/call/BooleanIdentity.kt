/*
 * Passes its Boolean argument through unchanged, for use as a predicate.
 */
package us.dorvobex.purplevrs.ui.call

private object BooleanIdentity : (Boolean) -> Boolean {
  override fun invoke(boolean: Boolean) = boolean
}
