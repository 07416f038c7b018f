/*
 * Station message reporting the hvuAvailable flag; as a data class it compares by value.
 */
package us.dorvobex.core.models.chat

data class HvuAvailableStationMessage(val hvuAvailable: Boolean): StationMessage()
