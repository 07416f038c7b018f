/*
 * Exposes the stream of station messages for one call handle straight from the SIP message reader,
 * with no filtering or mapping.
 */
package us.dorvobex.purplevrs.usecase.sipMessage

import io.reactivex.Flowable

import javax.inject.Inject

import us.dorvobex.core.api.ISipMessageReader
import us.dorvobex.core.models.chat.StationMessage

class ObserveStationMessagesUseCase @Inject constructor(
    private val sipMessageReader: ISipMessageReader
) {
    fun execute(callHandle: Int): Flowable<StationMessage> {
        return sipMessageReader.getMessages(callHandle)
    }
}
