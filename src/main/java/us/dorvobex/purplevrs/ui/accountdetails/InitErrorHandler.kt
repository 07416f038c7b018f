/*
 * Error callback for initialization that does nothing with the given throwable.
 */
package us.dorvobex.purplevrs.ui.accountdetails

internal object InitErrorHandler : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
    }

}
