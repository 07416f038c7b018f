/*
 * Builds a stream that rewrites the foreground notification whenever the single active user or its
 * SIP registration event changes. The user list is narrowed to exactly one active user and
 * combined with the latest registration states. Duplicates are dropped, and pairs are dropped
 * unless the SDK is running. Each pair that is left rebuilds and posts notification id 1. Failed
 * sources fall back to empty values, and any later error ends the chain quietly.
 */
package us.dorvobex.purplevrs.usecase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.api.ISIPRegistrationManager
import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.core.models.sip.SDKState
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.usecase.user.GetUsersListUseCase

/**
 * This use case updates the foreground service notification of the single active user according to its SIP
 * registration state.
 */
class UpdateNotificationAccordingToSipStateUseCase @Inject constructor(
    private val appContext: Context,
    private val sdkManager: ISDKManager,
    private val sipRegistrationManager: ISIPRegistrationManager,
    private val getUsersListUseCase: GetUsersListUseCase,
) : ActionUseCase() {

    companion object {
        const val TAG = "UpdateSIPNotification"
    }

    override fun create(): Completable {
        // A failed user lookup becomes an empty list, which the size filter below drops, so no
        // notification is posted for it.
        return getUsersListUseCase.execute().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .onErrorReturnItem(emptyList())
            .map { list -> list.filter { user -> user.isActive } }
            .filter { list -> list.isNotEmpty() && list.size == 1 }
            .map { list -> list[0] }
            .run {
                // combineLatest waits until both sources have emitted once. The user side emits
                // again only when the serverId changes, so a repeated emission of the same user
                // does not retrigger an update.
                Observable.combineLatest(
                    distinctUntilChanged { oldList, newList -> oldList.serverId == newList.serverId },
                    sipRegistrationManager.getSIPRegistrationStates().onErrorReturnItem(arrayOf()).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()).toObservable(),
                    { user, sipRegistrationStates ->
                        val userStates = sipRegistrationStates.filter { state -> state.username == user.tenDigitNumbers[0].number }
                        // A user with no matching registration state is treated as
                        // RegistrationRemoved, which the title shows as "Not Connected".
                        return@combineLatest user to if (userStates.isNotEmpty()) userStates[0].event else RegistrationEvent.RegistrationRemoved
                    }).distinctUntilChanged { oldPair, newPair ->
                    oldPair.first.serverId == newPair.first.serverId && oldPair.second == newPair.second
                }
            }
            .filter {
                // The SDK state is checked for each pair. A change that arrives while the SDK is
                // not running is dropped and not replayed later.
                sdkManager.getCurrentSDKState() == SDKState.Running
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                return@flatMapCompletable Completable.defer {
                    Completable.fromAction {


                        val title = StringBuilder().append(appContext.getString(R.string.app_name)).append(": ")
                            .append(
                                when (it.second) {
                                    // For example, RegistrationOk gives the title "<app_name>:
                                    // Connected". Any event other than Progress or Ok reads "Not
                                    // Connected".
                                    RegistrationEvent.RegistrationProgress -> "Connecting..."
                                    RegistrationEvent.RegistrationOk -> "Connected"
                                    else -> "Not Connected"
                                }
                            ).toString()


                        Logger.i(
                            TAG,
                            "observeSipStatesForNotification user:${it.first.username}  $title"
                        )

                        val manager =
                            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                        val builder: NotificationCompat.Builder =
                            NotificationCompat.Builder(appContext, "purple_sdk_service")


                        // The platform name passed here is fixed, so the P3 drawable is always
                        // chosen.
                        builder.setOngoing(true).setSmallIcon(
                            getNotificationIcon("P3X")
                        ).setColor(0).setPriority(Notification.PRIORITY_MAX)
                            .setColorized(false).setDefaults(0)
                            .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                            .setContentTitle(title)
                        val channelId = "service"
                        builder.setCategory(channelId)
                        val notification: Notification = builder.build()
                        // Posting under the same id each time replaces the earlier notification
                        // instead of adding a new one.
                        manager.notify(1, notification)
                    }
                }
            }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Maps a platform name to its notification drawable. "Z5" gets its own icon, and every other
     * name falls back to the P3 icon.
     */
    @DrawableRes
    private fun getNotificationIcon(platformName: String): Int {
        return if (platformName == "P3X") {
            R.drawable.ic_p3_notification_transparent
        } else if (platformName == "Z5") {
            R.drawable.ic_z5_notification_transparent
        } else {
            R.drawable.ic_p3_notification_transparent
        }
    }
}
