/*
 * Holds the state of a screen that picks a location and a radius for the VRI tools, and saves them
 * through SetupVriToolsUseCase. init must run first. It feeds debounced input from updateLocation
 * and updateRadius into State, then checks the fine-location permission. If granted, it sets the
 * default State and emits LocationAvailable; otherwise it navigates to a permission request.
 * locationPermissionResult repeats that check after the request and exits on denial. save rejects
 * a state without coordinates, otherwise it runs the use case and then navigates to
 * ExitDestination.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.location

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase
import us.dorvobex.purplevrs.utils.event.Event

class VriOnTheFlyToolsLocationViewModel @Inject constructor(
  private val appContext: Context,
  private val setupVriToolsUseCase: SetupVriToolsUseCase
) : BaseViewModel() {

  private val _state = MutableLiveData<State>()
  val state: LiveData<State> = _state
  private val _actions = MutableLiveData<Event<Action>>()
  val actions: LiveData<Event<Action>> = _actions

  /**
   * These subjects carry raw UI input to the subscriptions made in init, so no value is stored in
   * the state until its debounce passes.
   */
  private val radiusSubject = PublishSubject.create<Float>()
  private val latLngSubject = PublishSubject.create<DoubleArray>()

  fun init() {
    // Only the last radius within a 300 ms pause reaches the state, so slider drags cause one
    // update instead of one per step. The subjects are subscribed to here, at once, so a value
    // sent right after init is not lost.
    val radiusDisposable = radiusSubject.toFlowable(BackpressureStrategy.LATEST)
      .debounce(300, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { radius -> _state.value = _state.value!!.copy(radius = radius) },
        { throwable -> }
      )
    addDisposable(radiusDisposable)

    // Location uses the same debounce: with calls at 0, 100 and 250 ms and then none, only the
    // pair from 250 ms is copied into the state, at about 550 ms.
    val latLngDisposable = latLngSubject.toFlowable(BackpressureStrategy.LATEST)
      .debounce(300, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { latLng -> _state.value = _state.value!!.copy(latLng = latLng) },
        { throwable -> }
      )
    addDisposable(latLngDisposable)

    // Check for location permission
    Logger.i(TAG, "Check location permission")
    if (ContextCompat.checkSelfPermission(appContext, ACCESS_FINE_LOCATION)
      == PackageManager.PERMISSION_GRANTED
    ) {
      Logger.i(TAG, "Check location permission granted")
      // Each granted check starts a fresh State with radius 50 and no coordinates, so save shows a
      // validation error until a location arrives.
      _state.value = State(radius = 50f, latLng = null)
      _actions.value = Event(
        LocationAvailable()
      )
    } else {
      Logger.i(TAG, "Check location permission denied")
      // The request destination takes the permission and two texts, one shown when asking and one
      // after a denial, each formatted with the app name in two places.
      _nav.value = Event(
        WizardRequestPermissionsDestination(
          ACCESS_FINE_LOCATION,
          appContext.getString(
            R.string.location_permissions_explanation_text,
            appContext.getString(R.string.app_name),
            appContext.getString(R.string.app_name)
          ),
          appContext.getString(
            R.string.location_permissions_denied_explanation_text,
            appContext.getString(R.string.app_name),
            appContext.getString(R.string.app_name)
          )
        )
      )
    }
  }

  fun updateLocation(lat: Double, lng: Double) {
    // The pair is packed with latitude at index 0 and longitude at index 1, and save reads it back
    // in that order.
    latLngSubject.onNext(doubleArrayOf(lat, lng))
  }

  fun updateRadius(radius: Float) {
    Logger.i(TAG, "updateRadius: radius: $radius")
    radiusSubject.onNext(radius)
  }

  fun save() {
    // Because input is debounced, a location sent less than 300 ms before save has not reached the
    // state yet, so save sees the older value or none.
    if (_state.value?.latLng == null) {
      _actions.value = Event(ShowValidationError())
      return
    }

    _state.value?.let {
      if (it.latLng != null) {
        // The use case runs on the io scheduler, and its completion is observed on the main
        // thread, where navigation is set.
        val disposable = setupVriToolsUseCase
          .setupLocation(_state.value!!.radius, it.latLng[0], it.latLng[1])
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            { _nav.value = Event(ExitDestination()) },
            { throwable -> }
          )
        addDisposable(disposable)
      }
    }
  }

  fun locationPermissionResult() {
    Logger.i(TAG, "locationPermissionResult()")
    // This method takes no result argument; it reads the permission again, so the outcome depends
    // only on the current grant.
    if (ContextCompat.checkSelfPermission(appContext, ACCESS_FINE_LOCATION)
      == PackageManager.PERMISSION_GRANTED
    ) {
      Logger.i(TAG, "location Permission Result: granted")
      // Reset state with the default radius
      _state.value = State(radius = 50f, latLng = null)
      _actions.value = Event(
        LocationAvailable()
      )
    } else {
      Logger.i(TAG, "location Permission Result: denied")
      // Return to previous screen
      _nav.value = Event(ExitDestination())
    }
  }

  data class State(
    val radius: Float = 50f,
    val latLng: DoubleArray? = null
  ) {
    // Compare coordinates by content rather than by array reference
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false
      other as State
      if (radius != other.radius) return false
      // A null and a non-null array are unequal, while two nulls fall through to true.
      if (latLng != null) {
        if (other.latLng == null) return false
        if (!latLng.contentEquals(other.latLng)) return false
      } else if (other.latLng != null) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // For example, radius 50f with no coordinates gives 31 times the hash of 50f, and arrays
      // with equal contents hash alike, matching equals.
      return 31 * radius.hashCode() + (latLng?.contentHashCode() ?: 0)
    }
  }

  companion object {
    const val TAG = "VRI.tools.Location.VM"
  }

  open class Action
  class LocationAvailable : Action()
  class ShowValidationError : Action()
}
