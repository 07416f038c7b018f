/*
 * Maps the current video-privacy state to its opposite, so false becomes true.
 */
package us.dorvobex.purplevrs.ui.call

internal object SwitchVideoPrivacyToggle : (Boolean) -> Boolean {
    override fun invoke(state: Boolean): Boolean {
        return !state
    }
}
