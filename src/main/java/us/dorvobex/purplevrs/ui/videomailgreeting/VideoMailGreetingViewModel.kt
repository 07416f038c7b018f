/*
 * Loads the current user's video mail greeting link and reports progress, the link or an error to
 * observers as actions. load() takes the first user emission, looks up the greeting URL by that
 * user's guid on io threads, then delivers results on the main thread. The subscription is
 * registered with the base class through addDisposable.
 */
package us.dorvobex.purplevrs.ui.videomailgreeting

import android.content.Context
import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.purplemail.GetVideoMailGreetingURLUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class VideoMailGreetingViewModel @Inject constructor(
        private val appContext: Context,
        private val getVideoMailGreetingURLUseCase: GetVideoMailGreetingURLUseCase,
        private val getCurrentUserUseCase: GetCurrentUserUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "VideoMailGreetingViewModel"
    }

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    fun load() {

        val disposable = getCurrentUserUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { user -> getVideoMailGreetingURLUseCase.execute(GetVideoMailGreetingURLUseCase.Params(user.guid!!)).firstOrError() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowProgress(appContext.getString(R.string.progress_title)) }
                .doOnEvent { _, _ -> _actions.value = HideProgress() }
                .subscribe({
                    _actions.value = ShowLink(it)
                }, {
                    // An error without a message yields an empty string.
                    _actions.value = ShowError(it.message ?: "")
                })

        addDisposable(disposable)
    }

    /**
     * Observers tell the four outcomes apart by subclass.
     */
    open class Action
    class ShowProgress(val message: String = "") : Action()
    class HideProgress : Action()
    class ShowError(val message: String) : Action()
    class ShowLink(val url: String) : Action()

}
