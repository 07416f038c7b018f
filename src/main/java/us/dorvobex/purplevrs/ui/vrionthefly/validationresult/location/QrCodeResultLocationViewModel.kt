/*
 * Checks before a VRI call that a token was given, that fine location permission is granted and
 * that the device's current position lies within the valid area's radius, publishing each outcome
 * as a State through LiveData. init runs the check: it stores the token, posts a checking state,
 * takes one location fix with a 30-second timeout, loads the valid area on the io scheduler and
 * compares the distance with the radius. call relies on the token stored by a passing init; it
 * builds an outgoing VRI CallInfo and sends a CallDestination through navigation. Subscriptions
 * are registered with addDisposable.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.CallType
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase

import usecase.GetCurrentLocation

class QrCodeResultLocationViewModel @Inject constructor(
    private val appContext: Context,
    private val setupVriToolsUseCase: SetupVriToolsUseCase,
    private val getCurrentLocation: GetCurrentLocation,
) : BaseViewModel() {

    /**
     * Written only with postValue, so updates may come from any thread; observers read the
     * read-only state.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state
    /**
     * Set only when init passes both the token and permission checks; call reads it.
     */
    private var token: String? = null

    /**
     * The branches run in order (missing token, then denied permission, then the location check),
     * and only the last one stores the token.
     */
    fun init(token: String?) {
        if (token == null) {
            _state.postValue(ErrorState(appContext.getString(R.string.vri_pre_call_error)))
        } else if (ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // The message is formatted with the app name.
            _state.postValue(
                NoPermissionsErrorState(appContext.getString(R.string.vri_validate_result_location_permission_error, appContext.getString(
                    R.string.app_name)))
            )
        } else {
            this.token = token
            _state.postValue(CheckUserLocationState(RETAILER_NAME))
            // firstOrError takes the first emitted fix; if none arrives within 30 seconds, timeout
            // fails the chain and the error handler posts "Can't check location".
            addDisposable(
                getCurrentLocation.getLocationObservable().firstOrError()
                    .timeout(30, TimeUnit.SECONDS)
                    .flatMap { location ->
                        Single.fromCallable {
                            // blockingGet waits for the valid area on the io thread used by the
                            // inner Single and pairs it with the fix.
                            location to setupVriToolsUseCase.getValidAreaValue().blockingGet()
                        }.subscribeOn(Schedulers.io())
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { (location, rangeLocation) ->
                            val validLocation = Location("gps")
                            validLocation.latitude = rangeLocation.lat
                            validLocation.longitude = rangeLocation.lng

                            // The user must be within the configured radius of the valid area
                            if (location.distanceTo(validLocation) <= rangeLocation.radius) {
                                _state.postValue(CorrectLocationState(RETAILER_NAME))
                            } else {
                                _state.postValue(ErrorState("You are in not valid area"))
                            }
                        },
                        {
                            _state.postValue(ErrorState("Can't check location"))
                        }
                    )
            )
        }
    }

    fun call() {
        addDisposable(
            prepareCall(token!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.i("QrCodeResult.Pin.VM", "QR code scanned successfully!")
                        // observeOn puts this on the main thread, so navigation can be set
                        // directly.
                        navigation.value = CallDestination(it)
                    },
                    {
                        Logger.e("QrCodeResult.Pin.VM", "QR code scanned error", it)
                        _state.postValue(ErrorState(appContext.getString(R.string.vri_pre_call_error)))
                    }
                )
        )
    }

    /**
     * defer builds a new CallInfo at each subscription, on the io scheduler chosen in call.
     */
    private fun prepareCall(token: String) =
        Single.defer {
            // Built with 1, an outgoing direction and the token; callType is then set to VRI.
            val callInfo = CallInfo(
                1,
                CallDirection.Outgoing,
                token
            ).apply {
                callType = CallType.VRI
            }
            Single.just(callInfo)
        }

    sealed class State

    data class CheckUserLocationState(val retailerName: String): State()
    data class CorrectLocationState(val retailerName: String): State()

    data class ErrorState(val message: String): State()
    data class NoPermissionsErrorState(val message: String): State()

    companion object {
        const val TAG = "QrCodeResult.Location.VM"
        /**
         * Literal passed as the retailer name to both location states.
         */
        const val RETAILER_NAME = "{retailer name}"
    }
}
