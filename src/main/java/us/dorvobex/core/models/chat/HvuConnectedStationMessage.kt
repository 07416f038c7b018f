/*
 * Station message reporting the hvuConnected flag; as a data class it compares by value.
 */
package us.dorvobex.core.models.chat

data class HvuConnectedStationMessage(val hvuConnected: Boolean): StationMessage()
