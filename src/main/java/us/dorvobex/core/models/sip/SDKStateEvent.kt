/*
 * Pairs the previous and the new SDKState of one transition.
 */
package us.dorvobex.core.models.sip

data class SDKStateEvent(
    val oldState: SDKState,
    val newState: SDKState
)
