/*
 * Backs a debug settings screen that reads and changes four video preferences through
 * PreferredVideoCodecInteractor: the H.264 toggle, the H.265 toggle, the preferred codec name and
 * hardware rendering. init reads all four together and publishes them as one State. Each change
 * method writes one value on the io scheduler, reads it back, and copies only that field into the
 * current State on the main thread. Every subscription is added to the inherited disposable.
 * Requests for the view go out on actions, wrapped in Event.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.usecase.settings.PreferredVideoCodecInteractor
import us.dorvobex.purplevrs.utils.event.Event
import us.dorvobex.sdk.api.APIValue

class PreferredVideoCodecViewModel @Inject constructor(
    private val preferredVideoCodecInteractor: PreferredVideoCodecInteractor
): BaseViewModel() {

    companion object {
        private const val TAG = "PreferredVideoCodec.VM"
    }
    private val _actions = MutableLiveData<Event<Action>>()
    val actions: LiveData<Event<Action>> = _actions

    /**
     * Starts from State() with both toggles off, an empty codec and rendering off, so _state.value
     * is never null, even before init finishes. The change methods depend on this for their !!
     * copy.
     */
    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    /**
     * If init finishes after a change method, its whole State replaces the fields that the change
     * set, because it does not merge.
     */
    fun init() {
        disposable.add(
            Single.defer {
                // The three plain getters are wrapped in fromCallable so they run at subscription
                // time on the io thread.
                val h264Single = Single.fromCallable { preferredVideoCodecInteractor.getH264Value() }
                val h265Single = Single.fromCallable { preferredVideoCodecInteractor.getH265Value() }
                val codecSingle = Single.fromCallable { preferredVideoCodecInteractor.getPreferredCodec() }
                // getHardwareRendering already returns a Single, so it goes into zip without being
                // wrapped.
                val renderingSingle = preferredVideoCodecInteractor.getHardwareRendering()
                // zip emits only after all four sources succeed. If any one fails, the error
                // branch only logs and the published State stays as it was.
                Single.zip(h264Single, h265Single, codecSingle, renderingSingle) { h264, h265, codec, rendering ->
                    State(
                        h264,
                        h265,
                        codec,
                        rendering
                    )
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Logger.i(TAG, "init() success")
                    // Example: if the getters return true, false, "H264" and true, the view
                    // receives State(true, false, "H264", true).
                    _state.value = it
                }, {
                    Logger.e(TAG, "init() error", it)
                })
        )
    }

    /**
     * After writing, the method reads the value back instead of echoing the argument. The State
     * therefore shows what the interactor stored: changeH264(true) followed by a getter that
     * returns false leaves h264 false.
     */
    fun changeH264(state: Boolean) {
        disposable.add(
            Completable.defer {
                Completable.fromAction { preferredVideoCodecInteractor.setH264Value(state) }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(Single.defer {
                    Single.fromCallable { preferredVideoCodecInteractor.getH264Value() }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Logger.i(TAG, "changeH264: to state: $state") }
                .subscribe({ h264 ->
                    Logger.i(TAG, "changeH264: success h264: $h264")
                    // copy changes h264 only and keeps the other three fields from the current
                    // State.
                    _state.value = _state.value!!.copy(h264 = h264)
                }, {
                    Logger.e(TAG, "changeH264: state: $state error", it)
                })
        )
    }

    /**
     * Follows the same write-then-read-back order as changeH264, applied to the H.265 value.
     */
    fun changeH265(state: Boolean) {
        disposable.add(
            Completable.defer {
                Completable.fromAction { preferredVideoCodecInteractor.setH265Value(state) }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(Single.defer {
                    Single.fromCallable { preferredVideoCodecInteractor.getH265Value() }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Logger.i(TAG, "changeH265: to state: $state") }
                .subscribe({ h265 ->
                    Logger.i(TAG, "changeH265: success h265: $h265")
                    // Only h265 is replaced, and the other fields keep their current values.
                    _state.value = _state.value!!.copy(h265 = h265)
                }, {
                    Logger.e(TAG, "changeH265: state: $state error", it)
                })
        )
    }

    fun changeHardwareRendering(state: Boolean) {
        disposable.add(
            Completable.defer { preferredVideoCodecInteractor.setHardwareRendering(state) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(Single.defer {
                    // getHardwareRendering already returns a Single, so its result is used as it
                    // is.
                    preferredVideoCodecInteractor.getHardwareRendering()
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Logger.i(TAG, "changeHardwareRendering: to state: $state") }
                .subscribe({ hardwareRendering ->
                    Logger.i(TAG, "changeHardwareRendering: success hardwareRendering: $hardwareRendering")
                    _state.value = _state.value!!.copy(hardwareRendering = hardwareRendering)
                }, {
                    Logger.e(TAG, "changeHardwareRendering: state: $state error", it)
                })
        )
    }

    /**
     * The selected string is passed to setPreferredCodec unchanged, and the value shown afterwards
     * is whatever getPreferredCodec returns.
     */
    fun onPreferredVideoCodecSelected(selectedCodec: String) {
        disposable.add(
            Completable.defer { preferredVideoCodecInteractor.setPreferredCodec(selectedCodec) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(Single.defer {
                    Single.fromCallable { preferredVideoCodecInteractor.getPreferredCodec() }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { Logger.i(TAG, "onPreferredVideoCodecSelected: selectedCodec: $selectedCodec") }
                .subscribe({ preferredCodec ->
                    Logger.i(TAG, "onPreferredVideoCodecSelected: success preferredCodec: $preferredCodec")
                    // Only preferredCodec is replaced, and both toggles and hardwareRendering are
                    // kept.
                    _state.value = _state.value!!.copy(
                        preferredCodec = preferredCodec
                    )
                }, {
                    Logger.e(TAG, "onPreferredVideoCodecSelected: state: $state error", it)
                })
        )
    }

    fun showAvailableCodecs() {
        // Offers the enum constant names in the fixed order H263, H264, H265. No value is written
        // to the interactor here.
        _actions.value = Event(ShowCodecsList(listOf(
            APIValue.VIDEO_MODE.H263.name,
            APIValue.VIDEO_MODE.H264.name,
            APIValue.VIDEO_MODE.H265.name
        )))
    }

    /**
     * Holds the last values read from the interactor. Each field is replaced only after its own
     * read succeeds.
     */
    data class State(
        val h264: Boolean = false,
        val h265: Boolean = false,
        val preferredCodec: String = "",
        val hardwareRendering: Boolean = false
    )

    /**
     * Carries the codec names for the view to list.
     */
    class ShowCodecsList(val list: List<String>): Action()
}
