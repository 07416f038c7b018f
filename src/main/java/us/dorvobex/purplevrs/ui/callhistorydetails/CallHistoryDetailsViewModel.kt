/*
 * Shows one call history record and acts on it. requestDetails loads the record and any contact
 * linked to it on an io thread, merges both into State on the main thread, and loads the contact's
 * avatar as a separate follow-up. The other public methods look the record up again through the
 * stored serverID to start a call, choose edit options, open contact screens or delete the record.
 * Persistent screen data travels through state, while one-off UI commands travel through actions.
 * init must run first: every state update goes through `_state.value?.copy`, so without a seeded
 * State those updates are silently dropped.
 */
package us.dorvobex.purplevrs.ui.callhistorydetails

import android.content.Context
import android.os.Bundle
import android.util.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.core.util.DateUtil
import us.dorvobex.core.util.FilesConverterUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallHistoryItem
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase
import us.dorvobex.purplevrs.usecase.callHistory.GetCallHistoryDetailsUseCase
import us.dorvobex.purplevrs.usecase.callHistory.GetContactForHistoryRecordUseCase
import us.dorvobex.purplevrs.usecase.callHistory.RemoveCallHistoryRecordUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class CallHistoryDetailsViewModel @Inject constructor(
    context: Context,
    private val analyticsLogger: IAnalyticsLogger,
    private val getContactForHistoryRecordUseCase: GetContactForHistoryRecordUseCase,
    private val getCallHistoryDetailsUseCase: GetCallHistoryDetailsUseCase,
    val removeCallHistoryRecordUseCase: RemoveCallHistoryRecordUseCase,
    private val prepareCallByNumberUseCase: PrepareCallByNumberUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "CallHistoryDetailsVM"
    }

    /**
     * Stays 0 until requestDetails stores the record id; call, edit, create, add and delete all
     * query with it, so they depend on requestDetails having run.
     */
    var serverID: Long = 0
    private var cacheDir: File = context.cacheDir
    /**
     * One-off commands such as showing a dialog or progress are kept here, apart from the
     * persisted State.
     */
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions
    /**
     * Every write copies the current value, so fields not named in a copy keep what they held
     * before.
     */
    val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    open class Action

    class HideContactNumberDetails : Action()
    class ShowEditExistingContactOptions : Action()
    class ShowEditOptions : Action()
    class ShowDeleteRecordAlert : Action()
    class ClearAvatar : Action()
    class ShowProgress : Action()
    class HideProgress : Action()

    /**
     * The defaults (empty strings, no call type, no avatar) are what the screen holds between init
     * and the first successful load.
     */
    data class State(
        val contactName: String = "",
        val numberType: String = "",
        val number: String = "",
        val callDate: String = "",
        val callDuration: String = "",
        val callType: CallHistoryItem.CallType? = null,
        val avatar: File? = null
    )

    fun init(router: Router) {
        /**
         * Seeds an empty State so the later `?.copy` updates have a value to copy from.
         */
        _state.value = State()
        this.router = router
    }

    fun requestDetails(serverID: Long) {
        this.serverID = serverID
        // This increment is balanced by the doAfterTerminate decrement below, which runs after
        // both success and error, so the idling counter returns to its starting value either way.
        EspressoIdlingResource.incrementWithMessage("get Call History details")
        // flatMap fetches the contacts for the same id only after the record arrives and pairs
        // them with it; subscribeOn(io) moves both lookups off the main thread.
        val details = getCallHistoryDetailsUseCase.execute(serverID)
            .subscribeOn(Schedulers.io())
            .flatMap { item ->
                getContactForHistoryRecordUseCase.execute(serverID)
                    .map { items -> Pair(item, items) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { EspressoIdlingResource.decrementWithMessage("Call History details received") }
        addDisposable(
            details.subscribe({ result ->
                val contactName: String
                val numberType: String
                val number: String
                // When a contact matches, its first entry supplies the display name, while the
                // number still comes from the call record and the number type is fixed to the
                // "main" string.
                if (result.second.isNotEmpty()) {
                    contactName = result.second[0].firstName + " " + result.second[0].lastName
                    number = result.first.phoneNumber
                    numberType = PhoenixApp.instance.appComponent.app().resources.getString(
                        R.string.main
                    )
                    // A hash of 0 means there is no stored avatar, so the view is told to clear
                    // it. Otherwise the avatar file is loaded later and patched into State on its
                    // own, after the text fields have already been set.
                    if (result.second[0].avatarHashCode != 0) {
                        getContactAvatar(result.second[0].avatarHashCode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ avatar ->
                                _state.value = _state.value?.copy(avatar = avatar)
                            }, { it.printStackTrace() }).let {
                                addDisposable(it)
                            }
                    } else {
                        _actions.value =
                            ClearAvatar()
                    }
                } else {
                    // With no matching contact, the record's own name is used unless it is missing
                    // or has the same digits as the phone number once both are unformatted. In
                    // that case the formatted number is shown as the name, so the number does not
                    // appear twice.
                    if (result.first.contactName.isNullOrEmpty()
                        || NumberUtil.unformatNumber(result.first.contactName ?: "") == NumberUtil.unformatNumber(result.first.phoneNumber)
                    ) {
                        contactName =
                            NumberUtil.getFormattedPhoneNumber(result.first.phoneNumber)
                        _actions.value =
                            HideContactNumberDetails()
                    } else {
                        contactName = result.first.contactName ?: result.first.phoneNumber
                        _actions.value =
                            HideContactNumberDetails()
                    }
                    // Empty number and type go with HideContactNumberDetails, since there is no
                    // separate contact number to show.
                    number = ""
                    numberType = ""
                }
                // The pattern puts the weekday on one line and a 12-hour time with AM/PM on the
                // next.
                _state.value = _state.value?.copy(
                    contactName = contactName,
                    numberType = numberType,
                    number = number,
                    callDate = DateUtil.formatToLocalTime(
                        "EEEE\nhh:mm a",
                        result.first.callDate
                    ),
                    callDuration = formatCallDuration(result.first.duration),
                    callType = result.first.callType
                )
            }, {
                // If either lookup fails, the user sees a message and the screen is closed,
                // because there is nothing to display.
                router?.showSystemMessage(
                    PhoenixApp.instance.appComponent.app().resources.getString(
                        R.string.cant_find_details
                    )
                )
                router?.exit()
            })
        )
    }

    /**
     * The analytics event is logged before the number is known, so it is recorded even if
     * preparing the call later fails.
     */
    fun call() {
        val params = Bundle()
        params.putString("initiation_source", "call_history_details")
        params.putString("call_direction", "outbound")
        analyticsLogger.logEvent("call_init", params)
        addDisposable(
            getCallHistoryDetailsUseCase.execute(serverID)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    // The call is prepared from the record's phone number as stored, read fresh by
                    // serverID rather than taken from the displayed State.
                    prepareCallByNumberUseCase.execute(it.phoneNumber)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A successful preparation is handed to the inherited navigation value as a
                    // CallDestination; on failure the user stays on this screen with a message.
                    navigation.value = CallDestination(it)
                }, {
                    Logger.e(TAG, "prepareCallFromCallHistoryUseCase: ", it)
                    router?.showSystemMessage(
                        PhoenixApp.instance.appComponent.app().resources.getString(
                            R.string.cant_find_number
                        )
                    )
                })
        )
    }

    fun editCallHistoryItem() {
        addDisposable(
            getContactForHistoryRecordUseCase.execute(serverID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty contact list means the number is not saved, so the options offered
                    // are those for new or existing contacts rather than editing a known one.
                    if (it.isEmpty()) {
                        _actions.value =
                            ShowEditOptions()
                    } else {
                        _actions.value =
                            ShowEditExistingContactOptions()
                    }
                }, {
                    Logger.e(TAG, "editCallHistoryItem: ", it)
                })
        )
    }

    fun editContact() {
        addDisposable(
            getContactForHistoryRecordUseCase.execute(serverID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isNotEmpty()) {
                        // Only the first matching contact is opened for editing; if none match,
                        // nothing happens.
                        router?.navigateTo("edit_contacts", it[0].id)
                    }
                }, {
                    Logger.e(TAG, "editContact: ", it)
                })
        )
    }

    /**
     * This only asks for confirmation; the actual removal happens in confirmDelete.
     */
    fun deleteCallHistoryRecord() {
        _actions.value =
            ShowDeleteRecordAlert()
    }

    fun createNewContact() {
        addDisposable(
            getCallHistoryDetailsUseCase.execute(serverID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The number is passed unformatted, so the new contact receives plain digits
                    // rather than the display format.
                    router?.navigateTo("create_contact_with_number", NumberUtil.unformatNumber(it.phoneNumber))
                }, {
                    Logger.e(TAG, "createNewContact: ", it)
                })
        )
    }

    fun addToExistingContact() {
        addDisposable(
            getCallHistoryDetailsUseCase.execute(serverID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    router?.navigateTo(
                       "add_to_existing_contact", NumberUtil.unformatNumber(it.phoneNumber))
                }, {
                    Logger.e(TAG, "addToExistingContact: ", it)
                })
        )
    }

    fun confirmDelete() {
        // Captures the contacts found before the deletion, so that doOnComplete can report whether
        // the record belonged to a saved contact.
        val list: MutableList<ContactItem> = ArrayList()
        addDisposable(
            getContactForHistoryRecordUseCase.execute(serverID)
                .flatMapCompletable {
                    list.addAll(it)
                    return@flatMapCompletable removeCallHistoryRecordUseCase.execute(serverID)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _actions.value =
                        ShowProgress()
                }
                .doOnEvent { _ ->
                    _actions.value =
                        HideProgress()
                }
                .doOnComplete {
                    // Analytics is logged only when removal succeeds; the screen then closes,
                    // because the record it showed no longer exists.
                    logDeleteRecordEvent(list.isNotEmpty())
                }
                .subscribe(
                    {
                        router?.exit()
                    },
                    {
                        Logger.e(TAG, "confirmDelete: ", it)
                    }
                )
        )
    }

    private fun logDeleteRecordEvent(hadContact: Boolean) {
        // Runs the logging on an io thread; a failure is only written to the log and never reaches
        // the user.
        Completable.fromAction {
            val params = Bundle()
            params.putString("contact", if (hadContact) "yes" else "no")
            analyticsLogger.logEvent("delete_call_history_record", params)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {},
                {
                    Logger.e(TAG, "logDeleteRecordEvent: ", it)
                }
            )
    }

    /**
     * Integer division drops leftover milliseconds. For example, 3,725,000 ms gives 3725 s, which
     * is 1 h 2 min 5 s, formatted as "1:02:05". 65,000 ms has no hours and gives "01:05".
     */
    private fun formatCallDuration(durationMillis: Long): String {
        val totalSeconds = durationMillis / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
        else String.format("%02d:%02d", minutes, seconds)
    }

    private fun getContactAvatar(avatarHash: Int): Single<File> {
        // defer delays the file lookup until subscription, so it runs on the io scheduler chosen
        // by the caller rather than on the calling thread.
        return Single.defer { FilesConverterUtils.getImageFromStoredHash(avatarHash, cacheDir) }
    }
}
