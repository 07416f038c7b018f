/*
 * Maps the current mic state to its opposite, so true becomes false.
 */
package us.dorvobex.purplevrs.ui.call

internal object SwitchMicToggle : (Boolean) -> Boolean {
    override fun invoke(state: Boolean): Boolean {
        return !state
    }
}
