/*
 * Takes any Throwable and does nothing with it, so the error is silently dropped.
 */
package us.dorvobex.purplevrs.ui

internal object IgnoreSipTimeoutError : (Throwable) -> Unit
{
    override fun invoke(e: Throwable)
    {
    }
}
