/*
 * Drives a four-step account registration flow from one immutable State held in _state, which each
 * update method replaces with a modified copy. The step stream is derived from that State and
 * emits only when the step itself changes. completeForm, completeAgreements and submit validate
 * the current State inside an Rx Completable and, on success, call goToNextStep, which advances
 * Form, Agreement, SelfCertification and then SuccessfullyRegistered. Failures reach the UI as
 * ShowError actions. The update methods dereference _state.value with !!, so they rely on init
 * having stored the first State.
 */
package us.dorvobex.purplevrs.ui.createaccount

import android.content.Context
import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.network.model.response.GetAgreementsResponse
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.BuildConfig
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase
import us.dorvobex.purplevrs.utils.LiveDataHelper
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class CreateAccountViewModel @Inject constructor(
    private val appContext: Context,
    private val getAgreementsUseCase: GetAgreementsUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val analyticsLogger: IAnalyticsLogger
) : BaseViewModel() {

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state
    private val _agreements = MutableLiveData<GetAgreementsResponse>()
    val agreements: LiveData<GetAgreementsResponse> = _agreements
    /**
     * Declared before init assigns _state, which is fine because map reads the State only when
     * step is observed.
     */
    val step: LiveData<RegistrationStep> = step()

    init {
        _state.value = State()
    }

    /**
     * Every field edit emits a new State, but with this comparator a change such as typing a first
     * name keeps the same step and is dropped. Only a real transition, for example Form to
     * Agreement, reaches step observers.
     */
    private fun step() = LiveDataHelper.distinctUntilChanged(
        _state.map { it.step }
    ) { prev, current -> prev == current }

    fun updateFirstName(firstName: String) {
        _state.value = _state.value!!.copy(firstName = firstName)
    }

    fun updateLastName(lastName: String) {
        _state.value = _state.value!!.copy(lastName = lastName)
    }

    fun updateEmailAddress(emailAddress: String) {
        _state.value = _state.value!!.copy(emailAddress = emailAddress)
    }

    fun updateZipCode(zipCode: String) {
        _state.value = _state.value!!.copy(zipCode = zipCode)
    }

    fun updatePromoCode(promoCode: String) {
        _state.value = _state.value!!.copy(promoCode = promoCode)
    }

    fun updateVpNumber(vpNumber: String) {
        // The number is stored unformatted, and unformatNumber's result is forced non-null.
        // completeForm unformats it again before checking it.
        _state.value =
            _state.value!!.copy(vpNumber = NumberUtil.unformatNumber(vpNumber)!!)
    }

    fun updateVpState(vpState: Int) {
        _state.value = _state.value!!.copy(vpState = vpState)
    }

    fun updateCpniAccepted(isCpniAccepted: Boolean) {
        _state.value = _state.value!!.copy(isCpniAccepted = isCpniAccepted)
    }

    fun updateTermsAccepted(isTermsAccepted: Boolean) {
        _state.value = _state.value!!.copy(isTermsAccepted = isTermsAccepted)
    }

    fun updateFccAccepted(isFccAccepted: Boolean) {
        _state.value = _state.value!!.copy(isFccAccepted = isFccAccepted)
    }

    fun updateSelfCertificateAccepted(isSelfCertificateAccepted: Boolean) {
        _state.value = _state.value!!.copy(isSelfCertificateAccepted = isSelfCertificateAccepted)
    }

    fun updateHearingDisqualified(isHearingDisqualified: Boolean) {
        _state.value = _state.value!!.copy(isHearingDisqualified = isHearingDisqualified)
    }

    /**
     * Checks run in field order and stop at the first failure. With both first name and zip code
     * empty, only the first-name message is shown. Each failing check throws ValidateException,
     * which reaches the error callback as a ShowError action.
     */
    fun completeForm() {
        disposable.add(
            Completable.fromAction {
                // If no State is set, the block does nothing, the Completable completes and the
                // flow still advances.
                _state.value?.apply {
                    if (firstName.isEmpty()) {
                        throw ValidateException(appContext.getString(R.string.please_enter_your_first_name))
                    }
                    if (lastName.isEmpty()) {
                        throw ValidateException(appContext.getString(R.string.please_enter_your_last_name))
                    }
                    if (zipCode.isEmpty()) {
                        throw ValidateException(appContext.getString(R.string.please_enter_your_zip_code))
                    }
                    if (emailAddress.isEmpty()) {
                        throw ValidateException(appContext.getString(R.string.please_enter_your_email_address))
                    }
                    // The whole address must match Android's EMAIL_ADDRESS pattern, not just
                    // contain a match.
                    if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
                        throw ValidateException(appContext.getString(R.string.please_enter_valid_email_address))
                    }
                    // Only applies when the user says they have a VP number. It rejects values
                    // that are not numeric after unformatting, or that are longer than ten
                    // characters; an 11-digit "55512345678" fails.
                    if (vpState == State.HAVE_VP_NUMBER && (!NumberUtil.isNumber(
                            NumberUtil.unformatNumber(
                                vpNumber
                            )!!
                        ) || NumberUtil.unformatNumber(
                            vpNumber
                        )!!.length > 10)
                    ) {
                        throw ValidateException(appContext.getString(R.string.please_enter_vp_number))
                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // observeOn(mainThread) puts this callback on the main thread, where
                        // goToNextStep can assign LiveData values with setValue.
                        goToNextStep()
                    },
                    {
                        _actions.value = ShowError(it.message ?: "")
                    }
                )
        )
    }

    /**
     * Requires terms, FCC consent and the hearing-disqualified flag, in that order. The CPNI flag
     * is not checked here; it defaults to true in State.
     */
    fun completeAgreements() {
        disposable.add(
            Completable.fromAction {
                _state.value?.apply {
                    if (!isTermsAccepted) {
                        throw ValidateException(appContext.getString(R.string.please_accept_terms_and_conditions))
                    }
                    if (!isFccAccepted) {
                        throw ValidateException(appContext.getString(R.string.please_accept_fcc_trs_urd_consent))
                    }
                    if (!isHearingDisqualified) {
                        throw ValidateException(appContext.getString(R.string.please_accept_hearing_disqualified))
                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        goToNextStep()
                    },
                    {
                        _actions.value = ShowError(it.message ?: "")
                    }
                )
        )
    }

    /**
     * firstOrError uses only the first emission of the use case. The Espresso idling counter goes
     * up on subscribe and comes down on either success or error, so the count stays balanced. Any
     * failure is reported as a lost internet connection.
     */
    fun getAgreementsContent() {
        addDisposable(
            getAgreementsUseCase
                .execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { EspressoIdlingResource.incrementWithMessage("Agreement step wait content") }
                .doOnSuccess { EspressoIdlingResource.decrementWithMessage("Agreement step after wait content") }
                .subscribe(
                    {
                        _agreements.value = it
                    },
                    {
                        _actions.value = ShowError(appContext.getString(R.string.no_internet_connection))
                        EspressoIdlingResource.decrementWithMessage("Agreement error wait content")
                    }
                )
        )
    }

    /**
     * The Params arguments are evaluated when submit is called, so they hold the State as it is at
     * that moment. andThen subscribes to the account-creation Completable only after the
     * self-certification check completes, so a failed check never reaches it.
     */
    fun submit() {
        addDisposable(
            Completable.fromAction {
                if (!state.value!!.isSelfCertificateAccepted) {
                    throw ValidateException(appContext.getString(R.string.please_confirm_self_certification))
                }
            }
                .andThen(
                    createAccountUseCase.execute(
                        CreateAccountUseCase.Params(
                            firstName = state.value!!.firstName,
                            lastName = state.value!!.lastName,
                            zipCode = state.value!!.zipCode,
                            emailAddress = state.value!!.emailAddress,
                            vpNumber = state.value!!.vpNumber,
                            isFccAccepted = state.value!!.isFccAccepted,
                            isTermsAccepted = state.value!!.isTermsAccepted,
                            isCpniAccepted = state.value!!.isCpniAccepted,
                            isSelfCertificateAccepted = state.value!!.isSelfCertificateAccepted,
                            companyName = BuildConfig.company_name
                        )
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { EspressoIdlingResource.incrementWithMessage("submit step wait content") }
                .doOnSubscribe {
                    // Shown as soon as the chain is subscribed. It is matched by the HideProgress
                    // that doOnEvent posts on either completion or error.
                    _actions.value = ShowProgress(
                        appContext.getString(R.string.progress_title)
                    )
                }
                .doOnComplete {
                    // Only the success path decrements the idling counter here; the error callback
                    // does its own decrement, so each run decrements exactly once.
                    EspressoIdlingResource.decrementWithMessage("submit step after wait content")
                }
                .doOnEvent { _actions.value = HideProgress() }
                .subscribe(
                    {
                        analyticsLogger.logEvent("create_new_account", null)
                        goToNextStep()
                    },
                    {
                        // Validation failures show their own message. Any other error from account
                        // creation is reported as a lost internet connection.
                        if (it is ValidateException) {
                            _actions.value = ShowError(it.message ?: "")
                        } else {
                            _actions.value = ShowError(appContext.getString(R.string.no_internet_connection))
                        }

                        EspressoIdlingResource.decrementWithMessage("submit error wait content")
                    }
                )
        )
    }

    /**
     * From Form, or after successful registration, back leaves the flow through navigation. From
     * Agreement or SelfCertification it moves back one step and keeps the entered data.
     */
    fun goToPreviousStep() {
        when (state.value!!.step) {
            RegistrationStep.Form -> navigation.value = ExitDestination()
            RegistrationStep.Agreement -> {
                _state.value = _state.value!!.copy(step = RegistrationStep.Form)
            }
            RegistrationStep.SelfCertification -> {
                _state.value = _state.value!!.copy(step = RegistrationStep.Agreement)
            }
            RegistrationStep.SuccessfullyRegistered -> navigation.value = ExitDestination()
        }
    }

    /**
     * Only the success callbacks of the three validation flows call this. Reaching
     * SelfCertification's successor means the account was created.
     */
    private fun goToNextStep() {
        when (state.value!!.step) {
            RegistrationStep.Form -> {
                _state.value = _state.value!!.copy(step = RegistrationStep.Agreement)
            }
            RegistrationStep.Agreement -> {
                _state.value = _state.value!!.copy(step = RegistrationStep.SelfCertification)
            }
            RegistrationStep.SelfCertification -> {
                _state.value = _state.value!!.copy(step = RegistrationStep.SuccessfullyRegistered)
            }
            RegistrationStep.SuccessfullyRegistered -> navigation.value = ExitDestination()
        }
    }

    /**
     * Declaration order matches the forward order used by goToNextStep.
     */
    enum class RegistrationStep {
        Form,
        Agreement,
        SelfCertification,
        SuccessfullyRegistered
    }

    /**
     * The fields are vars, but this class only changes State through copy() and reassignment of
     * _state. Each change therefore produces a new value for observers. The only val is step.
     */
    data class State(
        var firstName: String = "",
        var lastName: String = "",
        var emailAddress: String = "",
        var zipCode: String = "",
        var promoCode: String = "",
        var vpNumber: String = "",
        var vpState: Int = HAVE_VP_NUMBER,
        var isCpniAccepted: Boolean = true,
        var isTermsAccepted: Boolean = false,
        var isFccAccepted: Boolean = false,
        var isSelfCertificateAccepted: Boolean = false,
        var isHearingDisqualified: Boolean = false,
        val step: RegistrationStep = RegistrationStep.Form
    ) {
        /**
         * vpState codes. Of these, only HAVE_VP_NUMBER changes the validation in completeForm; the
         * other two skip the VP number check.
         */
        companion object {
            const val HAVE_VP_NUMBER = 0
            const val HAVE_VP_NUMBER_BUT_FORGOT = 1
            const val DONT_HAVE_VP_NUMBER = 2
        }
    }

    /**
     * One-shot UI commands posted to actions: progress show and hide, and error messages.
     */
    open class Action
    class HideProgress : Action()
    class ShowProgress( val message: String = "") : Action()
    class ShowError(val message: String) : Action()
    /**
     * Used to tell validation failures from other errors, so submit can show the specific message
     * instead of the generic network one.
     */
    class ValidateException(message: String) : Exception(message)
}
