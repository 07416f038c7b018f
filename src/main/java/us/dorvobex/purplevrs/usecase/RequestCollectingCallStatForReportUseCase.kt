/*
 * Starts call-statistics collection for a report by passing an Int input to the statistic
 * collector.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.api.ICallStatisticCollector

class RequestCollectingCallStatForReportUseCase @Inject constructor(private val callStatisticCollector: ICallStatisticCollector) :
    CompletableUseCase<Int>() {
    /**
     * The Int input goes unchanged to startCollectStatistic, and its Completable is returned as
     * is.
     */
    override fun create(input: Int): Completable =
        callStatisticCollector.startCollectStatistic(input)
}
