/*
 * Adds the call duration to the Bundle given at construction and logs it as a
 * device_thermal_status analytics event.
 */
package us.dorvobex.purplevrs.ui

import android.os.Bundle
import java.util.concurrent.TimeUnit

internal class PhoenixAppThermalStatusLogger(private val params: Bundle, private val app: PhoenixApp) : (Long) -> Unit {
    override fun invoke(currentCallDuration: Long) {
        // The conversion truncates, so 90500 ms becomes 90 s; each invocation overwrites
        // call_duration in the shared bundle.
        params.putLong("call_duration", TimeUnit.MILLISECONDS.toSeconds(currentCallDuration))
        app.appComponent.provideAnalyticsLogger().logEvent("device_thermal_status", params)
    }
}
