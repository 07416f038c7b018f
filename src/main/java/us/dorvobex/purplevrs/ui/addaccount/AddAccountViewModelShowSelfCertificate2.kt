/*
 * Error handler with an empty body, so the Throwable is discarded.
 */
package us.dorvobex.purplevrs.ui.addaccount

internal val showSelfCertificate2 = { error: Throwable ->
}
