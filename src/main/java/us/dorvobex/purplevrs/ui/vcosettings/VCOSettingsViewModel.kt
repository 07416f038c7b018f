/*
 * Holds the state of a VCO settings screen and saves it to the current user. init loads the user's
 * settings into State, the input and select methods then copy State with edited fields, and save
 * checks the snapshot, sends an update built from it, and exits on success. One-off commands such
 * as progress, keyboard and errors go out through actions, kept apart from the state the view
 * renders. Each subscription is passed to addDisposable.
 */
package us.dorvobex.purplevrs.ui.vcosettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.usecase.user.UpdateUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

// VCO types: 0 = off, 1 = one line, 2 = two line
class VCOSettingsViewModel
/**
 * Both use cases are injected: getCurrentUserUseCase is read in init and again in setVCO, and
 * updateUserUseCase is used only when saving.
 */
@Inject
constructor(private val updateUserUseCase: UpdateUserUseCase,
            private val getCurrentUserUseCase: GetCurrentUserUseCase) : BaseViewModel() {
    private val actionsLiveDataInternal = SingleLiveEvent<Action>()
    val actions: LiveData<Action>
        get() = actionsLiveDataInternal

    // Starts with a default State, so the value is non-null from construction and the !! reads in
    // the handlers do not wait on init finishing.
    private val stateInternal: MutableLiveData<State> = MutableLiveData(State())
    val state: LiveData<State>
        get() = stateInternal

    fun init() {
        // firstOrError takes one user emission, and userSettings!! throws on null; either failure
        // reaches the error consumer, which only prints it, so state keeps its defaults.
        val d = getCurrentUserUseCase.execute()
                .firstOrError()
                .map { it.userSettings!! }
                .map {
                    // The number container shows only for type 2; an unknown type such as 3 throws
                    // here and the load fails as above.
                    val checkVcoType = when (it.vcoType) {
                        0,
                        1 -> false
                        2 -> true
                        else -> throw IllegalArgumentException("Incorrect VCO type: ${it.vcoType}")
                    }
                    // Null number or extension becomes "" so State fields stay non-null.
                    State(checkVcoType, it.vcoType, it.vcoNumber ?: "", it.vcoExt
                            ?: "")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                               // Types 0 and 1 have no number field on screen, so any open
                               // keyboard is dismissed before state is posted.
                               if (it.vcoType == 0 ||
                                   it.vcoType == 1) {
                                   actionsLiveDataInternal.value = HideKeyboard()
                               }
                               stateInternal.value = it
                           }) {
                    it.printStackTrace()
                }

        addDisposable(d)
    }

    fun inputVCONumberChanged(vcoNumber: String) {
        // The argument to Single.just is evaluated right away, so unformatting runs on the calling
        // thread; the scheduler hop only delays the state write to the main thread.
        val d = Single.just(NumberUtil.unformatNumber(vcoNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                               // copy keeps type, visibility and extension and replaces only the
                               // number.
                               val s = stateInternal.value!!
                               stateInternal.value = s.copy(vcoNumber = it)
                           }) {it.printStackTrace()}

        addDisposable(d)
    }

    fun inputVCONumberExtChanged(vcoNumberExt: String) {
        val d = Single.just(NumberUtil.unformatNumber(vcoNumberExt))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                               val s = stateInternal.value!!
                               stateInternal.value = s.copy(vcoExt = it)
                           }) {it.printStackTrace()}

        addDisposable(d)
    }

    fun save() {
        // One message string labels both the increment and the matching decrement, so each save
        // adds and removes one idling count.
        val sm = "Save VCO type"
        EspressoIdlingResource.incrementWithMessage(sm)

        // Validation returns true or throws IllegalArgumentException, so an invalid number reaches
        // the error consumer instead of emptying the stream.
        val d = Single.just(stateInternal.value!!.copy())
                .filter {validateVCOSettings(it.vcoType, it.vcoNumber, it.vcoExt)}
                .flatMapCompletable {
                    setVCO(it.vcoType, it.vcoNumber, it.vcoExt)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // A leftover field error is cleared before progress shows for the new attempt.
                    actionsLiveDataInternal.value = ClearVcoNumberError()
                    actionsLiveDataInternal.value = ShowProgress()
                }
                .doOnEvent { actionsLiveDataInternal.value = HideProgress() }
                .doAfterTerminate { EspressoIdlingResource.decrementWithMessage("After $sm") }
                .subscribe({
                               // The screen exits only after the update completes.
                               navigation.value = ExitDestination()
                           }) {
                    // Validation failures mark the number field; other failures, such as a
                    // rejected update, show a general error.
                    if (it is IllegalArgumentException) {
                        actionsLiveDataInternal.value = ShowVCONumberValidationError(it.message
                                                                                             ?: "")
                    }
                    else {
                        actionsLiveDataInternal.value = ShowErrorAction(it.message ?: "")
                    }
                }

        addDisposable(d)
    }

    fun close() {
        // Leaves without saving; state edits are dropped.
        navigation.value = ExitDestination()
    }

    fun selectVCOOff() {
        val d = Single.just(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                               val s = stateInternal.value!!
                               // Number and extension stay in State, so switching back to two line
                               // brings them back.
                               stateInternal.value = s.copy(visibleVCONumberContainer = false,
                                                            vcoType = it)
                           }) {it.printStackTrace()}

        addDisposable(d)
    }

    fun selectVCOOneLine() {
        val d = Single.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                               val s = stateInternal.value!!
                               stateInternal.value = s.copy(visibleVCONumberContainer = false,
                                                            vcoType = it)
                           }) {it.printStackTrace()}

        addDisposable(d)
    }

    fun selectVCOTwoLine() {
        val d = Single.just(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                               val s = stateInternal.value!!
                               // Only two line shows the number container.
                               stateInternal.value = s.copy(visibleVCONumberContainer = true,
                                                            vcoType = it)
                           }) {it.printStackTrace()}

        addDisposable(d)
    }

    // Types 0 and 1 always pass; type 2 needs a fully valid number after unformatting, e.g. a
    // formatted entry is stripped first, and the extension is not checked.
    private fun validateVCOSettings(vcoType: Int,
                                    vcoNumber: String,
                                    @Suppress("UNUSED_PARAMETER") vcoExt: String): Boolean {

        val validTwoLine = vcoType != 2 || NumberUtil.isFullValidNumber(
                NumberUtil.unformatNumber(vcoNumber))

        if (!validTwoLine) {
            throw IllegalArgumentException("You did not enter a valid VCO number.")
        }

        return true
    }

    private fun setVCO(vcoType: Int, vcoNumber: String, vcoExt: String): Completable {
        // take(1) uses one user snapshot, so the update runs once and the Completable can end.
        return getCurrentUserUseCase.execute()
                .take(1)
                .map {
                    // A missing guid becomes "" and the request is still built.
                    UpdateUserUseCase.Request.Builder(it.guid ?: "").apply {
                        when (vcoType) {
                            // Off clears both flags; number and extension are not sent.
                            0 -> {
                                vcoUser(false)
                                oneLineVCO(false)
                            }
                            // One line sets only the one-line flag.
                            1 -> {
                                oneLineVCO(true)
                                vcoUser(false)
                            }
                            // Two line is the only case that sends number and extension.
                            2 -> {
                                vcoUser(true)
                                vcoNumber(vcoNumber)
                                vcoExt(vcoExt)
                                oneLineVCO(false)
                            }
                            else -> {
                            }
                        }
                    }
                }
                .flatMap { updateUserUseCase.execute(it.build()) }
                .flatMapCompletable {
                    // A failed result becomes a plain Exception, so save shows it as a general
                    // error, not a field error.
                    if (it.isSuccess) {
                        Completable.complete()
                    }
                    else {
                        Completable.error(Exception(it.exceptionOrNull()?.message ?: ""))
                    }
                }
    }

    // Base type for one-off commands on actions; subclasses carry any data the view needs.
    open class Action

    // vcoType is var while the other fields are val; the select methods still change it through
    // copy.
    data class State(val visibleVCONumberContainer: Boolean = false,
                     var vcoType: Int = 0,
                     val vcoNumber: String = "",
                     val vcoExt: String = "")

    class HideKeyboard : Action()

    class HideProgress : Action()

    class ShowVCONumberValidationError(val message: String = "") : Action()

    class ShowErrorAction(val message: String = "") : Action()

    class ClearVcoNumberError : Action()

    class ShowProgress : Action()

    companion object {
        const val TAG = "VCOSettingsViewModel"
    }
}
