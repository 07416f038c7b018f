package us.dorvobex.purplevrs.navigation

/**
 * Navigation target carrying a non-null token string as its payload.
 */
class QrCodeScanResultTimerDestination(
    val token: String,
): Destination()
