/*
 * Reads feature names from a string array resource into LiveData state and turns labs mode off
 * through the settings repository, signalling exit once that succeeds. Both chains run on the io
 * scheduler and deliver on the main thread, and both subscriptions are held in the inherited
 * disposable.
 */
package us.dorvobex.purplevrs.ui.labsfeatures

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.ExitDestination

class LabsFeaturesViewModel @Inject constructor(
    private val appContext: Context,
) : BaseViewModel() {
    /**
     * Starts with an empty list, so observers see an empty list before loadData delivers.
     */
    private val _state = MutableLiveData(State())
    val state: LiveData<State> = _state


    fun loadData() {
        // defer builds a fresh callable per subscription so the resource read happens on the io
        // thread; errors are dropped and state keeps its last value.
        disposable.add(Single.defer {
            Single.fromCallable { appContext.resources.getStringArray(R.array.labs_features_list).toList() }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ data: List<String> ->
                _state.value = State(features = data)
            }) { throwable: Throwable? ->
            }
        )
    }

    fun exitLabsMode() {
        // ExitDestination is posted only after the repository call succeeds; on error nothing
        // navigates.
        disposable.add(getSettingsRepository().setLabsModeState(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                navigation.value = ExitDestination()
            }) { }
        )
    }

    data class State(
        val features: List<String> = emptyList(),
    )

    companion object {
        const val TAG = "LaunchViewModel"
    }
}
