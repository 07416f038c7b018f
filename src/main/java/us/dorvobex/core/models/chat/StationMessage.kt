/*
 * Sealed root of the station messages, so a when over its subclasses can be exhaustive.
 */
package us.dorvobex.core.models.chat

sealed class StationMessage
