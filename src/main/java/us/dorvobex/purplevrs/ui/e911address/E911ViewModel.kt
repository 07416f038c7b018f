/*
 * Backs the E911 address screen: it loads the saved address into a State LiveData, saves edits,
 * and turns save failures into one-shot actions, including an address the server suggests. It also
 * reads the user's emergency-location consent, the granted location permission and a "geo911v2"
 * feature flag. init starts the loads once. A failed save can store the first suggested address,
 * which acceptSuggested later submits again. Every State change copies the current value on the
 * main thread, so the separate loads never erase each other's fields.
 */
package us.dorvobex.purplevrs.ui.e911address

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.network.NetworkException
import us.dorvobex.core.network.model.AddressSuggestion
import us.dorvobex.core.network.model.response.UserVerificationResponse
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.exceptions.AcceptanceException
import us.dorvobex.purplevrs.exceptions.ValidateException
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.StatesScreenDestination
import us.dorvobex.purplevrs.usecase.CheckPermissionsUseCase
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.SetupSendEmergencyLocationFeatureUseCase
import us.dorvobex.purplevrs.usecase.e911.GetE911AddressUseCase
import us.dorvobex.purplevrs.usecase.e911.SaveE911AddressUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.UpdateUserDLRStateUseCase
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/**
 * Each subscription is added to disposable, which is inherited from BaseViewModel. Results go out
 * only through the state, actions and navigation LiveData.
 */
class E911ViewModel @Inject constructor(
    private val appContext: Context, // NOPMD - suppressed UnusedPrivateField
    private val getE911AddressUseCase: GetE911AddressUseCase,
    private val saveE911AddressUseCase: SaveE911AddressUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val setupSendEmergencyLocationFeatureUseCase: SetupSendEmergencyLocationFeatureUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val updateUserDLRStateUseCase:UpdateUserDLRStateUseCase,
    private val checkPermissionsUseCase: CheckPermissionsUseCase,
    private val featureConfigUseCase: FeatureConfigUseCase,
) : BaseViewModel() {

    companion object {
        private const val TAG = "E911Address.VM"
    }

    /**
     * Guards init, so later calls do nothing and the loads are not subscribed twice.
     */
    private var inited = false;

    object ShowGeneralError : Action()
    class ShowError(val message:String) : Action()

    /**
     * addr is the suggested address as one comma-joined string, built in save.
     */
    class ShowSuggestedAddress(val addr:String): Action()

    /**
     * Holds the first suggestion from the most recent failed save that returned suggestions, and
     * is replaced only by the next such failure. acceptSuggested reads it.
     */
    private var mSuggestedAddressEntity: AddressSuggestion? = null

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    /**
     * eslState is the user's isEmergencyLocationSending value, or 0 when settings or that value
     * are missing. permissionState names the granted location permission, or is null when neither
     * is granted.
     */
    data class State(
        val state: String = "",
        val street1: String = "",
        val street2: String = "",
        val city: String = "",
        val zip: String = "",
        val eslState:Int = 0,
        val permissionState: String? = null,
        val eslVisibility:Boolean = false,
    )

    /**
     * Starts with a non-null State(), which the `!!` in the update methods depends on.
     */
    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    /**
     * The four loads run at the same time and may finish in any order. Each one writes only its
     * own fields, by copying the current State.
     */
    fun init(){
        if(!inited){
            inited = true
            loadAddress()
            checkESLUserConsentState()
            checkLocationPermissionState()
            checkESLUserConsentVisibility()
        }
    }

    /**
     * Emits nothing and leaves the state unchanged if the user fetch fails, because the failure
     * becomes a filtered-out Result. A feature-config failure reaches the error callback.
     */
    fun checkESLUserConsentVisibility(){
        disposable.add(
            getCurrentUserUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                // catching exception to not break the chain
                .map { Result.success(it) }
                .onErrorReturn { Result.failure(it) }
                .filter { it.isSuccess }
                .flatMapSingle {
                    // Runs only for a successful Result, so getOrThrow cannot throw here.
                    featureConfigUseCase.execute(FeatureConfigUseCase.Params("geo911v2", it.getOrThrow().username))
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _state.value = _state.value!!.copy(
                        eslVisibility = it,
                    )
                    Logger.i(TAG , "checkESLUserConsentVisibility() $it")
                },{
                    Logger.e(TAG , "checkESLUserConsentVisibility() error!", it)
                })
        )
    }

    private fun loadAddress(){
        disposable.add(
            getE911AddressUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Null fields from the stored address become empty strings. A load error only
                    // prints the stack trace and leaves the form fields empty.
                    _state.value = _state.value?.copy(
                        state = it.state?:"",
                        street1 = it.street1?:"",
                        street2 = it.street2?:"",
                        city = it.city?:"",
                        zip = it.zip?:"",
                    )
                },{it.printStackTrace()}))
    }

    /**
     * checked is passed unchanged to the use case, and acceptSuggested passes true. Progress is
     * shown on subscribe and hidden in doFinally after either outcome.
     */
    fun save(
        checked:Boolean,
        state: String,
        street1: String,
        street2: String,
        city: String,
        zip: String
    ){
        addDisposable(
            saveE911AddressUseCase.execute(checked,state, street1, street2, city, zip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowProgress }
                .doFinally { _actions.value = HideProgress }
                .subscribe({
                    // A successful save leaves the screen.
                    navigation.value = ExitDestination()
                },{ e ->
                    if (e is NetworkException){
                        val resp = e.response
                        if (resp is UserVerificationResponse){
                            val addressSuggestions = resp.addressSuggestions
                            // Only the first suggestion is used. A blank street2 is dropped, but
                            // other blank fields stay as empty entries. For example, "1 Main St",
                            // "", "Springfield", "IL", "62701" becomes "1 Main St, Springfield,
                            // IL, 62701".
                            if(addressSuggestions.getOrNull(0) != null) {
                                mSuggestedAddressEntity = addressSuggestions.getOrNull(0)
                                val validAddress = ArrayList<String>()
                                validAddress.add(mSuggestedAddressEntity?.street1?:"")
                                if(!mSuggestedAddressEntity!!.street2.isNullOrEmpty())
                                    validAddress.add(mSuggestedAddressEntity?.street2?:"")
                                validAddress.add(mSuggestedAddressEntity?.city?:"")
                                validAddress.add(mSuggestedAddressEntity?.state?:"")
                                validAddress.add(mSuggestedAddressEntity?.zip?:"")
                                val add = validAddress.joinToString(", ")
                                _actions.value = ShowSuggestedAddress(add)
                                return@subscribe
                            }
                            // A verification response with an empty suggestion list gets the
                            // general error.
                            _actions.value = ShowGeneralError
                            return@subscribe
                        }
                        // any other network error, one without a response body too, shows the general error
                        _actions.value = ShowGeneralError
                        return@subscribe
                    }
                    // Acceptance and validation failures show their own message, or an empty
                    // string when the message is null.
                    if(e is AcceptanceException){
                        _actions.value = ShowError(e.message?:"")
                        return@subscribe
                    }
                    if(e is ValidateException ){
                        _actions.value = ShowError(e.message?:"")
                        return@subscribe
                    }
                    // Any other failure type falls back to the general error.
                    _actions.value = ShowGeneralError
                })
        )
    }

    /**
     * Keeps the form's current text in State before opening the state picker, so the entries are
     * still there when the chosen state comes back through stateSelected.
     */
    fun loadStates(
        state: String,
        street1: String,
        street2: String,
        city: String,
        zip: String
    ) {
        _state.value = _state.value!!.copy(
            state = state,
            street1 = street1,
            street2 = street2,
            city = city,
            zip = zip
        )
        navigation.value = StatesScreenDestination()
    }

    /**
     * Does nothing when no suggestion is stored. A null street2 becomes "", while a null state,
     * street1, city or zip throws at the `!!`.
     */
    fun acceptSuggested() {
        mSuggestedAddressEntity?.let {
            save(true, it.state!!,it.street1!!,it.street2?:"",it.city!!,it.zip!!)
        }
    }

    /**
     * Reads only the first user emission. It sets eslState but does not touch eslVisibility or
     * permissionState.
     */
    fun checkESLUserConsentState(){
        Logger.i(TAG , "checkESLUserConsentState()")
        disposable.add(getCurrentUserUseCase.execute()
            .firstOrError()
            .map { it.userSettings?.isEmergencyLocationSending?:0 }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.i(TAG , "checkESLUserConsentState() eslState: $it")
                _state.value = _state.value!!.copy(
                    eslState = it,
                )
            },{it.printStackTrace()}))
    }

    /**
     * Each check receives a one-element array, so it[0] is that permission's result. defer builds
     * both checks at subscription time.
     */
    fun checkLocationPermissionState(){
        Logger.i(TAG , "checkLocationPermissionState()")
        disposable.add(
            Single.defer {
                val locationFine = checkPermissionsUseCase.execute(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                    .firstOrError()
                    .map { it[0] == PackageManager.PERMISSION_GRANTED }
                val locationCoarse = checkPermissionsUseCase.execute(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
                    .firstOrError()
                    .map { it[0] == PackageManager.PERMISSION_GRANTED }
                // zip waits for both checks, and fine location wins over coarse. For example,
                // fine=false and coarse=true gives ACCESS_COARSE_LOCATION. When neither is
                // granted, the result is a failure Result, not an error signal, so the success
                // callback sets permissionState to null.
                Single.zip(locationFine, locationCoarse) { fineLocation, coarseLocation ->
                    when {
                        fineLocation -> Result.success(Manifest.permission.ACCESS_FINE_LOCATION)
                        coarseLocation -> Result.success(Manifest.permission.ACCESS_COARSE_LOCATION)
                        else -> Result.failure(SecurityException("Location permission is not granted"))
                    }
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                Logger.i(TAG , "checkESLUserConsentState() result: ${result.getOrNull()}")
                _state.value = _state.value!!.copy(
                    permissionState = result.getOrNull(),
                )
            },{it.printStackTrace()}))
        // Starts right after the permission check is subscribed, not after its result arrives, so
        // both run at the same time.
        setupEmergencyLocationRequests()
    }

    /**
     * Follows the same user-then-flag chain as checkESLUserConsentVisibility. It pairs the user
     * with the flag and hands both to the setup use case. If the user fetch fails, nothing is set
     * up.
     */
    private fun setupEmergencyLocationRequests() {
        disposable.add(
            getCurrentUserUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                // catching exception to not break the chain
                .map { Result.success(it) }
                .onErrorReturn { Result.failure(it) }
                .filter { it.isSuccess }
                .flatMapSingle {
                    val user = it.getOrThrow()
                    featureConfigUseCase.execute(FeatureConfigUseCase.Params("geo911v2", user.username))
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .map { featureState ->
                            Pair(user, featureState)
                        }
                }
                .flatMapCompletable { (user, isEnabled) ->
                    // sending stays on unless the stored consent state is 0
                    val isSending = if (isEnabled) {
                        // The comparison with 0 means missing settings count as sending. Flag on
                        // with settings null gives true, flag on with 0 gives false, and flag off
                        // gives false whatever is stored.
                        user.userSettings?.isEmergencyLocationSending != 0
                    } else {
                        false
                    }
                    setupSendEmergencyLocationFeatureUseCase.execute(user, isSending)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    // Only logs on the io thread; State is not changed by this chain.
                    Logger.i(TAG , "setupEmergencyLocationRequests() setup!")
                },{
                    Logger.e(TAG , "setupEmergencyLocationRequests() error!", it)
                })
            )
    }

    /**
     * Replaces only the state field. The street, city and zip values stored by loadStates stay as
     * they were.
     */
    fun stateSelected(state: String) {
        _state.value = _state.value!!.copy(
            state = state,
        )
    }

    /**
     * A navigation destination carrying a message string.
     */
    data class UpdateErrorPopupDestination(val message: String) : Destination()

}
