/*
 * Error handler that prints the Throwable's stack trace to standard error.
 */
package us.dorvobex.purplevrs.ui.addaccount

internal val onAvatarClick2 = { error: Throwable ->
    error.printStackTrace()
}
