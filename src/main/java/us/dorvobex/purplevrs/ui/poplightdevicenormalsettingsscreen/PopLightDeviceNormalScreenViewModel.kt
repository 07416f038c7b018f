/*
 * Backs the normal settings screen of one pop light device, holding an editable copy of its config
 * and pushing screen updates as State and one-off progress events as Action. setDeviceInfo stores
 * the config, fills State and loads the colour slots; later brightness and colour changes mutate
 * that same config object, which save then sends for the current user. reset puts back the colour
 * from setInitColor and reloads the colour slots. Call init(router) and setDeviceInfo before the
 * other methods, since several of them dereference the config with !!.
 */
package us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.ResetColorSlotsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class PopLightDeviceNormalScreenViewModel @Inject constructor(
    context: Context,
    private val updatePopDeviceUseCase: UpdatePopDeviceUseCase,
    private val getColorSlotsListUseCase: GetColorSlotsListUseCase,
    private val resetColorSlotsList: ResetColorSlotsListUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,

) : BaseViewModel() {

    companion object {
        const val TAG = "PopNormalScreenListVM"

    }

    private var device: BulbUserConfig? = null
    /**
     * Chooses what a slot tap does (edit the slot or apply its colour); onEditClicked flips it,
     * while save and reset clear it.
     */
    private var editMode: Boolean = false
    private var devices: MutableList<BulbUserConfig> = mutableListOf()
    /**
     * Normalized colour captured by setInitColor, which reset reapplies to the device config.
     */
    var initialColor: String? = null

    private val updateConfigErrorMessage =
        context.getString(R.string.update_bulb_config_error_msg)


    /**
     * Screen snapshot; each update copies the current value, so fields not named in a copy keep
     * their last values.
     */
    data class State(
        val staticColor: String = "",
        val staticBrightness: Int = 0,
        val slotColors: List<String> = arrayListOf(),
        val isEditMode: Boolean = false,
    )

    open class Action
    class HideProgress : Action()
    class ShowProgress : Action()

    private val _state = SingleLiveEvent<State>()
    val state: LiveData<State> = _state

    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions


    /**
     * Seeds a State so the later `_state.value?.copy(...)` calls have a value to copy; without it
     * those updates would evaluate to null and nothing would be stored.
     */
    init {
        _state.value = State()

    }

    fun init(router: Router) {
        this.router = router
    }

    /**
     * Broadcasts the refresh intent before leaving so the screen behind reloads even without a
     * save.
     */
    override fun onBackPressed() {
        LocalBroadcastManager.getInstance(PhoenixApp.getInstance().appComponent.app())
            .sendBroadcast(Intent("ACTION_REFRESH_LIST"))
        router?.exit()
    }

    fun setInitColor(data: BulbUserConfig) {
        Logger.i(TAG, "setInitColor")
        // Adds a leading '#' when missing, e.g. "FF8800" becomes "#FF8800", while "" and "#FF8800"
        // stay unchanged; a null staticColor throws here.
        initialColor = data.staticColor!!.let { hex ->
            if (hex.isNotEmpty() && !hex.contains("#")) "#$hex" else hex
        }
    }

    fun setDeviceInfo(data: BulbUserConfig) {
        Logger.i(
            TAG,
            "setDeviceInfo: \n" + "id: ${data.bulbId}\n" + "FriendlyName: ${data.friendlyName}"
        )
        // Keeps the caller's object itself, so later setter calls change this same config
        // instance.
        device = data
        val staticColor: String = data.staticColor!!.let { hex ->
            if (hex.isNotEmpty() && !hex.contains("#")) "#$hex" else hex
        }
        _state.value = _state.value?.copy(
            staticColor = staticColor,
            staticBrightness = device!!.staticBrightness,
            isEditMode = editMode,
        )
        // Fills slotColors once the slot list arrives, and also re-applies the current colour and
        // edit mode.
        showColorList()
    }

    private fun showColorList() {
        getColorSlotsListUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { slotColors ->
                    val currentColor = device?.staticColor.toString().let { hex ->
                        if (hex.isNotEmpty() && !hex.contains("#")) "#$hex" else hex
                    }
                    _state.value = _state.value?.copy(
                        staticColor = currentColor,
                        slotColors = slotColors,
                        isEditMode = editMode,
                    )
                },
                {
                }
            ).let { addDisposable(it) }
    }

    fun updateBrightness(brightness: Int) {
        Logger.i(TAG, "updateBrightness: $brightness")
        // Changes only the config; State is not updated, and the value is sent on the next save.
        device!!.staticBrightness = brightness

    }

    fun save() {
        Logger.i(TAG, "save")
        // Balanced by the decrement in doFinally, which runs after success or error.
        EspressoIdlingResource.incrementWithMessage("save normal settings")
        editMode = false
        _state.value = _state.value?.copy(isEditMode = editMode)

        device?.let { deviceConfig ->
            getCurrentUserUseCase.execute()
                .firstOrError()
                .flatMapCompletable { user ->
                    updatePopDeviceUseCase.execute(UpdatePopDeviceUseCase.Params(user, deviceConfig))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowProgress() }
                .doFinally {
                    LocalBroadcastManager.getInstance(PhoenixApp.getInstance().appComponent.app())
                        .sendBroadcast(Intent("ACTION_REFRESH_LIST"))
                }
                .doFinally { EspressoIdlingResource.decrementWithMessage("After save normal settings") }
                .subscribe({
                    _actions.value = HideProgress()
                    router?.exit()
                }, {
                    // HideProgress is sent on failure as well, so the progress indicator is
                    // cleared either way.
                    _actions.value = HideProgress()
                    router?.showSystemMessage(updateConfigErrorMessage)
                }).let { addDisposable(it) }
        }
    }

    fun reset() {
        Logger.i(TAG, "reset")
        editMode = false
        _state.value = _state.value?.copy(isEditMode = editMode)
        // Restores the colour captured by setInitColor before the slot list is reset.
        initialColor?.let { initialColor ->
            newColorSelected(initialColor)
        }
        EspressoIdlingResource.incrementWithMessage("reset")

        // andThen fetches the slots only after the reset completes, so the list shows the reset
        // values.
        resetColorSlotsList.execute()
            .andThen(getColorSlotsListUseCase.execute())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { EspressoIdlingResource.decrementWithMessage("After reset") }
            .subscribe(
                { slotColors ->
                    val currentColor = device!!.staticColor.toString().let { hex ->
                        if (hex.isNotEmpty() && !hex.contains("#")) "#$hex" else hex
                    }
                    _state.value = _state.value?.copy(
                        staticColor = currentColor,
                        slotColors = slotColors,
                        isEditMode = editMode,
                    )

                },
                { e ->
                    Logger.e(TAG, "reset: ", e)
                }
            ).let { addDisposable(it) }
    }

    fun newColorSelected(colorHex: String) {
        Logger.i(TAG, "newColorSelected: $colorHex")
        // Writes into the config so a later save sends the chosen colour.
        device?.staticColor = colorHex
        _state.value = _state.value?.copy(
            staticColor = colorHex,
        )
    }

    fun onEditClicked() {
        editMode = !editMode
        // Re-emits State so the screen picks up the toggled edit mode.
        showColorList()
    }

    fun onSlotClicked(index: Int) {
        if (editMode) {
            // In edit mode a tap opens the colour picker for that slot index instead of applying
            // the colour.
            router?.navigateTo("POP_LIGHT_DEVICE_COLOR_PICKER", index)
        } else {
            // Fetches the slots afresh and applies the tapped slot's colour to both the config and
            // the State.
            getColorSlotsListUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { slotColors ->
                        newColorSelected(slotColors[index])
                        _state.value = _state.value?.copy(
                            staticColor = slotColors[index],
                            slotColors = slotColors,
                            isEditMode = editMode,
                        )
                    },
                    {
                    }
                )
        }
    }
}
