/*
 * A view model for picking one slot's color. setData loads the color list and shows the stored
 * color for the chosen slot. save writes a new color to that slot, then asks the screen to return
 * it and close. Both run their use case on the IO scheduler and deliver results on the main
 * thread, reporting progress and outcomes as Action events on actions. setData should run before
 * save, which reuses the slot index setData records; failures show a system message through the
 * router that init sets.
 */
package us.dorvobex.purplevrs.ui.poplightdevicecolorpicker

import android.content.Context

import androidx.lifecycle.LiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.poplight.GetColorSlotsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.UpdateSlotColorUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class PopLightDeviceColorPickerViewModel @Inject constructor(
    context: Context,
    private val analyticsLogger: IAnalyticsLogger,
    private val updateSlotColorUseCase: UpdateSlotColorUseCase,
    private val getColorSlotsListUseCase: GetColorSlotsListUseCase
) : BaseViewModel() {

    private var device: BulbUserConfig? = null
    private var devices: List<BulbUserConfig> = ArrayList()
    /**
     * Resolved once at construction; the same message is shown for both load and save failures.
     */
    private val updateConfigErrorMessage: String = context.getString(R.string.update_bulb_config_error_msg)

    companion object {
        const val TAG = "PopDeviceColorPickerVM"
    }
    /**
     * Stays -1 until setData runs, and save passes it to the use case unchanged.
     */
    private var slotIndex = -1

    //region UI Actions
    open class Action

    // UI loading
    class ShowProgress : Action()
    class HideProgress : Action()

    // color to show
    class ShowColor(val color: String) : Action()

    class ReturnColorAndExit(val color: String) : Action()

    /**
     * Backs the public actions stream; only this class posts to it.
     */
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action> = _actions
    //endregion

    fun init(router: Router) { this.router = router }

    fun setData(slotIndex: Int) {
        Logger.i(TAG, "setData: slotIndex: $slotIndex")

        this.slotIndex = slotIndex

        getColorSlotsListUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _actions.value = ShowProgress()
            }
            .subscribe({ colorList: List<String> ->
                _actions.value = HideProgress()
                // colorList is indexed by the slotIndex passed to setData, so an index outside the
                // list throws inside onSuccess instead of reaching the error handler.
                _actions.value = ShowColor(color = colorList[slotIndex])
            }, { _: Throwable? ->
                _actions.value = HideProgress()
                // The router is null until init runs, so an error before then shows nothing.
                router?.showSystemMessage(updateConfigErrorMessage)
            }).let {
                addDisposable(it)
            }
    }

    fun save(color: String) {
        Logger.i(TAG, "save")
        // Raised before subscribing and lowered in doFinally, which runs on success, error or
        // dispose, so the idling count stays balanced.
        EspressoIdlingResource.incrementWithMessage("Save incoming call messages")

        updateSlotColorUseCase.execute(slotIndex = slotIndex, slotColor = color)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _actions.value = ShowProgress()
            }
            .doOnTerminate {
                // Runs on success and on error but not on dispose.
                _actions.value = HideProgress()
            }
            .doFinally {
                EspressoIdlingResource.decrementWithMessage("After save incoming call messages")
            }
            .subscribe({
                analyticsLogger.logEvent("normal_light_select_color_via_picker")
                // Returns the color passed to save, not a value read back from storage.
                _actions.value = ReturnColorAndExit(color)
            }, {
                router?.showSystemMessage(updateConfigErrorMessage)
            }).let {
                addDisposable(it)
            }
    }

}
