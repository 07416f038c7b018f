/*
 * Decides whether an incoming SIP call can be accepted, adds the called user's data to the call's
 * extras, and alerts the user with ringtone, vibration and either a full-screen activity or a
 * high-priority notification. canAcceptIncomingCall asks for a fresh SIP registration of the
 * called account and waits briefly for the outcome. It then checks the connection, other calls,
 * prison mode and kiosk mode. prepareExtrasForIncomingCall writes user id, display name and
 * auto-answer flag into the bundle that showNotification and showMissedIncomingCallNotification
 * later read back. onIncomingCall starts the ringing that onMissedIncomingCall and
 * onAcceptIncomingCall stop through the shared mVibrator and mRingtone fields, and
 * wakeupNotification posts a placeholder under the same notification tag and id that a ten-second
 * timer or the real call later cancels.
 */
package us.dorvobex.purplevrs.common

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Pair

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import us.dorvobex.core.api.DestinationAccountAcceptCallException
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.api.IIncomingCallHandler
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.api.TooManyCallsException
import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.sip.Call
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.mapper.AccountItemMapper
import us.dorvobex.purplevrs.mapper.ContactMapper
import us.dorvobex.purplevrs.mapper.NumberMapper
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.receivers.RejectIncomingCallReceiver
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.receiver.event.SDKRegistrationEvent

/**
 * Holds mutable alert state (vibrator, ringtone, timer), so the same instance must get
 * onIncomingCall and the later missed or accept callbacks for those callbacks to silence the alert
 * it started.
 */
class IncomingCallHandlerImpl(
    private val config: GeneralConfig,
    private val context: Context,
    private val userRepository: IUserRepository,
    private val sdkManager: ISDKManager,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val contactRepository: IContactRepository
) : IIncomingCallHandler {

    /**
     * Pending ten-second timer armed by setupWakeupNotificationTimeout, or null when none runs;
     * disposing it keeps an old timer from cancelling the notification of a call that arrived in
     * the meantime.
     */
    private var wakeupNotificationTimeoutDisposable: Disposable? = null

    /**
     * Errors in the checks come back as Result.failure holding the reason, and success(true) only
     * when every check passes. The checks run in order, so a disconnected account is reported as a
     * SIP problem even if the user is also busy or in prison mode.
     */
    override fun canAcceptIncomingCall(extras: Bundle): Single<Result<Boolean>> {

        Logger.i(TAG, "canAcceptIncomingCall extras: $extras")
        // defer builds the chain per subscriber, so the registration refresh and all reads happen
        // at subscription time, not when this method is called.
        return Single.defer {
            // SIP registration updating
            sipRegistrationManager.getSIPRegistrationStates()
                .firstOrError()
                .onErrorReturnItem(emptyArray())
                .flatMapCompletable { sipStates ->
                    sipRegistrationManager.getRegistrationEvents()
                        .doOnSubscribe {
                            // The refresh is started from doOnSubscribe, so the listener on
                            // registration events is already attached when the refresh's result is
                            // emitted. The called number in "CallInfoExtras.TO" is matched against
                            // each account's username, and no match gives index -1 and no refresh.
                            val caller = extras?.getString("CallInfoExtras.TO")
                            val sipState = sipStates.firstOrNull { it.username == caller }
                            Logger.i(TAG, "canAcceptIncomingCall sipState: $sipState")
                            val index = sipState?.index ?: -1
                            if (index != -1) {
                                sipRegistrationManager.refreshSipRegistration(index)
                            }

                        }
                        .filter { it.event == RegistrationEvent.RegistrationOk || it.event == RegistrationEvent.RegistrationFailed  }
                        .doOnNext {
                            Logger.i(TAG, "canAcceptIncomingCall RegistrationEvent: $it")
                        }
                        .firstOrError()
                        .timeout(5, TimeUnit.SECONDS)
                        .ignoreElement()
                        .onErrorComplete()
                }
                .onErrorComplete()
                .andThen(
                    Single.fromCallable {
                        Logger.i(TAG, "canAcceptIncomingCall after refresh")
                        // Handle of the call being offered, or -1 when absent; it keeps this call
                        // out of the ongoing-call count below.
                        val callHandle = extras?.getInt("CallInfoExtras.CALL_HANDLE", -1) ?: -1
                        val caller = extras?.getString("CallInfoExtras.TO")

                        // A failed or skipped user lookup leaves user null, so the prison and
                        // kiosk checks fall back to false and do not refuse the call on their own.
                        // The lookup blocks the thread running this callable.
                        val user = try {
                            if (!caller.isNullOrEmpty()) {
                                userRepository.getUserByPhoneNumber(caller)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .blockingGet()
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            null
                        }

                        // States are read again after the refresh. This read has no error
                        // fallback, so an error here ends the Single with an error instead of a
                        // Result.failure.
                        val sipStates =
                            sipRegistrationManager.getSIPRegistrationStates().firstOrError()
                                .blockingGet()
                        val sipState = sipStates.firstOrNull { it.username == caller }
                        Logger.i(TAG, "canAcceptIncomingCall sipState: $sipState")
                        val index = sipState?.index ?: -1
                        // Needs both a matching account and the SDK reporting RegistrationOk for
                        // its index. A called number with no account of that username gives index
                        // -1 and the SIP-problem failure.
                        val connected =
                            index != -1 && sdkManager.getSDK().getRegistrationState(index).state == SDKRegistrationEvent.Event.RegistrationOk
                        val inPrisonMode = user?.prisonInfo?.isPrison ?: false
                        val inKioskMode = user?.userSettings?.kiosk ?: false

                        // Every call that is not CallDisconnected and has another handle counts as
                        // ongoing, and a null state list counts as none. For example, with
                        // callHandle 3 and states [handle 3 alerting, handle 2 in any other
                        // non-disconnected state], one call remains, so TooManyCallsException is
                        // returned.
                        val callStates = sdkManager.getSDK().callStates
                        val onGoing =
                            callStates?.filter { it.callStatus != API.SDKCallState.CallState.CallDisconnected && it.callHandle != callHandle }
                                .orEmpty()

                        when {
                            !connected -> {
                                Result.failure(
                                    DestinationAccountAcceptCallException("Can't process incoming call user: ${user?.username} SIP connection problem")
                                )
                            }
                            onGoing.isNotEmpty() -> {
                                Result.failure(
                                    TooManyCallsException("Can't process incoming call user already on a call")
                                )
                            }
                            inPrisonMode -> {
                                Result.failure(
                                    DestinationAccountAcceptCallException("Can't process incoming call user: ${user?.username} in prison mode")
                                )
                            }
                            // Kiosk mode refuses the call only when the config does not allow
                            // incoming calls in kiosk.
                            inKioskMode && !config.allowIncomingCallInKiosk -> {
                                Result.failure(
                                    DestinationAccountAcceptCallException("Can't process incoming call user: ${user?.username} in kiosk mode and generalConfig.isAllowIncomingCallInKiosk: ${config.allowIncomingCallInKiosk}")
                                )
                            }
                            else -> {
                                Result.success(true)
                            }
                        }
                    })
        }
    }

    /**
     * Looks up the called user by the "TO" number, blocking the caller, and writes USER_ID (-1
     * when unknown), TO_NAME and CALL_AUTO_ANSWER (false when unknown) into the same bundle, which
     * is returned instead of a new one. TO_NAME joins first and last name and trims, so first name
     * "Ann" with a null last name gives "Ann", and an unknown user gives "".
     */
    override fun prepareExtrasForIncomingCall(extras: Bundle): Bundle {
        Logger.i(TAG, "prepareExtrasForIncomingCall extras: $extras")
        val caller = extras?.getString("CallInfoExtras.TO")
        val user = if (!caller.isNullOrEmpty()) {
            try {
                userRepository.getUserByPhoneNumber(caller)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .blockingGet()
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        extras?.putLong("CallInfoExtras.USER_ID", user?.id ?: -1L)
        extras?.putString("CallInfoExtras.TO_NAME", user?.let { "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim() } ?: "")
        extras?.putBoolean("CallInfoExtras.CALL_AUTO_ANSWER", user?.userSettings?.isAutoAnswerSettingOn ?: false)
        return extras
    }

    /**
     * These two steps run when the method is called, not on subscription: any wakeup timer is
     * dropped and the placeholder or earlier incoming notification is cancelled, so the real alert
     * takes its place.
     */
    override fun onIncomingCall(appContext: Context, extras: Bundle): Completable {
        disposeWakeupNotificationTimeout()
        hideNotification(appContext)
        return Completable.defer {
            Completable.fromAction {
                Logger.i(TAG, "onIncomingCall")
                try {
                    // Only a call still in CallAlerting is announced. Any other state, or an SDK
                    // lookup that throws, ends the action quietly, and the Completable completes
                    // with no ringing.
                    val callHandle = extras?.getInt("CallInfoExtras.CALL_HANDLE", -1) ?: -1
                    val callState = sdkManager.getSDK().getCallState(callHandle).callStatus
                    Logger.i(TAG, "onIncomingCall Call is in ${callState.name} state")
                    if (callState != API.SDKCallState.CallState.CallAlerting) {
                        throw IllegalStateException("Call is in incorrect state")
                    }
                } catch (e: Exception) {
                    Logger.i(TAG, "onIncomingCall Call is in incorrect state")
                    return@fromAction
                }

                // setup vibrator and ringtone
                mVibrator = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // Kept in fields so the stop methods can reach them; playRingtone then fetches its
                // own default ringtone and stores it in mRingtone before playing.
                mRingtone =
                    RingtoneManager.getRingtone(
                        appContext,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                    )
                vibrate()
                playRingtone()
                // In the foreground the incoming-call activity opens at once; otherwise a
                // notification is posted whose full-screen intent leads to the same activity.
                val appState =
                    PhoenixApp.getInstance().appComponent.appStateHolder().appState
                if (appState == AppStateHolder.State.Foreground) {
                    showFullScreen(appContext, extras!!)
                } else {
                    showNotification(appContext, extras)
                }
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Stops the alert and cancels the incoming notification before posting the missed-call one,
     * built from the same extras.
     */
    override fun onMissedIncomingCall(appContext: Context, extras: Bundle) {
        Logger.i(TAG, "onMissedIncomingCall")
        stopVibrate()
        stopRingtone()
        hideNotification(appContext)
        showMissedIncomingCallNotification(appContext, extras)
    }

    /**
     * Only stops the alert and removes the incoming notification; the call screen is reached
     * through the intent that accepted the call.
     */
    override fun onAcceptIncomingCall(appContext: Context, extras: Bundle) {
        Logger.i(TAG, "onAcceptIncomingCall")
        stopVibrate()
        stopRingtone()
        hideNotification(context)
    }

    /**
     * Set in onIncomingCall; until then it is null and vibrate and stopVibrate do nothing.
     */
    private var mVibrator: Vibrator? = null

    /**
     * Ringtone started for the current call. stopRingtone clears it only after stopping one that
     * was playing.
     */
    private var mRingtone: Ringtone? = null

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a Context that may not
     * be an Activity.
     */
    private fun showFullScreen(appContext: Context, extras: Bundle) {
        Logger.i(TAG, "showFullScreen()")
        val intent = Intent(appContext, config.incomingActivityClass)
        intent.putExtras(extras)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }

    /**
     * Shows a "processing incoming call" placeholder on API 26 and above while a call is being set
     * up, and only when no incoming notification is up and the list of known calls is empty. The
     * channel literal equals INCOMING_CALL_CHANNEL_ID. Creating a channel that already exists
     * makes no new channel.
     */
    override fun wakeupNotification(appContext: Context, calls: List<Call>) {
        Logger.i(TAG, "wakeupNotification()")
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "us.dorvobex.purplevrs.common.INCOMING_CALL_CHANNEL",
                appContext.resources.getString(R.string.incoming_call),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        // posts only when no incoming call notification is shown and no calls are known
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.activeNotifications.none { it.id == INCOMING_CALL_NOTIFICATION_ID } &&
            calls.isEmpty()
        ) {
            Logger.i(TAG, "wakeupNotification() post")

            // Uses the platform builder with a channel id, which exists only from API 26, as the
            // condition above ensures.
            val builder =
                Notification.Builder(appContext, INCOMING_CALL_CHANNEL_ID)
                    .setSmallIcon(getNotificationIconResId())
                    .setContentText(appContext.getString(R.string.processing_incoming_call))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_CALL)
                    .setAutoCancel(true)

            notificationManager.notify(
                INCOMING_CALL_CHANNEL_ID,
                INCOMING_CALL_NOTIFICATION_ID,
                builder.build()
            )
            // Arms the timer so the placeholder goes away if no real call follows within ten
            // seconds.
            setupWakeupNotificationTimeout()
            return
        }

        Logger.i(TAG, "wakeupNotification() incoming call notification is presented already!")
    }

    /**
     * Replaces any running timer. After ten seconds on RxJava's default computation scheduler it
     * cancels the incoming tag and id, which would also remove a real incoming notification if
     * onIncomingCall had not disposed the timer first.
     */
    private fun setupWakeupNotificationTimeout() {
        disposeWakeupNotificationTimeout()
        wakeupNotificationTimeoutDisposable = Single.timer(10, TimeUnit.SECONDS)
            .doOnSubscribe {
                Logger.i(TAG, "setupWakeupNotificationTimeout()")
            }
            .doOnSuccess {
                Logger.i(TAG, "setupWakeupNotificationTimeout() hideNotification")
            }
            .subscribe(
                { hideNotification(context) },
                { Logger.e(TAG, "setupWakeupNotificationTimeout() error", it) }
            )
    }

    private fun disposeWakeupNotificationTimeout() {
        wakeupNotificationTimeoutDisposable?.dispose()
        wakeupNotificationTimeoutDisposable = null
    }

    /**
     * Picks the caller's display name: the first matching contact's trimmed name, else the
     * FROM_NAME extra, else the formatted FROM number. For example, no contact and an empty
     * FROM_NAME gives the formatted number. A contact-search error counts as no contacts, but a
     * getUser error goes to the error handler and nothing is posted; the initials from that lookup
     * are not used here.
     */
    private fun showNotification(appContext: Context, extras: Bundle?) {
        Logger.i(TAG, "showNotification()")
        val callHandle = extras?.getInt("CallInfoExtras.CALL_HANDLE", -1) ?: -1
        val userId = extras?.getLong("CallInfoExtras.USER_ID", -1L) ?: -1L
        val callerId = extras?.getString("CallInfoExtras.FROM") ?: ""
        val callerName = extras?.getString("CallInfoExtras.FROM_NAME") ?: ""
        val destinationNumber = extras?.getString("CallInfoExtras.TO") ?: ""
        val destinationName = extras?.getString("CallInfoExtras.TO_NAME") ?: ""
        contactRepository
            .searchContactByNumber(userId, NumberUtil.unformatNumber(callerId))
            .onErrorReturnItem(emptyList())
            .map { contacts -> ContactMapper(NumberMapper()).map(contacts) }
            .map { contacts ->
                val from = if (contacts.isNotEmpty()) "${contacts[0].firstName} ${contacts[0].lastName}".trim() else ""
                from
            }
            .map { from ->
                if (TextUtils.isEmpty(from)) (if (!TextUtils.isEmpty(callerName)) callerName else NumberUtil.getFormattedPhoneNumber(callerId)) else from
            }
            .flatMap { name ->
                userRepository.getUser(userId)
                    .map { user ->
                        AccountItemMapper().map(user)
                    }
                    .map { accountItem ->
                        Pair<String, String>(name, accountItem.initials)
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    postNotification(appContext, extras!!, callHandle, callerId, pair.first, destinationNumber, destinationName, userId)
                },
                { error ->
                    error.printStackTrace()
                })
    }

    /**
     * Builds three PendingIntents and posts the call notification. The full-screen one opens the
     * incoming activity with the extras, the reject one broadcasts to RejectIncomingCallReceiver,
     * and a deep link into call_screen serves as the answer action.
     */
    private fun postNotification(
        appContext: Context,
        extras: Bundle,
        callHandle: Int,
        from: String,
        fromName: String,
        to: String,
        toName: String,
        userId: Long
    ) {
        Logger.i(TAG, "postNotification() callHandle:$callHandle from:$from fromName:$fromName to:$to toName:$toName")

        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                INCOMING_CALL_CHANNEL_ID,
                appContext.resources.getString(R.string.incoming_call),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        val iconId = getNotificationIconResId()
        val fullScreenIntent = Intent(appContext, config.incomingActivityClass)
        fullScreenIntent.putExtras(extras)
        // With request code 0 and FLAG_UPDATE_CURRENT, a later call's extras replace those in an
        // existing matching PendingIntent. FLAG_IMMUTABLE sets the mutability flag that Android 12
        // and later require.
        val fullScreenPendingIntent =
            PendingIntent.getActivity(
                appContext,
                0,
                fullScreenIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val rejectCallIntent = Intent(appContext, RejectIncomingCallReceiver::class.java)
        rejectCallIntent.putExtras(extras)
        rejectCallIntent.action = "us.dorvobex.core.REJECT_INCOMING_CALL"
        // The intent's extras are ignored when matching, so FLAG_UPDATE_CURRENT replaces the
        // extras of an existing matching reject PendingIntent with the latest call's bundle.
        val rejectCallPendingIntent =
            PendingIntent.getBroadcast(
                appContext,
                0,
                rejectCallIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // Answering opens call_screen in MainScreenActivity with a CallInfo built from this
        // handle, the Incoming direction and the caller number, plus the user id and the resolved
        // caller name.
        val p = NavDeepLinkBuilder(context)
            .setComponentName(MainScreenActivity::class.java)
            .setGraph(R.navigation.main_nav_graph)
            .setDestination(R.id.call_screen)
            .setArguments(Bundle().apply {
                putParcelable("CallInfoExtras.CALL_INFO", CallInfo(callHandle, CallDirection.Incoming, from).apply {
                    destinationUserId = userId
                    callerName = fromName
                })
            })
            .createPendingIntent()

        // Notification.CallStyle exists only from Android 12 (S); older versions get a compat
        // notification with plain actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            postCallNotification(appContext, iconId, fullScreenPendingIntent, rejectCallPendingIntent, p, extras, callHandle, from, fromName, to, toName)
        } else {
            postOldStyleCallNotification(appContext, iconId, fullScreenPendingIntent, rejectCallPendingIntent, p, extras, callHandle, from, fromName)
        }
    }

    /**
     * CallStyle.forIncomingCall gives the decline and answer buttons wired to the reject and
     * deep-link intents. The full-screen intent with the high-importance channel lets the system
     * show it as heads-up or full screen. Posting under the shared tag and id lets
     * hideNotification remove it.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun postCallNotification(
        appContext: Context,
        icon: Int,
        fullScreenPendingIntent: PendingIntent,
        rejectCallPendingIntent: PendingIntent,
        answerCallPendingIntent: PendingIntent,
        extras: Bundle,
        callHandle: Int,
        from: String,
        fromName: String,
        to: String,
        toName: String
    ) {
        Logger.i(TAG, "postCallNotification() callHandle:$callHandle from:$from fromName:$fromName to:$to toName:$toName")

        val from = Person.Builder()
            .setName(fromName)
            .setImportant(true)
            .build()

        val who = Person.Builder()
            .setName(toName)
            .setImportant(true)
            .build()

        val builder = Notification.Builder(context, INCOMING_CALL_CHANNEL_ID)
            .setSmallIcon(icon)
            .setStyle(Notification.CallStyle.forIncomingCall(from, rejectCallPendingIntent, answerCallPendingIntent))
            .addPerson(who)
            .setContentIntent(fullScreenPendingIntent)
            .setFullScreenIntent(fullScreenPendingIntent, true)

        (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
            INCOMING_CALL_CHANNEL_ID,
            INCOMING_CALL_NOTIFICATION_ID,
            builder.build()
        )
    }

    /**
     * Fallback for versions before S: an ongoing, high-priority call notification with explicit
     * Reject and Accept actions using icon -1. It also has a full-screen intent and white lights
     * of 750 ms on and 500 ms off. setOngoing keeps it from being swiped away, so it stays until
     * hideNotification cancels it.
     */
    private fun postOldStyleCallNotification(
        appContext: Context,
        icon: Int,
        fullScreenPendingIntent: PendingIntent,
        rejectCallPendingIntent: PendingIntent,
        answerCallPendingIntent: PendingIntent,
        extras: Bundle,
        callHandle: Int,
        from: String,
        fromName: String
    ) {
        Logger.i(TAG, "postOldStyleCallNotification() callHandle:$callHandle from:$from fromName:$fromName")

        val builder = NotificationCompat.Builder(appContext, INCOMING_CALL_CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(appContext.getString(R.string.incoming_call))
            .setContentText(fromName)
            .setAutoCancel(true)
            .setOngoing(true)
            .setLights(Color.WHITE, 750, 500)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(fullScreenPendingIntent, true)
            .addAction(
                NotificationCompat.Action(
                    -1,
                    appContext.getString(R.string.reject),
                    rejectCallPendingIntent
                )
            )
            .addAction(
                NotificationCompat.Action(
                    -1,
                    appContext.getString(R.string.accept),
                    answerCallPendingIntent
                )
            )

        (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
            INCOMING_CALL_CHANNEL_ID,
            INCOMING_CALL_NOTIFICATION_ID,
            builder.build()
        )
    }

    /**
     * Both patterns repeat from index 0 until cancel is called. On API 26 and above the waveform
     * alternates 500 ms at amplitude 255 with 750 ms at amplitude 1. The legacy pattern waits 750
     * ms and then vibrates for 500 ms.
     */
    fun vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVibrator?.vibrate(
                VibrationEffect.createWaveform(longArrayOf(500, 750), intArrayOf(255, 1), 0)
            )
        } else {
            mVibrator?.vibrate(longArrayOf(750, 500), 0)
        }
    }

    /**
     * Failures from cancel are ignored so the missed and accept paths always go on to stop the
     * ringtone and cancel the notification.
     */
    fun stopVibrate() {
        try {
            mVibrator?.cancel()
        } catch (e: Exception) {
            // skip exception
        }
    }

    /**
     * Fetches the current default ringtone on each call and overwrites mRingtone. It plays only if
     * not already playing, errors are swallowed, and a null ringtone means no sound.
     */
    private fun playRingtone() {
        mRingtone = RingtoneManager.getRingtone(
            context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        )
        if (null != mRingtone) {
            try {
                if (!mRingtone!!.isPlaying) {
                    mRingtone!!.play()
                }
            } catch (e: Exception) {
                // skip exception
            }
        }
    }

    /**
     * The field is cleared only when the ringtone was playing; one that already stopped stays
     * referenced.
     */
    private fun stopRingtone() {
        try {
            if (null != mRingtone) {
                if (mRingtone!!.isPlaying) {
                    mRingtone!!.stop()
                    mRingtone = null
                }
            }
        } catch (e: Exception) {
            // skip exception
        }
    }

    /**
     * Resolves the caller name the same way as showNotification, with the number unformatted
     * before the search. It also uses the account's initials from getUser. If getUser fails, only
     * the stack trace is printed and nothing is shown.
     */
    private fun showMissedIncomingCallNotification(appContext: Context, extras: Bundle?) {
        Logger.i(TAG, "showMissedIncomingCallNotification")
        val userId = extras?.getLong("CallInfoExtras.USER_ID", -1L) ?: -1L
        val callerNumber = extras?.getString("CallInfoExtras.FROM") ?: ""
        val number = NumberUtil.unformatNumber(callerNumber)
        val callerName = extras?.getString("CallInfoExtras.FROM_NAME") ?: ""

        contactRepository
            .searchContactByNumber(userId, NumberUtil.unformatNumber(number))
            .onErrorReturnItem(emptyList())
            .map { contacts -> ContactMapper(NumberMapper()).map(contacts) }
            .map { contacts ->
                val from = if (contacts.isNotEmpty()) "${contacts[0].firstName} ${contacts[0].lastName}".trim() else ""
                from
            }
            .map { from ->
                if (TextUtils.isEmpty(from)) (if (!TextUtils.isEmpty(callerName)) callerName else NumberUtil.getFormattedPhoneNumber(number)) else from
            }
            .flatMap { name ->
                userRepository.getUser(userId)
                    .map { user ->
                        AccountItemMapper().map(user)
                    }
                    .map { accountItem ->
                        Pair<String, String>(name, accountItem.initials)
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    val notificationManager =
                        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channel = NotificationChannel(
                            MISSED_INCOMING_CALL_CHANNEL_ID,
                            appContext.resources.getString(R.string.missed_call),
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                        notificationManager.createNotificationChannel(channel)

                    }
                    // Title is the account initials in bold followed by the missed-call text, and
                    // the body is "incoming call from" followed by the resolved caller name in
                    // bold, repeated in the expanded big-text view.
                    val iconId = getNotificationIconResId()
                    val boldDisplayName: Spannable = SpannableString(pair.second)
                    boldDisplayName.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        pair.second.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    var title = SpannableStringBuilder(boldDisplayName).append(" ").append(appContext.getString(R.string.you_missed_call))

                    val boldPhoneNumber: Spannable = SpannableString(pair.first)
                    boldPhoneNumber.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        pair.first.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val contentText = SpannableStringBuilder(appContext.getString(R.string.incoming_call_from)).append(" ").append(boldPhoneNumber)

                    // Tapping opens the app's launch activity. The `!!` requires the package to
                    // have a launch intent.
                    val intent = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
                    val pending =
                        PendingIntent.getActivity(appContext, 0, intent!!, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    val notification = NotificationCompat.Builder(appContext, INCOMING_CALL_CHANNEL_ID)
                        .setSmallIcon(iconId)
                        .setContentTitle(title)
                        .setContentText(contentText)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(pending)
                        .build()
                    // Uses a tag and id separate from the incoming notification, so
                    // hideNotification leaves it up, and a later missed call replaces it.
                    notificationManager.notify(
                        MISSED_INCOMING_CALL_CHANNEL_ID,
                        MISSED_INCOMING_CALL_NOTIFICATION_ID,
                        notification
                    )
                },
                { error ->
                    error.printStackTrace()
                })
    }

    /**
     * Cancels by both tag and id, and both must match the pair used when posting, so the
     * missed-call notification is not affected.
     */
    private fun hideNotification(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
            INCOMING_CALL_CHANNEL_ID,
            INCOMING_CALL_NOTIFICATION_ID
        )
    }

    private fun getNotificationIconResId(): Int {
        return R.drawable.ic_p3_notification_transparent
    }

    /**
     * The incoming channel id also serves as the notification tag, and ids 100 and 101 keep
     * incoming and missed notifications apart.
     */
    companion object {
        private const val INCOMING_CALL_CHANNEL_ID =
            "us.dorvobex.purplevrs.common.INCOMING_CALL_CHANNEL"
        const val INCOMING_CALL_NOTIFICATION_ID = 100
        private const val MISSED_INCOMING_CALL_CHANNEL_ID =
            "us.dorvobex.purplevrs.common.MISSED_INCOMING_CALL_CHANNEL"
        const val MISSED_INCOMING_CALL_NOTIFICATION_ID = 101
        const val TAG = "IncomingCallHandlerImpl"
    }
}
