/*
 * Loads, shares and clears the diagnostic log through DiagnosticLog and reports each outcome as an
 * event that the fragment observes. The Rx work runs on the io scheduler and delivers results on
 * the main thread, where LiveData values may be set. Subscriptions go into the inherited
 * disposable. cleanLogs runs synchronously on the caller's thread and then asks the screen to
 * close.
 */
package us.dorvobex.purplevrs.ui.logs

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.SendEmailDestination
import us.dorvobex.purplevrs.utils.DiagnosticLog
import us.dorvobex.purplevrs.utils.event.Event

class LogsViewModel @Inject constructor(
	private val appContext: Context
) : BaseViewModel() {
	companion object {
		private const val TAG = "Logs.VM"
	}

	private val _actions = MutableLiveData<Event<Action>>()
	val actions: LiveData<Event<Action>> = _actions

	/**
	 * doOnSubscribe sits below subscribeOn, so ShowProgress is set on the calling thread, which is
	 * the main thread when called from onResume. A successful result is delayed three seconds
	 * before it is delivered. doAfterTerminate hides progress after either outcome, once the
	 * callback has run.
	 */
	fun loadLogs() {
        disposable.add(DiagnosticLog
	        .getLogs(appContext)
	        .delay(3, TimeUnit.SECONDS)
	        .subscribeOn(Schedulers.io())
	        .observeOn(AndroidSchedulers.mainThread())
	        .doOnSubscribe{ _actions.value = Event(ShowProgress) }
	        .doAfterTerminate{ _actions.value = Event(HideProgress) }
	        .subscribe({
	            Logger.i(TAG, "loadLogs: success $it")
				_actions.value = Event(ShowLogs(it))
            }, {
	            // Failures are only logged, so the screen keeps whatever it showed before.
	            Logger.e(TAG, "loadLogs: error", it )
            })
        )
	}

	/**
	 * Shows no progress. A resolved URI becomes a SendEmailDestination, and errors are only
	 * logged.
	 */
	fun sendLogs() {
        disposable.add(DiagnosticLog
	        .getLogsFileUri(appContext)
	        .subscribeOn(Schedulers.io())
	        .observeOn(AndroidSchedulers.mainThread())
	        .subscribe({
	            Logger.i(TAG, "sendLogs: success $it")
	            _nav.value = Event(SendEmailDestination(it))
            }, {
	            Logger.e(TAG, "sendLogs: error", it )
            })
        )
	}

	fun cleanLogs() {
		// The file delete and the logcat clear run on the calling thread, the main thread when
		// triggered from the menu.
		DiagnosticLog.deleteLogFile(appContext)
		DiagnosticLog.clearLogcat()
		// The snackbar event is set before the exit event, so the fragment shows the message and
		// then navigates up.
		_actions.value = Event(ShowSnackbarAction(appContext.getString(R.string.file_not_detected)))
		_nav.value = Event(ExitDestination())
	}

	/**
	 * Carries the string that the fragment loads as a URL.
	 */
	class ShowLogs(val value: String): Action()
}
