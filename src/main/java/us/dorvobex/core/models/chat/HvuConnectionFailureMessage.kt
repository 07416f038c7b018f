/*
 * Station message carrying a reason string; as a data class it compares by value.
 */
package us.dorvobex.core.models.chat

data class HvuConnectionFailureMessage(val reason: String): StationMessage()
