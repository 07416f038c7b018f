/*
 * Synchronously tells the SIP message reader to stop receiving messages for one call handle.
 */
package us.dorvobex.purplevrs.usecase.sipMessage

import javax.inject.Inject

import us.dorvobex.core.api.ISipMessageReader

class StopObserveSipMessageUseCase @Inject constructor(
    private val sipMessageReader: ISipMessageReader
) {
    fun execute(callHandle: Int) {
        sipMessageReader.stopReceivingSipMessages(callHandle)
    }
}
