/*
 * Reads the device ID through DeviceUtil when subscribed, logs it at info level and emits it once.
 */
package us.dorvobex.purplevrs.usecase

import android.content.Context

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import us.dorvobex.core.util.DeviceUtil
import us.dorvobex.core.util.Logger

/**
 * An use case which returns device ID.
 */
class GetDeviceIdUseCase @Inject constructor(
    private val appContext: Context
) : SimpleUseCase<String>() {

    override fun create(): Observable<String> {
        // fromCallable runs the lookup on each subscription rather than in create, and any
        // exception it throws reaches the subscriber as an error.
        return Single.fromCallable {
            val deviceId = DeviceUtil.getDeviceId(appContext)
            Logger.i(TAG, "GetDeviceIdUseCase: $deviceId")
            deviceId
        }.toObservable()
    }

    companion object {
        const val TAG = "GetDeviceIdUseCase"
    }
}
