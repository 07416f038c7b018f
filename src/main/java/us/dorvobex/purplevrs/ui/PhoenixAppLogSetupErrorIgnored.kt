/*
 * Same no-op shape: it accepts any throwable, returns Unit and has no side effects.
 */
package us.dorvobex.purplevrs.ui

/**
 * Drops the error without logging it, so failures are silent.
 */
internal object PhoenixAppLogSetupErrorIgnored : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
