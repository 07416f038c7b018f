package us.dorvobex.purplevrs.navigation

/**
 * Navigation target carrying one token string, required to be non-null.
 */
class QrCodeScanResultBeaconDestination(
    val token: String,
): Destination()
