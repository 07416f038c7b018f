/*
 * Wraps Firebase's asynchronous token Task in an RxJava Single that succeeds with the current
 * messaging token. A cancelled or failed Task becomes a Single error, and every outcome is logged.
 */
package notification

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import java.util.concurrent.CancellationException
import javax.inject.Inject
import us.dorvobex.core.util.Logger

class GetPushNotificationTokenUseCase @Inject constructor() {

    fun execute(): Single<String> =
        Single.create<String> { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { emitter.onSuccess(it) }
                .addOnCanceledListener { emitter.tryOnError(CancellationException()) }
                .addOnFailureListener { emitter.tryOnError(it) }
        }.doOnEvent { t1, t2 -> Logger.i(LOG_TAG, "GetPushNotificationTokenUseCase token:\n$t1\nerror:$t2") }

    companion object {
        const val LOG_TAG = "PushNotif_log"
    }
}
