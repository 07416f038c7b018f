/*
 * Open exception type for incoming-call handling errors, carrying a message.
 */
package us.dorvobex.core.api

open class IncomingCallHandlerException(msg: String) : Exception(msg)
