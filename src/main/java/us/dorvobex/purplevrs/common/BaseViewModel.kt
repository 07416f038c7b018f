/*
 * Base ViewModel that holds the navigation outputs, a CompositeDisposable and access to settings
 * and the theme taken from the app component. Back presses go through the router when one is set;
 * otherwise they emit ExitDestination on navigation. Subclasses register their Rx subscriptions
 * through addDisposable so that onCleared clears them.
 */
package us.dorvobex.purplevrs.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.terrakok.cicerone.Router
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent
import us.dorvobex.purplevrs.utils.event.Event

open class BaseViewModel : ViewModel() {

    var router: Router? = null
    val navigation = SingleLiveEvent<Destination>()

    val _nav = MutableLiveData<Event<Destination>>()

    val nav: LiveData<Event<Destination>> get() = _nav


    protected var disposable = CompositeDisposable()

    /**
     * This field and getThemeUseCase are both read during construction, so the PhoenixApp instance
     * and its appComponent must be ready before any subclass is created.
     */
    private val settingsRepository: ISettingsRepository = PhoenixApp.getInstance().appComponent
        .provideSettingsRepository()

    fun removeDisposable(disposable: Disposable) {
        // CompositeDisposable.remove also disposes the subscription it removes.
        this.disposable.remove(disposable)
    }

    fun addDisposable(disposable: Disposable) {
        this.disposable.add(disposable)
    }

    open class Action

    object ShowProgress : Action()

    object HideProgress : Action()

    data class ShowSnackbarAction(val message: String) : Action()

    companion object {
        const val TAG = "BaseViewModel"
    }

    fun getSettingsRepository() = settingsRepository

    private val getThemeUseCase: GetThemeUseCase = PhoenixApp.getInstance().appComponent.provideGetThemeUseCase()

    /**
     * blockingGet holds the calling thread until the use case emits, and it rethrows any error.
     */
    open fun getTheme(): String = getThemeUseCase.execute().blockingGet()


    open fun onBackPressed() {
        // router is assigned from outside, and while it is null a back press emits ExitDestination
        // instead.
        router?.let {
            it.exit()
        } ?: run {
            navigation.value = ExitDestination()
        }
    }

    override fun onCleared() {
        Logger.i(TAG, "onCleared()")
        // clear disposes every added subscription but keeps the container usable, unlike dispose.
        disposable.clear()
        super.onCleared()
    }
}
