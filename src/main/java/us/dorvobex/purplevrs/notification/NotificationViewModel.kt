/*
 * Handles push events: it registers a refreshed push token for the stored users, and it processes
 * incoming messages. Messages take one of two paths, a mail sync plus a local unread-mail
 * notification, or an incoming-call wakeup followed by SIP re-registration for each eligible user.
 * onNewToken returns at once and runs its work on the IO scheduler. onMessageReceived instead
 * holds a partial wake lock and blocks its calling thread for up to 15 seconds before releasing
 * that lock. The channel id "VIDEO_MAIL_CHANNEL_ID" appears in both the builder and the channel,
 * so the two must change together.
 */
package us.dorvobex.purplevrs.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import us.dorvobex.core.api.ICallManager
import us.dorvobex.core.api.IIncomingCallHandler
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.job.SyncAllUsersMailsWorker
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase
import us.dorvobex.purplevrs.utils.Constants

class NotificationViewModel @Inject constructor(
    var userRepository: IUserRepository,
    var sdkManager: ISDKManager,
    var callManager: ICallManager,
    var performSIPRegistrationUseCase: PerformSIPRegistrationUseCase,
    var registrationPushNotificationTokenUseCase: RegistrationPushNotificationTokenUseCase,
    var incomingCallHandler: IIncomingCallHandler
) {

    /**
     * Also used as the prefix of the wake lock tag in onMessageReceived.
     */
    val LOG_TAG = "PushNotif_log"

    fun onNewToken(token: String) {
        // Only the first emitted user list is used, with an empty list if the source completes
        // without emitting. Users whose guid is null or empty are dropped, and the remaining list
        // is passed whole to a single execute call rather than one call per user.
        userRepository.getUsersList().first(arrayListOf())
            .map {
                it.filterNot {
                    TextUtils.isEmpty(it.guid)
                }
            }
            .flatMapCompletable { availableUser ->
                registrationPushNotificationTokenUseCase.execute(availableUser, token)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Logger.i(LOG_TAG, "RegistrationPushNotificationTokenUseCase registration success!!!") },
                { Logger.e(LOG_TAG, "ADMMessageHandler registration failed!!!", it) }
            )
    }

    /**
     * counter picks the plural: 3 uses R.string.mails, while 1 or 0 uses R.string.mail. Both
     * counter and the chosen word fill the unread-mails format string.
     */
    fun showNotification(context: Context, counter: Int) {
        var strMails =
            if (counter > 1) {
                context.getString(R.string.mails)
            } else {
                context.getString(R.string.mail)
            }

        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent for the
        // launch intent, so tapping opens the app's launcher activity.
        val notificationBuilder = NotificationCompat.Builder(context, "VIDEO_MAIL_CHANNEL_ID")
            .setSmallIcon(R.drawable.ic_p3_notification_transparent)
            .setContentTitle(context.getString(R.string.new_mail))
            .setContentText(String.format(context.getString(R.string.you_have_x_unread_mails), counter, strMails))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    context.packageManager.getLaunchIntentForPackage(context.packageName),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
            )

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Calling this again with the same id does not create a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("VIDEO_MAIL_CHANNEL_ID", context.getString(R.string.new_mail), NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        // A fixed id makes each new mail notification replace the previous one instead of
        // stacking.
        notificationManager.notify(Constants.VIDEO_MAIL_NOTIFICATION_ID, notificationBuilder.build())
    }

    fun onMessageReceived(applicationContext: Context, messageType: String, badge: Int) {
        //Get a PowerManager instance
        val pm = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        //Get a PARTIAL_WAKE_LOCK
        val wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "$LOG_TAG::FCMWakelockTag")
        // The 15000 ms timeout matches the 15-second blockingGet below, so the lock ends on its
        // own if processing overruns.
        wakeLock.acquire(15000)
        Logger.d(LOG_TAG, "wakeLock ${wakeLock.isHeld}")

        // Only "0" selects the mail path. Any other value, including an empty string, is treated
        // as an incoming call.
        if (!TextUtils.isEmpty(messageType) && messageType == "0") {
            Logger.i(LOG_TAG, "New Purple Mail!!!")
            processNewMailPush(applicationContext)
            showNotification(applicationContext, badge)

            Logger.d(LOG_TAG, "onMessage ===========END===========")
        } else {
            Logger.i(LOG_TAG, "New Incoming call!!!")
            // blockingFirst blocks this thread until the call manager emits its current calls.
            incomingCallHandler.wakeupNotification(applicationContext, callManager.getCalls().blockingFirst())

            try {
                // A failed user-list load becomes an empty list, and an empty filtered list ends
                // the chain with nothing to register. Eligible users need a guid and at least one
                // ten-digit number, because index 0 is read. Each user's registration error is
                // swallowed by onErrorComplete, so one failure does not stop the others, and
                // toList waits for every user.
                userRepository.getUsersList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .firstOrError()
                    .onErrorReturnItem(emptyList())
                    .doOnSuccess { availableUser ->
                        Logger.i(LOG_TAG, "get user list count: " + availableUser.size)
                    }
                    .map {
                        // The display name drops missing parts: firstName "Ann" with a null
                        // lastName gives "Ann " trimmed to "Ann".
                        it.filter { entity ->
                            entity.guid != null && entity.tenDigitNumbers.isNotEmpty()
                        }
                    }
                    .filter { it.isNotEmpty() }
                    .doOnSuccess { filteredUserList ->
                        Logger.i(LOG_TAG, "filtered list count: " + filteredUserList.size)
                    }
                    .flatMapCompletable { userList ->
                        Observable.fromIterable(userList)
                            .flatMapSingle { user ->
                                performSIPRegistrationUseCase.execute(
                                    PerformSIPRegistrationUseCase.Params(
                                        user.tenDigitNumbers[0].number!!,
                                        user.sipDomain!!,
                                        "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}".trim { it <= ' ' },
                                        user.sipUsername ?: "",
                                        user.sipPassword ?: "",
                                        user.userSettings!!.isEncryptedProxy,
                                        user.userSettings!!.encryptedProxy!!
                                    )
                                )
                                    .doOnSubscribe {
                                        Logger.i(LOG_TAG, "Perform SIP reg for user: ${user.username}")
                                    }
                                    .onErrorComplete()
                                    .toSingleDefault(user)
                            }
                            .toList()
                            .ignoreElement()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnComplete {
                        Logger.i(LOG_TAG, "successfully completed")
                    }
                    .doOnError {
                        // blockingGet returns a stream error rather than throwing it, so errors
                        // from the chain are logged here.
                        Logger.e(LOG_TAG, "Incoming call was received but error happened while processing push", it)
                    }
                    .doAfterTerminate {
                        Logger.d(LOG_TAG, "NotificationViewModel onMessageReceived ===========END===========")
                    }
                    .blockingGet(15, TimeUnit.SECONDS)
            } catch (th: Exception) {
                // Reached mainly when blockingGet times out after 15 seconds and throws.
                Logger.e(LOG_TAG, "Incoming call was received but error happened while processing push", th)
            }
        }

        Logger.d(LOG_TAG, "release wakeLock")
        // The lock may already have expired after its timeout
        if (wakeLock.isHeld) {
            // Releasing a lock that is no longer held throws, hence the isHeld check.
            wakeLock.release()
        }
    }

    private fun processNewMailPush(context: Context) {
        // Each mail push enqueues a separate one-off sync, because the request is not unique.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(SyncAllUsersMailsWorker::class.java))
    }
}
