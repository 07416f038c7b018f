/*
 * Narrower IncomingCallHandlerException; catching the base type also catches this.
 */
package us.dorvobex.core.api

class TooManyCallsException(msg: String): IncomingCallHandlerException(msg)
