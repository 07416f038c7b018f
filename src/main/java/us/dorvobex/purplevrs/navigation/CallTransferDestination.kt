package us.dorvobex.purplevrs.navigation

/**
 * Navigation target carrying a Long user ID and an Int call handle.
 */
class CallTransferDestination(
    val userId: Long,
    val callHandle: Int,
): Destination()
