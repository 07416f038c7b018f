/*
 * Declares a message-only exception that is a subtype of IncomingCallHandlerException, so handlers
 * that catch the parent type also catch it.
 */
package us.dorvobex.core.api

class DestinationAccountAcceptCallException(msg: String) : IncomingCallHandlerException(msg)
