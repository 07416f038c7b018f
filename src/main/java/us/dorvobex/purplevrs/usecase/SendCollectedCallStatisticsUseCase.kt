/*
 * Sends collected call statistics by unpacking a Params holder into the collector's sendStatistic
 * call and returning the Completable it produces.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.api.ICallStatisticCollector
import us.dorvobex.core.models.CallDirection

class SendCollectedCallStatisticsUseCase @Inject constructor(private val callStatisticCollector: ICallStatisticCollector) :
    CompletableUseCase<SendCollectedCallStatisticsUseCase.Params>() {
    override fun create(input: Params): Completable = callStatisticCollector.sendStatistic(
        input.callHandle,
        input.guid,
        input.userNumber,
        input.number,
        input.direction,
        input.deviceId
    )

    /**
     * Plain holder, not a data class, so it has no generated equals or toString; its fields are
     * passed to sendStatistic in declaration order.
     */
    class Params(
        val callHandle: Int,
        val guid: String,
        val userNumber: String,
        val number: String,
        val direction: CallDirection,
        val deviceId: String
    )
}
