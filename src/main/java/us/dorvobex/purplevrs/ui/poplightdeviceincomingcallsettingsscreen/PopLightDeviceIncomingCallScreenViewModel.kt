/*
 * Drives a settings screen for one pop light device's incoming-call color and brightness.
 * setDeviceInfo must run first: it stores the config, loads the selectable colors and seeds the
 * screen state. Until then brightness, color, save and test calls leave the device untouched,
 * since each acts on the held config only when it is non-null. Edits change that held config and
 * the state in place, and save() sends it under the current user. The `ShowProgress` and
 * `HideProgress` actions bracket each background call.
 */
package us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.core.network.model.BulbColor
import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.poplight.GetAvailableColorsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.TestPopLightUseCase
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class PopLightDeviceIncomingCallScreenViewModel @Inject constructor(context: Context,
                                                                    private val updatePopDeviceUseCase: UpdatePopDeviceUseCase,
                                                                    private val getAvailableColorsListUseCase: GetAvailableColorsListUseCase,
                                                                    private val testPopLightUseCase: TestPopLightUseCase,
                                                                    private val getCurrentUserUseCase: GetCurrentUserUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "PopLightDeviceListVM"
    }

    private var device: BulbUserConfig? = null
    private var devices: MutableList<BulbUserConfig> = mutableListOf()
    /**
     * Resolved once at construction, so the error text shown later does not need the context
     * again.
     */
    private val updateConfigErrorMessage: String = context.getString(R.string.update_bulb_config_error_msg)

    /**
     * Set to a default `State` in init, so the `copy` calls below always have a value to copy
     * from.
     */
    private val _state = SingleLiveEvent<State>()
    val state: LiveData<State> = _state

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions

    init {
        _state.value = State()
    }

    /**
     * Save needs the router stored here to leave the screen or show an error; if it is never set,
     * those calls do nothing.
     */
    fun init(router: Router) {
        this.router = router
    }

    /**
     * The config is stored before subscribing, so the success callback can read it with `!!`.
     */
    fun setDeviceInfo(data: BulbUserConfig) {
        Logger.i(TAG, "setDeviceInfo: \nid: ${data.bulbId}" + "\nFriendlyName: ${data.friendlyName}")
        this.device = data
        val disposable = getAvailableColorsListUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _actions.value = ShowProgress()
                }
                .doFinally {
                    _actions.value = HideProgress()
                }
                .subscribe({ colorList ->
                    var colorHex = "${device!!.color}"
                    // Ensure a non-empty color carries a leading '#'
                    if (!colorHex.contains("#") && colorHex.isNotEmpty()) {
                        // Example: a stored color "FF8800" becomes "#FF8800", one already holding
                        // '#' is kept, and an empty color stays empty.
                        colorHex = "#$colorHex"
                    }
                    // `copy` sets the three loaded fields in one state update and keeps any
                    // others.
                    _state.value = _state.value?.copy(
                            colorList = colorList,
                            incomingCallColor = colorHex,
                            brightness = device!!.brightness
                    )
                }, { })
        disposable.let { addDisposable(it) }
    }

    fun updateIncomingCallBrightness(brightness: Int) {
        Logger.i(TAG, "updateIncomingCallBrightness: $brightness")
        // The held config and state change; nothing is sent until save() runs.
        device?.brightness = brightness
        _state.value = _state.value?.copy(brightness = brightness)
    }

    fun save() {
        Logger.i(TAG, "save")
        EspressoIdlingResource.incrementWithMessage("Save incoming call messages")
        device?.let { updatedDevice ->
            val disposable = getCurrentUserUseCase.execute().firstOrError().flatMapCompletable {
                updatePopDeviceUseCase.execute(UpdatePopDeviceUseCase.Params(it, updatedDevice))
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        _actions.value = ShowProgress()
                    }
                    .doFinally {
                        // Runs after success and failure alike, so listeners refresh their list
                        // either way.
                        LocalBroadcastManager.getInstance(PhoenixApp.getInstance().appComponent.app())
                                .sendBroadcast(Intent("ACTION_REFRESH_LIST"))
                    }
                    .doFinally {
                        // Balances the increment above once the save chain ends, whatever its
                        // outcome.
                        EspressoIdlingResource.decrementWithMessage("After save incoming call messages")
                    }
                    .subscribe({
                        _actions.value = HideProgress()
                        router?.exit()
                    },
                    {
                        // On failure the progress indicator is hidden and the screen stays
                        // open; only the success path exits.
                        _actions.value = HideProgress()
                        router?.showSystemMessage(updateConfigErrorMessage)
                    })
            disposable.let { addDisposable(it) }
        }
    }

    fun testFlashLight() {
        Logger.i(TAG, "testFlashLight")
        // Sends the held config, so unsaved color or brightness edits are part of the test.
        device?.let {
            val disposable = testPopLightUseCase.execute(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        _actions.value = ShowProgress()
                    }
                    .doFinally {
                        _actions.value = HideProgress()
                    }
                    .subscribe({

                    }, {

                    })
            addDisposable(disposable)
        }
    }

    fun newIncomingColorSelected(bulbColor: BulbColor) {
        Logger.i(TAG, "newIncomingColorSelected: ${bulbColor.hex}")
        // The hex is stored as given, with no '#' added, unlike the value loaded in setDeviceInfo.
        device?.color = bulbColor.hex
        _state.value = _state.value?.copy(incomingCallColor = "${bulbColor.hex}")
    }

    /**
     * Defaults: no colors, an empty color string and zero brightness until setDeviceInfo fills
     * them in.
     */
    data class State(
            val colorList: List<BulbColor> = mutableListOf(),
            val incomingCallColor: String = "",
            val brightness: Int = 0
    )

    /**
     * Open so the progress signals can subclass it and share the one `actions` stream.
     */
    open class Action
    class ShowProgress : Action()
    class HideProgress : Action()

}
