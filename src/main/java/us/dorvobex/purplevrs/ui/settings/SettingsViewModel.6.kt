package us.dorvobex.purplevrs.ui.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.WizardRequestPermissionsDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.FeatureConfigUseCase
import us.dorvobex.purplevrs.usecase.call.PrepareCallToGreetingRecordUseCase
import us.dorvobex.purplevrs.usecase.settings.ContactsSortUseCase
import us.dorvobex.purplevrs.usecase.settings.DefaultGreetingUseCase
import us.dorvobex.purplevrs.usecase.settings.GetContactListSourceOptionsListUseCase
import us.dorvobex.purplevrs.usecase.settings.GetContactSortOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetPurplemailGreetingOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetSendPortraitVideoUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

/**
 * _state must be given an initial State for initPortraitLayoutFeature, which dereferences its
 * value with !!. Every subscription is registered through addDisposable.
 */
class SettingsViewModel(
    private val appContext: Context,
    private val resources: Resources,
    private val contactsSortUseCase: ContactsSortUseCase,
    private val getContactSortOptionsUseCase: GetContactSortOptionsUseCase,
    private val prepareCallToGreetingRecordUseCase: PrepareCallToGreetingRecordUseCase,
    private val getContactListSourceOptionsListUseCase: GetContactListSourceOptionsListUseCase,
    private val getPurplemailGreetingOptionsUseCase: GetPurplemailGreetingOptionsUseCase,
    private val defaultGreetingUseCase: DefaultGreetingUseCase,
    private val getSendPortraitVideoUseCase: GetSendPortraitVideoUseCase,
    private val featureConfigUseCase: FeatureConfigUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val _actions: SingleLiveEvent<BaseViewModel.Action>,
    private val _state: MutableLiveData<State>,
    val state: LiveData<State>
) : BaseViewModel() {

    class ShowProgress : Action()
    class HideProgress : Action()

    class ShowSetDefaultGreetingAlert : Action()
    class ShowPurplemailGreetingOptions(val data: List<String>) : Action()
    class ShowContactListSourceOptions(val data: List<String>) : Action()
    class ShowContactSortOptions(val data: List<String>) : Action()
    //region portrait layout feature
    fun initPortraitLayoutFeature(){

            /**
             * Only the first emitted user is used. The "portraitLayout" feature flag is looked up
             * for that user's username and combined with the current send-portrait-video setting.
             */
            val d2 = getCurrentUserUseCase.execute()
            .firstOrError()
            .flatMap {
                user ->
                featureConfigUseCase.execute(FeatureConfigUseCase
                    .Params("portraitLayout",user.username))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .firstOrError()
                    .zipWith<Boolean, Pair<Boolean, Boolean>>(getSendPortraitVideoUseCase
                        .execute()
                        .firstOrError()
                        .onErrorReturnItem(false))
                    {
                        featureValue1: Boolean, featureValue2: Boolean ->
                        val isFeatureAvailble  = featureValue1
                        val featureValue  = featureValue2
                        // The pair is ordered (send-portrait-video value, feature-available flag),
                        // so the subscriber reads .first as the send setting and .second as the
                        // feature flag.
                        Pair(featureValue, isFeatureAvailble)
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // This is balanced by exactly one decrement in either the success or the error
                // callback, so Espresso waits until the request ends.
                EspressoIdlingResource.increment()
            }
            .subscribe ({
                            featureValueToVisibility ->
                EspressoIdlingResource.decrementWithMessage("Successful request has pop lights")
                // Both values are written in one copy() so the feature visibility and the send
                // setting change together in the same state emission. This assumes _state already
                // holds a State; the !! throws if it is null.
                _state.value = _state.value!!.copy(
                    isPortraitFeatureEnabledSettings = featureValueToVisibility.second,
                    sendPortraitVideoSettings = featureValueToVisibility.first
                )
                        },
                        {
                            err ->
                            Logger.e("Settings.VM", "error:initPortraitLayoutFeature ", err)
                            EspressoIdlingResource.decrementWithMessage("Error request has pop lights error: ${err.message}")
                            // Any failure, whether in user lookup, flag lookup or the zip, hides
                            // the portrait feature and turns sending off. A failure in reading the
                            // send setting alone is handled earlier and becomes false.
                            _state.value = _state.value!!.copy(
                                isPortraitFeatureEnabledSettings = false,
                                sendPortraitVideoSettings = false
                            )
                        })
        addDisposable(d2)
    }
    //endregion

    fun changeContactsSort() {
        val d2 = getContactSortOptionsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { options ->
                            _actions.value = ShowContactSortOptions(options)
                },
                { obj -> obj.printStackTrace() }
            )
        addDisposable(d2)
    }

    fun onContactsSortSelected(selectedSort: String) {
        val d2 = contactsSortUseCase.setValue(selectedSort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The displayed sort value is updated only after the use case has stored it.
                    // On failure the previous value stays on screen.
                    _state.value = _state.value?.copy(contactSortValue = selectedSort)
                },
                { obj -> obj.printStackTrace() }
            )
        addDisposable(d2)
    }

    fun changePurplemailGreeting() {
        val d2 = getPurplemailGreetingOptionsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { options ->
                            _actions.value = ShowPurplemailGreetingOptions(options)
                },
                { obj -> obj.printStackTrace() }
            )
        addDisposable(d2)

    }

    fun onPurplemailGreetingSelected(selectedOption: Int) {
        // The indexes follow the order of the greeting options list: 0 edits the greeting, 1
        // starts a call to record one, and 2 asks for confirmation before resetting to the
        // default. Any other value does nothing.
        when (selectedOption) {

            0 -> {
                router?.navigateTo("edit_purple_mail_greeting")
            }
            1 -> {
                // Navigation to the call screen happens only once the call info has been prepared.
                // If preparation fails, the user stays on settings.
                val d2 = prepareCallToGreetingRecordUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { callInfo ->
                            navigation.value = CallDestination(callInfo)
                        },
                        { obj -> obj.printStackTrace() }
                    )
                addDisposable(d2)
            }
            2 -> {
                _actions.value = ShowSetDefaultGreetingAlert()
            }
        }
    }

    fun onConfirmSetDefaultGreeting(){
        // The increment happens before subscribing and is undone in doAfterTerminate. That runs
        // after either the success or the error callback, so tests stay blocked for the whole
        // operation.
        EspressoIdlingResource.increment()
        val d2= defaultGreetingUseCase.setDefaultGreeting()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // ShowProgress is sent on subscribe, and doOnEvent sends HideProgress on both
                // success and error. Because of this the progress indicator is always closed
                // before the result is applied or the error message is shown.
                _actions.value =  ShowProgress()
            }
            .doOnEvent { greetingType, err ->
                _actions.value =  HideProgress()
            }
            .doAfterTerminate {
                EspressoIdlingResource.decrement()
            }

            .subscribe({ greetingType ->
                _state.value = _state.value?.copy(greetingType = greetingType)
            }, { err ->
                router?.showSystemMessage(err.message)
            })
        addDisposable(d2)
    }

    fun onBlockedNumbersClick() {
        router?.navigateTo("blocked_numbers")
    }

    fun onContactSourceClick() {
        val d2 = getContactListSourceOptionsListUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { options ->
                    _actions.value = ShowContactListSourceOptions(options)
                },
                {}
            )
        addDisposable(d2)
    }

    fun onContactSourceOptionSelected(option: String) {
        // Only the on-device contact source needs READ_CONTACTS. Every other option is stored
        // directly.
        if (option == resources.getString(R.string.contact_source_option_with_device)) {
            val permCode =
                ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_CONTACTS)
            if (permCode == PackageManager.PERMISSION_GRANTED) {
                setContactListSetting(option)
            } else {
                // When the permission is missing, the setting is not stored here. The user is sent
                // to the permission wizard instead, and both explanation strings get the app name
                // for their two placeholders.
                navigation.value = WizardRequestPermissionsDestination(
                    permission = Manifest.permission.READ_CONTACTS,
                    permExplText = resources.getString(
                        R.string.contact_permissions_explanation_text,
                        resources.getString(R.string.app_name),
                        resources.getString(R.string.app_name)
                    ),
                    permDeniedText = resources.getString(
                        R.string.contact_permissions_denied_explanation_text,
                        resources.getString(R.string.app_name),
                        resources.getString(R.string.app_name)
                        )
                    )
            }
        } else {
            setContactListSetting(option)
        }
    }

}
