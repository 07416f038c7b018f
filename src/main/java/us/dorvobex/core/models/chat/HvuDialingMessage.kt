/*
 * Station message with no data; as a plain class, instances compare by identity.
 */
package us.dorvobex.core.models.chat

class HvuDialingMessage: StationMessage()
