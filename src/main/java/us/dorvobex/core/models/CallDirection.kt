/*
 * Direction of a call, which is either incoming or outgoing.
 */
package us.dorvobex.core.models

enum class CallDirection {
    Incoming,
    Outgoing
}
