/*
 * Error handler for the thermal status stream that swallows the throwable without logging it.
 */
package us.dorvobex.purplevrs.ui

internal object PhoenixAppThermalStatusErrorIgnored : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
