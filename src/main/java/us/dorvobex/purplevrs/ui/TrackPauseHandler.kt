/*
 * Subscription callback that writes a log line and then tells the app to stop tracking SIP
 * registration states; the disposable is not used.
 */
package us.dorvobex.purplevrs.ui

import io.reactivex.disposables.Disposable
import us.dorvobex.core.util.Logger

internal class TrackPauseHandler(private val app: PhoenixApp) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        Logger.i("PhoenixApp", "trackUser pause tracking SIP reg states")
        app.stopTrackingSIPRegistrationState()
    }
}
