/*
 * Drives the ESL wizard as a queue of step names. collectWizardSteps reads the current user once
 * and enqueues the consent step unless emergency location sending equals 1. init waits for that
 * collection and then calls checkWizardSteps. That method takes one step per call and turns it
 * into a navigation event, or emits ExitDestination when the queue is empty.
 */
package us.dorvobex.purplevrs.ui.geo911

import android.content.Context
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.WizardRequestUserESLConsentDestination
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.event.Event

class ESLViewModel @Inject constructor(
    private val appContext: Context,
    private val sdkManager: ISDKManager,
    private val getCurrentUserUseCase: GetCurrentUserUseCase
) : BaseViewModel() {

    /**
     * Filled only by collectWizardSteps and drained one element per checkWizardSteps call.
     */
    val wizardSteps: Queue<String> = LinkedList<String>()

    private var currentStep: String? = null
    private var isWizardLaunched = false
    /**
     * Starts complete, so if collectWizardSteps was never called, init goes straight to an empty
     * queue and exits.
     */
    private var stepsCollected: Completable = Completable.complete()

    fun init() {
        // Later init calls are no-ops, so the wizard starts once per view model.
        if (!isWizardLaunched) {
            isWizardLaunched = true
            // The steps are checked once they are collected.
            disposable.add(stepsCollected.onErrorComplete().observeOn(AndroidSchedulers.mainThread())
                .subscribe { checkWizardSteps() })
        }
    }

    fun checkWizardSteps() {
        Logger.i(TAG, "checkWizardSteps()")

        if(wizardSteps.isEmpty()) {
            Logger.i(TAG, "checkWizardSteps() no steps.")
            _nav.value = Event(ExitDestination())
            return
        }

        Logger.i(TAG, "checkWizardSteps() ${wizardSteps.size}")

        // poll removes the head, so a step is never repeated. A name with no branch below emits
        // nothing.
        currentStep = wizardSteps.poll()

        when(currentStep) {
            REQUEST_USER_CONSENT -> {
                _nav.value = Event(WizardRequestUserESLConsentDestination)
            }
        }
    }

    private fun checkBeforeNextStep(currentStep: String?) {
        currentStep ?: return

        Logger.i(TAG, "checkBeforeNextStep() currentStep: $currentStep")
    }

    fun collectWizardSteps() {
        stepsCollected = Completable.defer {
                // firstOrError turns an empty user stream into an error, and onErrorReturnItem
                // maps that to false. A missing user, null settings or any value but 1 therefore
                // adds the consent step.
                getCurrentUserUseCase.execute()
                    .firstOrError()
                    .map { it.userSettings?.isEmergencyLocationSending == 1 }
                    .onErrorReturnItem(false)
                    .flatMapCompletable { userConsent ->
                        Completable.fromAction {
                            if (!userConsent){
                                wizardSteps.add(REQUEST_USER_CONSENT)
                                Logger.i(TAG, "collectWizardSteps() Add request user consent step")
                            }
                        }
                    }
                }
                .doOnSubscribe {
                   Logger.i(TAG, "collectWizardSteps() >>>>>>>>>>>>>")
                }
                .cache()
        // Starts the cached work. cache replays the result to init's subscriber, so the user is
        // read only once and the step enqueued only once.
        disposable.add(
            stepsCollected.subscribe ({
                    Logger.i(TAG, "collectWizardSteps() completed! <<<<<<<<<<<<<<<")
                }) {
                    Logger.e(TAG, "collectWizardSteps() error", it)
                }
        )
    }

    companion object {
        private const val TAG  = "ESL.VM"
        private const val REQUEST_USER_CONSENT = "REQUEST_USER_CONSENT"
    }
}
