/*
 * Immutable transfer record: call handle, number, side and progress state.
 */
package us.dorvobex.core.models.sip

data class CallTransfer(

    val transferCallHandle: Int = -1,
    val number: String = "",
    val transferSide: CallTransferSide,
    val transferState: CallTransferState

)
