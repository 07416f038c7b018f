/*
 * Wraps Firebase's asynchronous instance-id request in an RxJava Observable. A successful result
 * emits its token, a cancelled task completes the stream, and a failure is passed on as an error.
 * Each emitted token is logged at info level under LOG_TAG.
 */
package us.dorvobex.purplevrs.usecase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Use case to get a firebase push notification token.
 */
public class GetPushNotificationTokenUseCase {

  public static final String LOG_TAG = "PushNotif_log";

  public Observable<String> execute() {
    // Observable.create runs this lambda once per subscriber, so calling execute alone does not
    // contact Firebase. Each subscription starts its own getInstanceId request.
    return Observable.create((ObservableEmitter<String> emitter) -> {
      FirebaseInstanceId.getInstance().getInstanceId()
          .addOnSuccessListener(instanceIdResult -> emitter.onNext(instanceIdResult.getToken()))
          .addOnCanceledListener(emitter::onComplete)
          .addOnFailureListener(emitter::onError);
    }).doOnNext(s -> Log.i(LOG_TAG, "GetPushNotificationTokenUseCase token: " + s));
  }
}
