/*
 * Backs the EULA step. init fills content from a string resource, and accept stores the agreement
 * on the IO scheduler. Once the write succeeds, accept posts EulaAcceptedAction on actions, back
 * on the main thread.
 */
package us.dorvobex.purplevrs.ui.wizard.eula

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.ChangeEulaAgreementStatusUseCase
import us.dorvobex.purplevrs.utils.event.Event

class EulaAgreementViewModel @Inject constructor(
    private val appContext: Context,
    private val changeEulaAgreementStatusUseCase: ChangeEulaAgreementStatusUseCase
) : BaseViewModel() {
    companion object {
        const val TAG = "EulaAgreement.VM"
    }

    object EulaAcceptedAction : BaseViewModel.Action()

    private val _content = MutableLiveData<String>()
    val content: LiveData<String> = _content

    private val _actions = MutableLiveData<Event<BaseViewModel.Action>>()
    val actions: LiveData<Event<BaseViewModel.Action>> = _actions

    fun init() {
        // Read synchronously from resources on the calling thread, which has to be the main one
        // because setValue is used.
        _content.value = appContext.getString(R.string.eula_content)
    }

    /**
     * The step is left only once the acceptance is stored; a failed write keeps the user here.
     */
    fun accept() {
        disposable.add(
            changeEulaAgreementStatusUseCase.execute(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i(TAG, "accept() EULA accepted")
                    // Set on the main thread thanks to observeOn above, since LiveData's setValue
                    // must run there.
                    _actions.value = Event(EulaAcceptedAction)
                }, {
                    Logger.e(TAG, "accept() error", it)
                })
        )
    }
}
