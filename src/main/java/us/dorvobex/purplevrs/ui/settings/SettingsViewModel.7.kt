package us.dorvobex.purplevrs.ui.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.common.BaseViewModel.Action
import us.dorvobex.purplevrs.common.BaseViewModel.ShowSnackbarAction
import us.dorvobex.purplevrs.model.ReportHolder
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.GetDeviceIdUseCase
import us.dorvobex.purplevrs.usecase.settings.ContactsListSettingUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionUseCase
import us.dorvobex.purplevrs.usecase.settings.GetFireflyOptionsUseCase
import us.dorvobex.purplevrs.usecase.settings.GetLabsModeUseCase
import us.dorvobex.purplevrs.usecase.settings.SubmitReportUseCase
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class SettingsViewModel(
    private val resources: Resources,
    private val getLabsModeUseCase: GetLabsModeUseCase,
    private val getUsersListUseCase: GetUsersListUseCase,
    private val getFireflyOptionsUseCase: GetFireflyOptionsUseCase,
    private val contactListSettingUseCase: ContactsListSettingUseCase,
    private val getFireflyOptionUseCase: GetFireflyOptionUseCase,
    private val submitReportUseCase: SubmitReportUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase
) : BaseViewModel() {
    private lateinit var currentReportHolder: ReportHolder
    private lateinit var labsModeDisposable: Disposable
    private lateinit var userDisposable: Disposable
    /**
     * Actions are one-shot events for the view. State holds the persistent screen values.
     */
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    class ShowFireflyOptions(val data: List<String>) : Action()
    class ShowAddAccount : Action()
    class RequestScreenshot : Action()
    class ShowSubmitReportError : Action()

    fun onContactPermissionResult() {
        val result = ContextCompat.checkSelfPermission(
            PhoenixApp.instance,
            Manifest.permission.READ_CONTACTS
        )
        /**
         * The permission is checked again here rather than trusted from the dialog result. Without
         * READ_CONTACTS the source falls back to the purple-only option and a snackbar explains
         * why.
         */
        if (result == PackageManager.PERMISSION_GRANTED) {
            setContactListSetting(resources.getString(R.string.contact_source_option_with_device))
        } else {
            setContactListSetting(resources.getString(R.string.contact_source_option_only_purple))
            // SingleLiveEvent delivers this snackbar once, so it is not shown again when the
            // observer resubscribes.
            _actions.value =
                ShowSnackbarAction(resources.getString(R.string.error_contact_permission_request_denied))
        }
    }

    private fun setContactListSetting(value: String) {
        contactListSettingUseCase.setValue(value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The copy is made only when a State already exists; while _state holds null the
                // saved setting never reaches the UI.
                _state.value = _state.value?.copy(contactListSetting = value)
            }, { obj -> obj.printStackTrace() })
            .let(::addDisposable)
    }

    fun onFireflyClick() {
        getFireflyOptionsUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _actions.value = ShowFireflyOptions(it)
            }, { obj -> obj.printStackTrace() })
            .let(::addDisposable)
    }

    fun onFireflyOptionSelected(selectedOption: String) {
        getFireflyOptionUseCase.execute(selectedOption)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // 0 opens the device connection screen, 1 the device test screen
                when (it) {
                    0 -> {
                        // router may be null, in which case no navigation happens.
                        router?.navigateTo("connect_firefly_device")
                    }
                    1 -> {
                        router?.navigateTo("test_firefly_device")
                    }
                }
            }, { obj -> obj.printStackTrace() })
            .let(::addDisposable)
    }

    fun displayAccount() {
        getUsersListUseCase.execute()
            .firstOrError()
            .filter { it.isNotEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _actions.value = ShowAddAccount()
            }, { obj -> obj.printStackTrace() }).also { disposable ->
                userDisposable = disposable
                // The disposable is kept both in its own field and in the base class, so the base
                // class can dispose it along with the others.
                addDisposable(disposable)
            }
    }

    fun onLabsFeaturesItemClick() {
        router?.navigateTo("labs_mode_hidden_features")
    }

    fun observeLabsMode() {
        getLabsModeUseCase.executeSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The copy is made only when a State already exists; while _state holds null the
                // labs mode flag is dropped.
                _state.value = _state.value?.copy(
                    labsMode = it
                )
            }, { obj -> obj.printStackTrace() })
            .also { disposable ->
                labsModeDisposable = disposable
                // The disposable is kept in its own field so unsubscribeObserveLabsMode can stop
                // just this stream; the base class also disposes it.
                addDisposable(disposable)
            }
    }

    fun unsubscribeObserveLabsMode() {
        // This throws if observeLabsMode has not run first, because labsModeDisposable is lateinit
        // and is set only there.
        labsModeDisposable.dispose()
    }

    fun startIssueReport(comment: String, attachScreenshot: Boolean) {
        submitReportUseCase.startReport()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                currentReportHolder = ReportHolder(it, comment, attachScreenshot)
                // The report id is held in currentReportHolder so addScreenshot(resultCode,
                // intent) can reach it after the screenshot round trip; calling that method before
                // this line runs throws, since the lateinit field is still unset.
                if (currentReportHolder.attachScreenshot) {
                    _actions.value = RequestScreenshot()
                } else {
                    // With no screenshot requested, the report is submitted at once.
                    submitIssueReport()
                }
            }, { obj -> obj.printStackTrace() })
            .let(::addDisposable)
    }

    fun addScreenshot(resultCode: Int, intent: Intent?) {
        // A null intent means no screenshot came back, so the report is not submitted and an error
        // action is shown instead.
        if (intent != null) {
            submitReportUseCase.addScreenshot(currentReportHolder.reportId, resultCode, intent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The report is submitted only after the screenshot has been attached.
                    submitIssueReport()
                }, { obj -> obj.printStackTrace() })
                .let(::addDisposable)
        } else {
            _actions.value = ShowSubmitReportError()
        }
    }

    private fun addScreenshot() {
        submitReportUseCase.addScreenshot(currentReportHolder.reportId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, { obj -> obj.printStackTrace() }).let(::addDisposable)
    }

    private fun submitIssueReport() {
        getDeviceIdUseCase.execute()
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                submitReportUseCase.submitReport(
                    currentReportHolder.reportId,
                    currentReportHolder.comment ?: "",
                    it
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, { obj -> obj.printStackTrace() })
            .let(::addDisposable)
    }

    fun onDebugToolsItemClicked() {}

    companion object

    /**
     * Every field is set only through copy on an existing State; this class never builds the first
     * instance.
     */
    data class State(
        val appLanguage: String?,
        val micOn: Boolean,
        val videoOn: Boolean,
        val labsMode: Boolean,
        val fireflyConnectionStatus: Boolean,
        val firefly: Boolean,
        val vcoType: Int,
        val isAnnounceRelay: Boolean,
        val isClearNumberHistoryLookup: Boolean,
        val vcoExt: String?,
        val vcoNumber: String?,
        val chatPreviewLines: String?,
        val openedScreenSetting: String?,
        var specialInstructions: String?,
        val connectionInfo: String?,
        val registrationStatus: RegistrationEvent?,
        val selectedThemeName: String?,
        val viLanguage: String?,
        val greetingType: String?,
        val contactListSetting: String?,
        val contactsSort: String?,
        val sendPortraitVideoVisibility: Boolean,
        val sendPortraitVideo: Boolean,
        val issueReportingEnabled: Boolean,
        val vriToolsEnabled: Boolean,
        val audioInput: String?,
        val audioOutput: String?,
        val echoSuppressor: Boolean,
        val debugTools: Boolean,
        val eslConsentRequiresAttention: Boolean
    )
}
