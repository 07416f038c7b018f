/*
 * Error handler that prints the chosen-photo Throwable's stack trace to standard error.
 */
package us.dorvobex.purplevrs.ui.addaccount

internal val processChosenPhoto3 = { error: Throwable ->
    error.printStackTrace()
}
