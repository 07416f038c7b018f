/*
 * Error callback whose invoke returns Unit without reading the throwable at all.
 */
package us.dorvobex.purplevrs.ui.settings

object PurplemailGreetingSelectedErrorHandler : (Throwable) -> Unit {
    // Errors are ignored.
    override fun invoke(e: Throwable) { }
}
