package us.dorvobex.purplevrs.navigation

/**
 * Navigation target that carries a single non-null token string.
 */
class QrCodeScanResultEmployeeIdDestination(
    val token: String,
): Destination()
