package us.dorvobex.core.models.sip

/**
 * An enumeration of all known SIP call states.
 */
enum class CallState { CallDisconnected, CallDialling, CallProceeding, CallAlerting, CallConnected, CallClearing }
