/*
 * Loads the current user's blocked numbers and runs unblocking, and reports every outcome to the
 * screen as Action objects through one LiveData. subscribeOnBlockedNumbers takes the first user
 * and switches to that user's blocked-numbers stream, emitting a list or empty-list action on the
 * main thread. Unblocking takes two steps: unblockNumber only asks the view to confirm, and
 * onConfirmUnblockNumber does the work with progress actions around it. The list subscription is
 * kept in a field so it can be released on its own.
 */
package us.dorvobex.purplevrs.ui.blockednumbers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.terrakok.cicerone.Router
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.model.BlockedNumberItem
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import javax.inject.Inject

class BlockedNumbersViewModel @Inject constructor(
    private val unblockNumberUseCase: UnblockNumberUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getBlockedNumbersUseCase: GetBlockedNumbersUseCase
) : BaseViewModel() {

    /**
     * Set by subscribeOnBlockedNumbers and cleared by unsubscribeOnBlockedNumbers; null means no
     * list subscription is held.
     */
    private var disposableBlockedNumbers: Disposable? = null

    /**
     * Each subclass is a command for the view. LiveData keeps only the latest value, so an
     * observer that attaches late sees only the last action set.
     */
    open class Action
    class ShowProgress : Action()
    class HideProgress : Action()
    class ShowEmptyBlockedNumberList : Action()
    class ShowUnblockedNumberAlert(val item: BlockedNumberItem, val position: Int) : Action()
    class ShowBlockedNumberList(val blockedNumberItems: List<BlockedNumberItem>) : Action()

    private val _actions = MutableLiveData<Action>()
    val actions: LiveData<Action> = _actions

    fun init(router: Router) {
        this.router = router
    }

    /**
     * Changes no data; the position travels with the alert so the view can refer back to the row.
     */
    fun  unblockNumber(item: BlockedNumberItem, position: Int) {
        _actions.value = ShowUnblockedNumberAlert(item, position)
    }

    fun subscribeOnBlockedNumbers() {

        // firstOrError fixes the list to the first user emitted; if the user stream completes
        // without a value, the error handler only prints it.
        disposableBlockedNumbers = getCurrentUserUseCase.execute()
            .firstOrError()
            .flatMapObservable { user: UserEntity->
                getBlockedNumbersUseCase.execute(user)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // A null list and an empty list both lead to the empty-list action.
                if (it != null && it.isNotEmpty()) {
                    _actions.value = ShowBlockedNumberList(it)
                } else {
                    _actions.value = ShowEmptyBlockedNumberList()
                }

            }, {
                it.printStackTrace()
            })
        // The !! holds because the field was assigned just above.
        addDisposable(disposableBlockedNumbers!!)
    }

    fun unsubscribeOnBlockedNumbers() {
        // The null check makes a second call a no-op.
        if (disposableBlockedNumbers != null) {
            removeDisposable(disposableBlockedNumbers!!)
            disposableBlockedNumbers = null
        }
    }

    fun onConfirmUnblockNumber(number: BlockedNumberItem) {

        // Raises the test idling counter; doAfterTerminate lowers it again once the chain
        // completes or fails.
        EspressoIdlingResource.incrementWithMessage("Unblock number: " + number.number)

        // Without firstOrError, each user emission starts an unblock of this number, and
        // HideProgress is sent only when the user stream ends.
        addDisposable(
            getCurrentUserUseCase.execute()
                .flatMapSingle { user: UserEntity ->
                    unblockNumberUseCase.execute(
                        UnblockNumberUseCase.Params(
                            number.number!!,
                            user
                        )
                    )
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _actions.value = ShowProgress()
                }.doOnError {
                    _actions.value = HideProgress()
                }.doOnComplete {
                    _actions.value = HideProgress()
                }.doAfterTerminate{
                    EspressoIdlingResource.decrementWithMessage("After unblock number: " + number.number)
                }
                .subscribe({
                }, {
                    it.printStackTrace()
                })
        )
    }
}
