/*
 * Handles token changes and data messages from Firebase Cloud Messaging. A new token is registered
 * for each stored user with a non-empty GUID. A message with Type "0" schedules SyncMailsJob and
 * shows a mail notification using the Badge count; any other message registers with the SIP server
 * each stored user that has a GUID and a ten-digit number, and the callback blocks until that
 * finishes. Dependencies are injected in the constructor through the application's component.
 */
package us.dorvobex.purplevrs.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.database.entity.UserEntity;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.job.SyncMailsJob;
import us.dorvobex.purplevrs.ui.PhoenixApp;
import us.dorvobex.purplevrs.usecase.PerformSIPRegistrationUseCase;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;

public class PushNotificationService extends FirebaseMessagingService {

    public static final String LOG_TAG = "PushNotif_log";

    @Inject
    IUserRepository mUserRepository;

    @Inject
    ISDKManager sdkManager;
    @Inject
    PerformSIPRegistrationUseCase performSIPRegistrationUseCase;

    /**
     * Injection runs in the constructor, so the fields are set before any callback can use them.
     */
    public PushNotificationService() {
        PhoenixApp.Companion.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Only the first emission of the users list is used; if the stream completes without one,
        // an empty list is passed on.
        this.mUserRepository
                .getUsersList()
                .first(new ArrayList<>())
                .map(users -> {
                    List<UserEntity> result = new ArrayList<>();
                    for (UserEntity user : users) {
                        // TextUtils.isEmpty covers both null and empty GUIDs, so users with GUIDs
                        // "a" and "" leave a list of one.
                        if (!TextUtils.isEmpty(user.getGuid())) {
                            result.add(user);
                        }
                    }
                    return result;
                })
                .flatMapCompletable(users -> new RegistrationPushNotificationTokenUseCase().execute(users, token))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        () -> Log.i(LOG_TAG, "RegistrationPushNotificationTokenUseCase registration success!!!"),
                        throwable -> Log.e(LOG_TAG, "PushNotificationService registration failed!!!", throwable)
                );
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d(LOG_TAG, "P3X PushNotificationService onMessageReceived ===========START============");
        // Every data entry is logged before the message is handled.
        for (String key : remoteMessage.getData().keySet()) {
            String value = remoteMessage.getData().get(key);
            Log.d(LOG_TAG, "key: " + key + " value: " + value);
        }

        // Type "0" means a new mail, anything else an incoming call
        String typeMessage = remoteMessage.getData().get("Type");
        boolean isMail = false;
        // A missing or empty Type is treated as an incoming call, not a mail.
        if (!TextUtils.isEmpty(typeMessage) && typeMessage.equals("0")) {
            isMail = true;
        }

        if (isMail) {
            // The sync runs as its own job started immediately, so this callback does not wait for
            // it.
            JobManager.instance()
                    .schedule(
                            new JobRequest.Builder(SyncMailsJob.TAG)
                                    .startNow()
                                    .build()
                    );

            // A missing or non-numeric Badge makes Integer.valueOf throw here, after the sync job
            // has already been scheduled.
            int badge = Integer.valueOf(remoteMessage.getData().get("Badge"));
            showNotification(badge);

            Log.i(LOG_TAG, "New Purple Mail!!!");
        } else {
            Log.i(LOG_TAG, "New Incoming call!!!");

            // The method waits on this latch, so it returns only after registration finishes.
            final CountDownLatch latch = new CountDownLatch(1);
            // Register every user that has a GUID and a ten digit number on the SIP server
            this.mUserRepository.getUsersList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .firstOrError()
                    .onErrorReturnItem(new ArrayList<>())
                    .map(users -> {
                        // If reading the list fails it becomes empty, and the filter below then
                        // ends the chain without emitting, so no registration happens.
                        List<UserEntity> result = new ArrayList<>();
                        for (UserEntity user : users) {
                            // A null ten-digit list would throw here and reach the error callback,
                            // since only the GUID is checked for null.
                            if (user.getGuid() != null && !user.getTenDigitNumbers().isEmpty()) {
                                result.add(user);
                            }
                        }
                        // Each kept user is registered with its first ten-digit number, SIP
                        // domain, trimmed full name (a null first name with last name "Lee" gives
                        // "Lee"), username, password and proxy settings; a failed registration is
                        // ignored and the user still counts, so one failure does not stop the
                        // others.
                        return result;
                    })
                    .filter(users -> !users.isEmpty())
                    .flatMapSingle(users -> Observable.fromIterable(users)
                            .flatMapSingle(user -> performSIPRegistrationUseCase.execute(new PerformSIPRegistrationUseCase.Params(
                                    user.getTenDigitNumbers().get(0).getNumber(), user.getSipDomain(), ((user.getFirstName() != null ? user.getFirstName() : "") + " " + (user.getLastName() != null ? user.getLastName() : "")).trim(), user.getUsername(), user.getPassword(), user.getUserSettings().isEncryptedProxy(), user.getUserSettings().getEncryptedProxy())
                            )
                                    .onErrorComplete()
                                    .toSingleDefault(user)
                            ).toList()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doAfterTerminate(latch::countDown)
                    .doAfterTerminate(() -> Log.d(LOG_TAG, "PushNotificationService onMessageReceived ===========END==========="))
                    .subscribe(
                            r -> Log.i(LOG_TAG, "SDK state == SDKState.Running."),
                            e -> {
                                Log.i(LOG_TAG, "Incoming call was received but error happened while processing push");
                                e.printStackTrace();
                            }
                    );
            try {
                // doAfterTerminate counts down after success, empty completion or error, so this
                // wait ends in every case.
                latch.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag so code further up can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Uses the plural word only for counts above 1, so 3 gives the plural string and 1 or 0 the
     * singular one.
     */
    public void showNotification(int messagesCount) {
        String mail = messagesCount > 1 ? getString(R.string.mails) : getString(R.string.mail);
        String message = String.format(getString(R.string.you_have_x_unread_mails), messagesCount, mail);

        int icon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.ic_p3_notification_transparent : R.drawable.ic_p3_notification;
        // This channel id must match the channel created below, or on Android O and later the
        // notification is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "VIDEO_MAIL_CHANNEL_ID")
                .setSmallIcon(icon)
                .setContentTitle(getString(R.string.new_mail))
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(PendingIntent.getActivity(
                        getApplicationContext(),
                        0,
                        getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName()),
                        PendingIntent.FLAG_CANCEL_CURRENT
                ));

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an already existing channel leaves it in place, so this can run on every
            // call.
            NotificationChannel mailChannel = new NotificationChannel("VIDEO_MAIL_CHANNEL_ID",
                    getString(R.string.new_mail),
                    NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(mailChannel);
        }
        // The fixed id makes each new mail notification replace the previous one instead of adding
        // another.
        manager.notify(916, builder.build());
    }
}
