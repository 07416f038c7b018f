/*
 * Error handler that swallows any Throwable without logging or rethrowing it.
 */
package us.dorvobex.purplevrs.ui

internal object IgnoreAudioDeviceError : (Throwable) -> Unit
{
    override fun invoke(e: Throwable)
    {
    }
}
