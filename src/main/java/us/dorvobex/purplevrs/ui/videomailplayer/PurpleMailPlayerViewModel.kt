/*
 * Drives a video mail player screen. It fetches one mail by server ID, publishes a header State
 * built from it, downloads the video file and emits a PlayVideo action. One-off commands for the
 * view go through actions, while state holds the header for the current mail. Every later call
 * reads purpleMailItem, so loadPurpleMail must have succeeded first. A granted storage permission
 * retries the download, and deletion is a two-step flow: removeItem asks for confirmation, then
 * confirmRemove deletes.
 */
package us.dorvobex.purplevrs.ui.videomailplayer

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import javax.inject.Inject

import pub.devrel.easypermissions.EasyPermissions

import ru.terrakok.cicerone.Router

import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.network.NetworkException
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.model.PurpleMailItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.purplemail.GetPurpleMailVideoUseCase
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailByIDUseCase
import us.dorvobex.purplevrs.usecase.purplemail.RemoveMailUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class PurpleMailPlayerViewModel @Inject constructor(
    context: Context,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getVideoMailByIDUseCase: GetVideoMailByIDUseCase,
    private val getPurpleMailVideoUseCase: GetPurpleMailVideoUseCase,
    private val analyticsLogger: IAnalyticsLogger,
    private val removeMailUseCase: RemoveMailUseCase
    ) : BaseViewModel() {

    /**
     * Assigned only in loadPurpleMail's success branch. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var purpleMailItem: PurpleMailItem
    /**
     * Resolved once at construction, so the title can be built later without keeping the context.
     */
    private val privateSenderString = context.getString(R.string.sender_private)

    /**
     * Carries the confirm-delete alert, error alerts and playback commands. The header display
     * goes through state instead.
     */
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action>
        get() = _actions

    private val _state = MutableLiveData<State>()
    val state : LiveData<State>
        get() = _state

    fun init(router: Router) {
        this.router = router
    }

    fun loadPurpleMail(mailServerID: Long) {
        // The idling counter goes up before subscribing and down after the Single ends either way,
        // so Espresso waits for the fetch.
        EspressoIdlingResource.incrementWithMessage("loadPurpleMail mailServerID: $mailServerID")
        addDisposable(getVideoMailByIDUseCase.execute(mailServerID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { EspressoIdlingResource.decrement() }
            .subscribe({ dto ->
                purpleMailItem = dto
                // A private sender gets the private label, else a non-empty sender name is used,
                // else the number. For example, a non-private mail with an empty name and number
                // "5551234" gets the title "5551234". Only private senders get the call button
                // disabled.
                _state.value = State(
                    date = purpleMailItem.date.toString(),
                    callButtonState = !purpleMailItem.isSenderPrivate,
                    title = if (purpleMailItem.isSenderPrivate) privateSenderString else
                        if (!purpleMailItem.senderName.isNullOrEmpty())
                            purpleMailItem.senderName.toString() else
                            purpleMailItem.number.toString()
                )
                // Started only after purpleMailItem is assigned, because loadFile reads its url.
                loadFile()
            },
                { Logger.e(TAG, "getVideoMailByIDUseCase: ", it) }
            ))
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // EasyPermissions parses the result. Only a grant for EXTERNAL_STORAGE_REQUEST retries the
        // download, and denials do nothing.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
            object: EasyPermissions.PermissionCallbacks{
                override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
                    if (requestCode == EXTERNAL_STORAGE_REQUEST) {
                        loadFile()
                    }
                }
                override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
                }
                override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}
            })
    }



    /**
     * Resolves the current user, then deletes the mail on its behalf. A NetworkException shows an
     * alert and an IOException a system message through the router. Any other error is only
     * logged.
     */
    fun confirmRemove() {
        addDisposable(getCurrentUserUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                // The guid is asserted non-null. A user without one fails the stream with a
                // NullPointerException, which reaches the error branch and is only logged.
                removeMailUseCase.execute(it.guid!!, purpleMailItem)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { analyticsLogger.logEvent("delete_message", null) }
            .subscribe({
                Logger.i(TAG, "confirmRemove success")
                // Leaves the screen once deletion completes, after the analytics event from
                // doOnComplete.
                onBackPressed()
            }, {
                Logger.e(TAG, "confirmRemove error", it)

                if (it is NetworkException) {
                    _actions.value = ShowErrorAlert(it.message)
                }
                else if (it is IOException) {
                    router?.showSystemMessage(it.message)
                }

            }))
    }

    fun makeCall() {
        // A null number throws here, before anything is subscribed.
        val number = purpleMailItem.number!!
        addDisposable(prepareCall(number)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val bundle = Bundle()
                bundle.putString("initiation_source", "video_mail_details")
                bundle.putString("call_direction", "outbound")
                analyticsLogger.logEvent("call_init", bundle)

                // Posting the destination hands navigation to the call screen with the prepared
                // CallInfo.
                navigation.value = CallDestination(it)
            }, { Logger.e(TAG, "makeCall: ", it) }
            ))
    }

    /**
     * Strips formatting from the number and records the current user's id as destinationUserId.
     * firstOrError uses the first user emitted and fails if none arrives.
     */
    fun prepareCall(number: String): Single<CallInfo> {
        return getCurrentUserUseCase.execute().map {
            val callInfo = CallInfo(1, CallDirection.Outgoing, NumberUtil.unformatNumber(number))
            callInfo.destinationUserId = it.id
            return@map callInfo
        }.firstOrError()
    }

    fun removeItem() {
        // Only asks the view to confirm. Deletion happens when confirmRemove is called.
        _actions.value = ShowRemovePurpleMailAlert()
    }

    fun loadFile() {
        // Unlike loadPurpleMail, the idling counter is raised in doOnSubscribe, so it counts only
        // once the download is subscribed.
        addDisposable(getPurpleMailVideoUseCase.getPurpleMailVideo(purpleMailItem.url!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { EspressoIdlingResource.incrementWithMessage("loadFile") }
            .doAfterTerminate { EspressoIdlingResource.decrement() }
            .subscribe({
                _actions.value = PlayVideo(it)
            }, {
                Logger.e(TAG, "loadFile: ", it)
            }))
    }

    companion object {
        /**
         * The view must request storage permission with this same code, or a grant will not re-run
         * loadFile.
         */
        const val EXTERNAL_STORAGE_REQUEST = 2310
        const val TAG = "PurpleMailViewModel"
    }

    open class Action
    class ShowRemovePurpleMailAlert : Action()

    /**
     * callButtonState is true when calling the sender is allowed.
     */
    data class State(
        val date: String,
        val title: String,
        val callButtonState: Boolean
    )

    class ShowErrorAlert(val message: String): Action()

    class PlayVideo(val loadedFile: File): Action()
}
