/*
 * Three roles a party can take in a call transfer.
 */
package us.dorvobex.core.models.sip

enum class CallTransferSide {
    Redirectee,
    Referrer,
    Referree
}
