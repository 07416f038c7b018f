/*
 * Marks the what's-new screen as seen for the current user. init looks up that user, then writes
 * the flag under its serverId through getSettingsRepository(), with the work on io threads.
 */
package us.dorvobex.purplevrs.ui.whatsnew

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase

class WhatsNewViewModel @Inject constructor(
    private val getCurrentUserUseCase: GetCurrentUserUseCase
) : BaseViewModel() {

    fun init() {
        // The empty success and error handlers mean a failure is only recorded to Crashlytics and
        // otherwise ignored; no result reaches the UI.
        disposable.add(
            getCurrentUserUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable {
                    getSettingsRepository().setWhatsNewShown(it.serverId, true)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { exception ->
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                .subscribe(
                    { },
                    { }
                )
        )
    }

    companion object {
        const val TAG = "WhatsNew.VM"
    }
}
