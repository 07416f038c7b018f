/*
 * Sends a text command to a call's station as a SIP message with a fixed content-type header.
 */
package us.dorvobex.purplevrs.usecase.sipMessage

import io.reactivex.Completable

import javax.inject.Inject

import us.dorvobex.core.api.ISipMessageReader

class SendCommandToStationUseCase @Inject constructor(
    private val sipMessageReader: ISipMessageReader
) {
    fun execute(callHandle: Int, message: String): Completable {
        // The send is deferred until subscription, and a throw from sendMessage becomes an error.
        return Completable.fromAction {
            sipMessageReader.sendMessage(callHandle, message, "Content-Type:application/X-PurpleVRS+text")
        }
    }
}
