/*
 * Lists the five states a call transfer can report.
 */
package us.dorvobex.core.models.sip

enum class CallTransferState {
    Requested,
    Inited,
    Proceeding,
    Completed,
    Failed
}
