/*
 * Backs a place details screen by turning a GooglePlaceItem into an observable State and into
 * navigation events. setPlace must run first: it stores the place that every action method reads,
 * fills State from it, starts an asynchronous distance lookup and saves the place through
 * SaveLocationUseCase. Results update State by copying the current value. Actions such as calling,
 * contact creation, links and maps are sent through the inherited navigation value.
 */
package ui.placedetails

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.math.floor

import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import us.dorvobex.purplevrs.model.place.Review
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.ContactsTabContentRight
import us.dorvobex.purplevrs.navigation.CreateContactFromPlaceDestination
import us.dorvobex.purplevrs.navigation.GoogleMapsAppDestination
import us.dorvobex.purplevrs.navigation.ViewLinkDestination
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase

import usecase.numberlookup.GetDistanceUseCase
import usecase.numberlookup.SaveLocationUseCase

class PlaceDetailsViewModel @Inject constructor(
    private val getDistanceUseCase: GetDistanceUseCase,
    private val prepareCallByNumberUseCase: PrepareCallByNumberUseCase,
    private val saveLocationUseCase: SaveLocationUseCase
) : BaseViewModel() {

    /**
     * Every field defaults to empty, so the screen can render before a place arrives; distance is
     * filled separately from the other fields.
     */
    data class State(
        val formattedAddress: String = "",
        val name: String = "",
        val number: String = "",
        val webAddress: String = "",
        val openingDays: List<String> = emptyList(),
        val reviews: List<Review> = emptyList(),
        val distance: String = ""
    )

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * Reading this before setPlace throws UninitializedPropertyAccessException, so makeCall and
     * the other actions depend on setPlace having run.
     */
    lateinit var placeItem: GooglePlaceItem

    /**
     * Seeding State here gives the ?.copy calls a non-null value; otherwise they would leave the
     * state null.
     */
    init {
        _state.value = State()
    }

    fun setPlace(placeItem: GooglePlaceItem, location: Location) {
        this.placeItem = placeItem
        // copy keeps the current distance, so it holds its old value until the new lookup
        // finishes.
        _state.value = _state.value?.copy(
            formattedAddress = placeItem.formattedAddress,
            name = placeItem.name,
            number = placeItem.formattedNumber,
            webAddress = placeItem.webAddress.orEmpty(),
            openingDays = placeItem.openingHours?.weekdayText.orEmpty(),
            reviews = placeItem.reviews
        )

        getDistance(placeItem, location)

        // The result is discarded and all work stays on io threads; failures only go to
        // Crashlytics and do not touch State.
        addDisposable(
            saveLocationUseCase
                .execute(placeItem)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    { },
                    { FirebaseCrashlytics.getInstance().recordException(it) }
                )
        )
    }

    /**
     * Each call adds its own subscription. Results are observed on the main thread because
     * LiveData.value may only be set there. On error only a stack trace is printed and distance is
     * unchanged.
     */
    fun getDistance(item: GooglePlaceItem, userLocation: Location) {
        addDisposable(
            getDistanceUseCase.execute(item, userLocation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Rounds the distance down to one decimal place in kilometres
                    _state.value = _state.value?.copy(
                        distance = "${floor(it / 100.0) / 10} km"
                    )
                }, {
                    it.printStackTrace()
                })
        )
    }

    fun makeCall() {
        addDisposable(
            prepareCallByNumberUseCase.execute(placeItem.formattedNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigation.value = CallDestination(it)
                }, {
                    it.printStackTrace()
                })
        )
    }

    fun createNewContact() {
        navigation.value = CreateContactFromPlaceDestination(
            ContactItem().apply {
                firstName = placeItem.name
                numbers = mutableListOf(Number().apply {
                    typeID = Number.Type.Work.typeId
                    // The number is passed through NumberUtil.unformatNumber, as in
                    // addToExistingContact, rather than stored as displayed.
                    number = NumberUtil.unformatNumber(placeItem.formattedNumber)
                })
            }
        )
    }

    fun addToExistingContact() {
        navigation.value = ContactsTabContentRight(NumberUtil.unformatNumber(placeItem.formattedNumber))
    }

    fun openWebAddress() {
        // When the place has no web address, navigation is set to null.
        navigation.value = placeItem.webAddress?.let { ViewLinkDestination(it) }
    }

    fun openAddress() {
        navigation.value = GoogleMapsAppDestination(placeItem.formattedAddress)
    }

    companion object {
        const val TAG = "PlaceDetailsViewModel"
    }
}
