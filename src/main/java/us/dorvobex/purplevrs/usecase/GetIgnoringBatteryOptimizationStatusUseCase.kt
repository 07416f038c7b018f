/*
 * Reports whether the app is exempt from the system's battery optimizations, emitting one Boolean
 * per subscription.
 */
package us.dorvobex.purplevrs.usecase

import android.content.Context
import android.os.Build
import android.os.PowerManager

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * An use case to get battery optimization status from Power Manager.
 */
class GetIgnoringBatteryOptimizationStatusUseCase @Inject constructor(
    private val appContext: Context
) : SimpleUseCase<Boolean>() {

    override fun create(): Observable<Boolean> {
        // The PowerManager and package name are fetched when create is called, and only the check
        // itself waits for subscription.
        val pm = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val name = appContext.packageName
        return Single.defer {
            Single.fromCallable {
                // isIgnoringBatteryOptimizations exists only from API 23, so older devices report
                // true, as if exempt.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pm.isIgnoringBatteryOptimizations(name)
                } else {
                    true
                }
            }
        }.toObservable()
    }

    companion object {
        const val TAG = "GetIgnoringBatteryOptimizationStatusUseCase"
    }
}
