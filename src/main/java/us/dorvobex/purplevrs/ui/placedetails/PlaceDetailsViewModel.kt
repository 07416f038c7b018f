/*
 * Holds the place-details screen's state and turns its actions into navigation targets. setPlace
 * must run first: it stores the place that every action method reads, copies the place's fields
 * into the LiveData state, starts a distance lookup that fills in the distance later, and saves
 * the place in the background. Action methods post destinations to the inherited navigation value,
 * and each Rx subscription is handed to addDisposable.
 */
package us.dorvobex.purplevrs.ui.placedetails

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import us.dorvobex.purplevrs.model.place.Review
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.ContactsTabContentRight
import us.dorvobex.purplevrs.navigation.CreateContactFromPlaceDestination
import us.dorvobex.purplevrs.navigation.GoogleMapsAppDestination
import us.dorvobex.purplevrs.navigation.ViewLinkDestination
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase
import us.dorvobex.purplevrs.usecase.numberlookup.GetDistanceUseCase
import us.dorvobex.purplevrs.usecase.numberlookup.SaveLocationUseCase

class PlaceDetailsViewModel @Inject constructor(
    private val getDistanceUseCase : GetDistanceUseCase,
    private val prepareCallByNumberUseCase : PrepareCallByNumberUseCase,
    private val saveLocationUseCase : SaveLocationUseCase,
) : BaseViewModel() {

    companion object {
        const val TAG = "PlaceDetailsViewModel"
    }

    data class State(
        val formattedAddress: String = "",
        val name: String = "",
        val number: String = "",
        val webAddress: String = "",
        val openingDays: List<String> = emptyList(),
        val reviews: List<Review> = emptyList(),
        val distance: String = "",
    )

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    init {
        // Seeding a default State keeps the later ?.copy calls from doing nothing, since a copy of
        // a null value stays null.
        _state.value = State()
    }

    
    /**
     * Set only by setPlace; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var placeItem : GooglePlaceItem


    fun setPlace(placeItem: GooglePlaceItem, location : Location) {



        this.placeItem = placeItem
        _state.value = _state.value?.copy(
            formattedAddress = placeItem.formattedAddress,
            name = placeItem.name,
            number = placeItem.formattedNumber,
            webAddress = placeItem.webAddress ?: "",
            openingDays = placeItem.openingHours?.weekdayText ?: emptyList(),
            reviews = placeItem.reviews
        )

        getDistance(placeItem, location)

        // The save's result is ignored and nothing touches the UI, so it can be observed on the io
        // scheduler; failures go to Crashlytics only.
        val disposable = saveLocationUseCase.execute(placeItem)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
            })

        addDisposable(disposable)
    }

    /**
     * The use case reports meters. For example, 2567 becomes 25.67, floors to 25, and divides to
     * 2.5, giving "2.5 km". The result arrives on the main thread, so it can safely set the
     * LiveData value there.
     */
    fun getDistance(item : GooglePlaceItem, userLocation:Location) {
        val disposable = getDistanceUseCase.execute(item, userLocation)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // Meters to kilometers, truncated to one decimal place
                _state.value = _state.value?.copy(
                    distance = (Math.floor((it.toDouble() / 100)) / 10) .toString() + " km"
                )



            }, { it.printStackTrace() })

        addDisposable(disposable)

    }

    fun makeCall() {

        // Builds the call info off the main thread, then navigates on the main thread once it is
        // ready.
        val disposable = prepareCallByNumberUseCase.execute(placeItem.formattedNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                navigation.value = CallDestination(callInfo = it)

            }, { it.printStackTrace() })

        addDisposable(disposable)
    }

    fun createNewContact() {

        val contactItem = ContactItem()

        contactItem.firstName = placeItem.name

        // The place's number is stored unformatted and typed as Work, so the new contact holds a
        // single work number.
        val number = us.dorvobex.purplevrs.model.Number()

        number.typeID = us.dorvobex.purplevrs.model.Number.Type.Work.typeId

        number.number = NumberUtil.unformatNumber(placeItem.formattedNumber)

        val numbers = ArrayList<us.dorvobex.purplevrs.model.Number>()

        numbers.add(number)

        contactItem.numbers = numbers

        navigation.value = CreateContactFromPlaceDestination(contactItem = contactItem)


    }

    fun addToExistingContact() {
        // Passes the unformatted number so the contacts screen gets digits rather than the display
        // format.
        navigation.value = ContactsTabContentRight(NumberUtil.unformatNumber(placeItem.formattedNumber))
    }

    fun openWebAddress() {
        // With no web address, navigation is set to null rather than to a destination.
        navigation.value = placeItem.webAddress?.let { ViewLinkDestination(it) }
    }

    fun openAddress() {
        navigation.value = GoogleMapsAppDestination(placeItem.formattedAddress)
    }
}
