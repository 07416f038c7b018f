/*
 * Holds the advanced settings screen state as LiveData, read by AdvancedSettingsFragment. loadData
 * fetches the hardware encode setting and the rendering setting from CodecSettingsInteractor on
 * the io scheduler. It applies each result on the main thread by copying the current State. The
 * two setters write a setting and ignore success; errors are only printed. Every subscription is
 * handed to addDisposable on BaseViewModel.
 */
package us.dorvobex.purplevrs.ui.advancedsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.about.CodecSettingsInteractor

class AdvancedSettingsViewModel @Inject constructor(private val codecSettingsInteractor: CodecSettingsInteractor) :
    BaseViewModel() {

    companion object {
        const val TAG = "AdvancedSettingsViewModel"
    }

    private val _state: MutableLiveData<State> = MutableLiveData()
    val state: LiveData<State> = _state

    init {
        // Seeding a default State lets the copy() calls below always have a value to copy.
        _state.value = State()
    }

    fun init(router: Router) {
        this.router = router
    }

    fun loadData() {
        val hardEncDispos = codecSettingsInteractor.getHardwareEncode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val median = it.first
                val value = it.second
                // Reduces to median != 0x0001, including null. For example, 0x0001 gives false,
                // while null or 0x0101 gives true.
                val enable = (median != null && median == 0x0101) || median != 0x0001
                _state.value = _state.value?.copy(hardwareEncode = value, hardwareEncodeEnable = enable)
            }, {
                it.printStackTrace()
            })
        addDisposable(hardEncDispos)

        val hardRenderDispos = codecSettingsInteractor.getHardwareRendering()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the rendering field changes, so encode values from the other subscription
                // are kept whichever result arrives first.
                _state.value = _state.value?.copy(hardwareRendering = it)
            }, {
                it.printStackTrace()
            })
        addDisposable(hardRenderDispos)
    }

    fun setHardwareEncode(enable: Boolean) {
        val disposable = codecSettingsInteractor.setHardwareEncode(enable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Do nothing
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    fun setHardwareRender(enable: Boolean) {
        val disposable = codecSettingsInteractor.setHardwareRendering(enable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Do Nothing
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }

    /**
     * Defaults shown before loading finishes: both options off, encode choice enabled.
     */
    data class State(val hardwareEncode: Boolean = false,
                     val hardwareRendering: Boolean = false,
                     val hardwareEncodeEnable: Boolean = true)

}
