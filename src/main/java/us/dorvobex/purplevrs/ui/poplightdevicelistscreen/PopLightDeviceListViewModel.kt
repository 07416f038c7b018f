/*
 * Drives a screen that lists the current user's bulb devices. It reads the current user, loads
 * that user's bulbs and sends the results to the view as Action events through actions. Renames
 * and on/off toggles send an update, then load the list again. The remembered selection decides
 * which device the two settings buttons open. init must be called with a Router first, because
 * navigation is skipped while router is null.
 */
package us.dorvobex.purplevrs.ui.poplightdevicelistscreen

import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.test.EspressoIdlingResource
import us.dorvobex.purplevrs.usecase.poplight.GetBulbsListUseCase
import us.dorvobex.purplevrs.usecase.poplight.UpdatePopDeviceUseCase
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase
import us.dorvobex.purplevrs.utils.SingleLiveEvent

class PopLightDeviceListViewModel @Inject constructor(
    private val updatePopDeviceUseCase: UpdatePopDeviceUseCase,
    private val getBulbsListUseCase: GetBulbsListUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase
) : BaseViewModel() {

    companion object {
        const val TAG = "PopLightDeviceListViewModel"
    }

    /**
     * Holds the bulbId of the chosen device. It is kept across reloads, so if a later list no
     * longer has that id, the settings buttons do nothing.
     */
    private var selectedDeviceId: String? = null
    /**
     * The last list passed to showList. It is searched for the selected device and redrawn after a
     * failed toggle.
     */
    private var devices: List<BulbUserConfig> = arrayListOf()

    /**
     * Only this class sets events. The view observes them through the read-only actions below.
     */
    private val _actions = SingleLiveEvent<Action>()
    val actions: LiveData<Action>
        get() = _actions

    fun init(router: Router) {
        this.router = router
    }

    /**
     * Takes the first user, loads that user's list once and shows it. HideRefresh and the idling
     * decrement run in doFinally, so they happen on success and on error. An error is only
     * printed, so the shown list stays as it was.
     */
    fun requestBulbsList() {
        EspressoIdlingResource.incrementWithMessage("request bulbs list")
        addDisposable(
            getCurrentUserUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { user -> getBulbsListUseCase.execute(user).firstOrError() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { _actions.value = HideRefresh() }
                .doFinally { EspressoIdlingResource.decrementWithMessage("after request bulbs list") }
                .subscribe({ list ->
                    showList(list)
                }, { error ->
                    error.printStackTrace()
                })
        )
    }

    private fun showList(list: List<BulbUserConfig>) {
        devices = list
        // Only the first non-empty list picks a default. For example, a load of [A, B] selects A,
        // and a later load of [B] still keeps A selected.
        if (selectedDeviceId == null && !devices.isEmpty()) {
            selectedDeviceId = devices[0].bulbId
        }
        _actions.value = ShowList(list)
    }

    fun onDeviceSelected(item: BulbUserConfig) {
        selectedDeviceId = item.bulbId
    }

    fun onChangeNormalLightSettingsClicked() {
        for (device in devices) {
            // The loop does not stop at a match, so it navigates once for each device with the
            // selected id, and not at all when none matches.
            if (device.bulbId == selectedDeviceId) {
                router?.navigateTo(
                    "pop_light_device_normal_settings",
                    device
                )
            }
        }
    }

    fun onChangeIncomingCallSettingsClicked() {
        for (device in devices) {
            if (device.bulbId == selectedDeviceId) {
                router?.navigateTo(
                    "pop_light_device_incoming_call_settings",
                    device
                )
            }
        }
    }

    /**
     * Sends item as the update, then reads the user again and subscribes to the bulb list with
     * flatMapObservable. Unlike requestBulbsList, each later emission of that list calls showList
     * again. HideProgress waits until that stream ends or fails.
     */
    fun changeDeviceName(item: BulbUserConfig) {
        EspressoIdlingResource.incrementWithMessage("change Device Name")
        addDisposable(
            getCurrentUserUseCase.execute()
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable { user ->
                    updatePopDeviceUseCase.execute(
                        UpdatePopDeviceUseCase.Params(
                            user,
                            item
                        )
                    )
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .andThen(getCurrentUserUseCase.execute())
                .firstOrError()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMapObservable { user -> getBulbsListUseCase.execute(user) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowProgress() }
                .doFinally { _actions.value = HideProgress() }
                .doFinally { EspressoIdlingResource.decrementWithMessage("after change Device Name") }
                .subscribe({ list ->
                    showList(list)
                }, { error ->
                    error.printStackTrace()
                })
        )
    }

    fun switchDeviceState(item: BulbUserConfig) {
        EspressoIdlingResource.incrementWithMessage("switch Device State")
        // The toggle is applied to the caller's object before the update is sent, so the UI state
        // flips at once and the flipped item is what gets saved. This throws if currentStatus is
        // null. A failed update undoes it and shows the list again.
        item.currentStatus!!.isOn = !item.currentStatus!!.isOn
        // Set only after the update completes. This lets the error handler tell a failed update,
        // where the toggle is undone, from a failed reload after a saved update, where the toggle
        // is kept.
        var updated = false
        addDisposable(
            getCurrentUserUseCase.execute()
                .firstOrError()
                .flatMapCompletable { user ->
                    updatePopDeviceUseCase.execute(
                        UpdatePopDeviceUseCase.Params(
                            user,
                            item
                        )
                    )
                }
                .doOnComplete { updated = true }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .andThen(getCurrentUserUseCase.execute())
                .firstOrError()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMapObservable { user -> getBulbsListUseCase.execute(user) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _actions.value = ShowProgress() }
                .doFinally { _actions.value = HideProgress() }
                .doFinally { EspressoIdlingResource.decrementWithMessage("after switch Device State") }
                .subscribe({ list ->
                    showList(list)
                }, { error ->
                    error.printStackTrace()
                    // For example, a bulb that was on is flipped off above. If the update fails,
                    // it is flipped back on and the previous devices list is shown again.
                    if (!updated) {
                        item.currentStatus!!.isOn = !item.currentStatus!!.isOn
                        showList(devices)
                    }
                })
        )
    }

    /**
     * Events for the view. ShowList carries the list to draw, and the others start or stop the
     * refresh and progress indicators.
     */
    open class Action
    class ShowList(val list: List<BulbUserConfig>) : Action()
    class HideRefresh : Action()
    class ShowProgress : Action()
    class HideProgress : Action()
}
