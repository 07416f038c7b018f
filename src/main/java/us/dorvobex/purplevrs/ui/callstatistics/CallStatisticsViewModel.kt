/*
 * Turns a per-call statistics stream into LiveData of titled rows for the screen. observeStatistic
 * cancels any earlier subscription and maps each emission's video, audio, text and call rx/tx
 * pairs into items through StatisticItemMapper. It then combines the list with a mode value and
 * posts a State on the main thread. Updates continue until unsubscribeStatistic or the next
 * observeStatistic disposes them. Before the first emission the LiveData holds mode 2 with an
 * empty list.
 */
package us.dorvobex.purplevrs.ui.callstatistics

import android.content.Context
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.mapper.StatisticItemMapper
import us.dorvobex.purplevrs.model.CallChannelStatisticItem
import us.dorvobex.purplevrs.usecase.ObserveCallStatisticsUseCase

class CallStatisticsViewModel @Inject constructor(
    private val appContext: Context,
    private val observeCallStatisticsUseCase: ObserveCallStatisticsUseCase
) : BaseViewModel() {

    /**
     * Snapshot handed to the UI: the mode together with the rows to show, where mode 1 leaves out
     * the call row.
     */
    class State(
            val statisticMode: Int,
            val statistics: List<CallChannelStatisticItem>
    )

    /**
     * Current subscription, kept so a later observeStatistic or unsubscribeStatistic can cancel
     * it; null until observeStatistic first runs.
     */
    private var callStatisticsDisposable: Disposable? = null
    private var _callStatistics = MutableLiveData<State>()
    var callStatistics: LiveData<State> = _callStatistics

    init {
        //by def display all stats
        _callStatistics.value = State(2, emptyList())
    }

    fun unsubscribeStatistic() {
        callStatisticsDisposable?.dispose()
    }

    fun observeStatistic(callHandle: Int) {
        // Disposes the previous stream so an earlier call handle stops writing into the LiveData.
        unsubscribeStatistic()

        // If the use case errors, onErrorReturnItem replaces the error with a single empty list,
        // and this stream then completes instead of failing the subscription.
        val obs = observeCallStatisticsUseCase.execute(ObserveCallStatisticsUseCase.Params(callHandle = callHandle, 1000L))
                .map {
                    val mapper = StatisticItemMapper()
                    val videoItem =  mapper.map(Pair(it.videoRx, it.videoTx))
                    videoItem.title = appContext.getString(R.string.statistics_title_video)

                    val audioItem = mapper.map(Pair(it.audioRx, it.audioTx))
                    audioItem.title = appContext.getString(R.string.statistics_title_audio)

                    val textItem = mapper.map(Pair(it.textRx, it.textTx))
                    textItem.title = appContext.getString(R.string.statistics_title_text)

                    val callItem = mapper.map(Pair(it.callRx, it.callTx))
                    callItem.title = appContext.getString(R.string.statistics_title_call)

                    // The rows always come in the order video, audio, text, call. Their titles are
                    // string resources, which the mode filter below matches against.
                    listOf(videoItem, audioItem, textItem, callItem)
                }
                .onErrorReturnItem(emptyList())

        val obsMode = Observable.just(2)

        // combineLatest emits a State once both sources have emitted, and again each time either
        // source emits. Mode 1 drops the row whose title equals the call title; any other mode
        // keeps all four rows.
        callStatisticsDisposable = Observable.combineLatest(obs, obsMode, BiFunction<List<CallChannelStatisticItem>, Int, State> { list, mode ->
            var newList = list;
            if (mode == 1) //filter out call stats
            {
                newList = list.filter {!it.title.equals(appContext.getString(R.string.statistics_title_call)) }
            }
            State(mode, newList)
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Logger.i("ObserveCallStatisticsUseCase", "observeStatistic doOnSubscribe")
                }
                .doOnDispose {
                    Logger.i("ObserveCallStatisticsUseCase", "observeStatistic doOnDispose")
                }
                .subscribe({
                    // observeOn puts this on the main thread, which setting LiveData.value
                    // requires.
                    _callStatistics.value = it
                }, {
                    it.printStackTrace()
                })
    }
}
