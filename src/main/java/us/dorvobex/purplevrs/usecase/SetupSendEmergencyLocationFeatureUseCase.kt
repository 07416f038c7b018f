/*
 * Waits for the SDK to report the Running state and then checks whether fine location permission
 * is granted. It sets the SDK's phone send-emergency-location property to 1 only when both the
 * requested state and the permission are true, and to 0 otherwise. Work is subscribed on the io
 * scheduler and completion is delivered on the main thread. The value returned by setPropertyInt
 * is dropped.
 */
package us.dorvobex.purplevrs.usecase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.models.sip.SDKState
import us.dorvobex.core.util.Logger

class SetupSendEmergencyLocationFeatureUseCase @Inject constructor(
    private val appContext: Context,
    private val sdkManager: ISDKManager
) {

    fun execute(user: UserEntity, state: Boolean): Completable {
        // Only the first Running state is used. If the stream ends without one, firstOrError emits
        // an error.
        return sdkManager.getSDKState()
            .filter { it.newState == SDKState.Running }
            .firstOrError()
            .flatMap {
                // Permission is read when Running arrives, so a later grant takes effect only
                // after another execute call.
                val result = ContextCompat.checkSelfPermission(
                    appContext, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                Single.just(result)
            }
            .flatMap { result ->
                sdkManager.getSDKAsync()
                    .flatMap { sdk ->
                        Single.defer {
                            Single.fromCallable {
                                sdk.setPropertyInt(
                                    us.dorvobex.sdk.api.APICategory.PHONE.category(),
                                    us.dorvobex.sdk.api.APIProperty.PHONE_SEND_EMERGENCY_LOCATION.property(),
                                    if (state  && result) 1 else 0
                                )
                            }
                        }
                    }
            }
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Logger.i(TAG, "setupEmergencyLocationRequests()") }
    }

    companion object {
        private const val TAG = "SetupSendEmergencyLocationFeature"
    }
}
