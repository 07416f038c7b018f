/*
 * Classifies a call's destination as regular, service or customer-care.
 */
package us.dorvobex.core.models

enum class CallDestinationType {
    REGULAR,
    SERVICE_CALL,
    CUSTOMER_CARE_CALL
}
