/*
 * Runs the About screen. init resets State and starts background loads that fill in the build
 * version and the lock flag on the main thread. It also runs a feature check, once per view model,
 * that turns on the what's-new entry when the current user's config list for "geo911v2" is
 * non-empty. whatsNew queues wizard steps based on the user's emergency-location setting.
 * checkWhatsNewSteps then takes one step per call and posts its destination to navigation.
 */
package us.dorvobex.purplevrs.ui.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.terrakok.cicerone.Router
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.WhatsNewDestination
import us.dorvobex.purplevrs.navigation.WizardESLFlowDestination
import us.dorvobex.purplevrs.usecase.FeatureConfigListUseCase
import us.dorvobex.purplevrs.usecase.about.GetAccountEncryptionState
import us.dorvobex.purplevrs.usecase.about.GetBuildVersionUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject

class AboutViewModel @Inject constructor(
    private val analyticsLogger: IAnalyticsLogger,
    private val getBuildVersionUseCase: GetBuildVersionUseCase,
    private val getAccountEncryptionState: GetAccountEncryptionState,
    private val featureConfigListUseCase: FeatureConfigListUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase
) : BaseViewModel() {

    companion object {
        private const val TAG = "About.VM"
        private const val USER_WIZARD_STEP_WHATS_NEW = "USER_WIZARD_STEP_WHATS_NEW"
        private const val USER_WIZARD_STEP_ESL = "USER_WIZARD_STEP_ESL"
    }

    /**
     * Every field starts at its default (empty version, lock hidden, what's new off) until the
     * async results arrive.
     */
    data class State(
        val buildVersion: String = "",
        val isEncryptedLockVisible: Boolean = false,
        val whatsNewEnabled: Boolean = false
    )

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * Guards the feature check so it starts once per view model, even when init is called again on
     * the same instance.
     */
    private var isWhatsNewStepsLaunched = false
    /**
     * FIFO of step keys that whatsNew fills and checkWhatsNewSteps drains one key at a time; it
     * persists across init calls.
     */
    private val whatsNewSteps: Queue<String> = LinkedList()

    fun init(router: Router) {
        this.router = router
        // State must be non-null before the subscriptions below emit, since their safe-call copy
        // would otherwise drop the update.
        _state.value = State()

        addDisposable(
            getBuildVersionUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { version ->
                        val s = _state.value
                        _state.value = s?.copy(buildVersion = version)
                    },
                    { it.printStackTrace() }
                )
        )

        addDisposable(
            getAccountEncryptionState.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { locked ->
                        val s = _state.value
                        _state.value = s?.copy(isEncryptedLockVisible = locked)
                    },
                    { it.printStackTrace() }
                )
        )

        // check for show what's new steps
        if (!isWhatsNewStepsLaunched) {
            isWhatsNewStepsLaunched = true
            showWhatsNewIfNeeded()
        }
    }

    /**
     * Handles at most one step per call and does nothing when the queue is empty. The caller must
     * call it again to reach the next step.
     */
    fun checkWhatsNewSteps() {
        Logger.i(TAG, "checkWhatsNewSteps()")
        if (whatsNewSteps.isNotEmpty()) {
            when (whatsNewSteps.poll()) {
                USER_WIZARD_STEP_WHATS_NEW -> {
                    analyticsLogger.logEvent("whats_new")
                    navigation.value = WhatsNewDestination()
                }
                USER_WIZARD_STEP_ESL -> {
                    navigation.value = WizardESLFlowDestination
                }
            }
        }
    }

    /**
     * A lookup error or an empty list becomes false, and the filter then drops it. The subscriber
     * therefore only ever sets whatsNewEnabled to true, and nothing here resets it to false.
     */
    private fun showWhatsNewIfNeeded() {
        disposable.add(
            getCurrentUserUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { user: UserEntity ->
                    featureConfigListUseCase.execute(
                        FeatureConfigListUseCase.Params(
                            listOf("geo911v2"),
                            user.username
                        )
                    )
                }.map { s: List<String> -> s.isNotEmpty() }
                .onErrorReturnItem(false)
                .filter { s -> s }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ enable ->
                    _state.value = _state.value!!.copy(whatsNewEnabled = enable)
                }, { })
        )
    }

    /**
     * Uses only the first user emission. Each call appends to the queue, so two calls leave
     * duplicate steps.
     */
    fun whatsNew() {
        disposable.add(
            getCurrentUserUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { user ->
                        Logger.i(
                            TAG,
                            "whatsNew() isEmergencyLocationSending " + user.userSettings?.isEmergencyLocationSending
                        )
                        // A value of 1 queues only the what's-new step. Null settings or any other
                        // value also queue the ESL step after it, which is reached on the next
                        // checkWhatsNewSteps call.
                        if (user.userSettings != null && user.userSettings!!.isEmergencyLocationSending == 1) {
                            whatsNewSteps.add(USER_WIZARD_STEP_WHATS_NEW)
                        } else {
                            whatsNewSteps.add(USER_WIZARD_STEP_WHATS_NEW)
                            whatsNewSteps.add(USER_WIZARD_STEP_ESL)
                        }
                        // Shows the first queued step right away; the rest wait for later calls.
                        checkWhatsNewSteps()
                    },
                    { }
                )
        )
    }
}
