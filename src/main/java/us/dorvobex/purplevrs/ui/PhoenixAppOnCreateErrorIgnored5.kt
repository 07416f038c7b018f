package us.dorvobex.purplevrs.ui

/**
 * Drops the error without logging it, so failures are silent.
 */
internal object PhoenixAppOnCreateErrorIgnored5 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
