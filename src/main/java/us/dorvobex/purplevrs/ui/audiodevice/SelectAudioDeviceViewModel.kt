/*
 * Loads the SDK's audio input or output devices, keeps only those whose status is Available, and
 * publishes them with the chosen direction as LiveData state. A pick is saved through the use case
 * as the preferred device, then applied through the SDK, and the screen exits either way. Both
 * chains run on the io scheduler, deliver on the main thread and are registered with
 * addDisposable. init should run first so selectDevice reads the direction it stored.
 */
package us.dorvobex.purplevrs.ui.audiodevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.api.ISDKManager
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.usecase.SetPreferredAudioDeviceUseCase
import us.dorvobex.sdk.api.API
import us.dorvobex.sdk.api.APIValue

class SelectAudioDeviceViewModel @Inject constructor(
    private val setPreferredAudioDeviceUseCase: SetPreferredAudioDeviceUseCase,
    private val sdkManager: ISDKManager
)
    : BaseViewModel() {

    companion object {
        const val TAG = "AudioDeviceSelection.VM"
    }

    /**
     * Starts as an empty State, so state.value is non-null and the !! in selectDevice does not
     * throw before init's load returns; until then selectInput reads false.
     */
    private val _state: MutableLiveData<State> = MutableLiveData(State())
    val state: LiveData<State> = _state


    fun init(selectInput: Boolean) {
        val disposable = sdkManager.getSDKAsync()
            .flatMap { api: API ->
                Single.defer {
                    // fromCallable builds the list at subscription time, on the io thread chosen
                    // by subscribeOn, not while the chain is assembled.
                    Single.fromCallable {
                        val audioDeviceUtils = AudioDeviceUtils()
                        if(selectInput) {
                            audioDeviceUtils.buildInputsList(api)
                        } else {
                            audioDeviceUtils.buildOutputsList(api)
                        }
                    }
                }
            }
            .map { list ->
                list.filter { d ->  d.status == APIValue.AUDIODEVICE_STATUS.Available.value()}
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list: List<AudioDeviceUtils.Device> ->
                Logger.i(TAG, "selectInput: $selectInput devices: ${list.size}")
                // Replaces the whole state, and only on success; after an error the previous state
                // stays.
                _state.value = State(list, selectInput)
            }, {
                // errors are ignored
            })
        addDisposable(disposable)
    }

    fun selectDevice(device: AudioDeviceUtils.Device) {
        // Read once on the calling thread, before subscribing, for the use case parameter.
        val selectInput = state.value!!.selectInput

        val disposable = setPreferredAudioDeviceUseCase.execute(SetPreferredAudioDeviceUseCase.Param(device, selectInput))
            .andThen(sdkManager.getSDKAsync())
            .flatMapCompletable { api: API ->
                Completable.defer {
                    Completable.fromAction {
                        // Direction is read again from state when this action runs, not taken from
                        // the value captured above.
                        AudioDeviceUtils().selectDevice(api, device, state.value!!.selectInput)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.i(TAG, "selectDevice() device: $device")
                // Success and failure both exit, so a failed selection still closes the screen
                // after logging.
                navigation.value = ExitDestination()
            }, {error ->
                Logger.e(TAG, "selectDevice() $device error", error)
                navigation.value = ExitDestination()
            })

        addDisposable(disposable)
    }

    data class State(
        val devices: List<AudioDeviceUtils.Device> = listOf(),
        val selectInput: Boolean = false,
    )
}
