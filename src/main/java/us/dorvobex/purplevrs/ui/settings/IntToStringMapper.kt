/*
 * Converts an Int to its decimal text, so 42 becomes "42" and -5 becomes "-5".
 */
package us.dorvobex.purplevrs.ui.settings

object IntToStringMapper : (Int) -> String {
    override fun invoke(number: Int) = number.toString()
}
