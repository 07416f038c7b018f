/*
 * Swallows every error passed in, so it is neither logged nor rethrown.
 */
package us.dorvobex.purplevrs.ui.settings

object ContactSourceClickErrorIgnorer : (Throwable) -> Unit {

    override fun invoke(ignored: Throwable) {
        // Errors are ignored.
    }
}
