package us.dorvobex.core.models

/**
 * Kind of call; UNKNOWN is first, so it has ordinal zero.
 */
enum class CallType {
    UNKNOWN,
    VRS,
    P2P,
    V2V,
    SERVICE_CALL,
    CUSTOMER_CARE_CALL,
    VRI
}
