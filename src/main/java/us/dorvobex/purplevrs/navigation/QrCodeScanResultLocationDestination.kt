package us.dorvobex.purplevrs.navigation

/**
 * Navigation target holding one token string, fixed at construction.
 */
class QrCodeScanResultLocationDestination(
    val token: String,
): Destination()
