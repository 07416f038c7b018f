package us.dorvobex.purplevrs.navigation

/**
 * Navigation target with a token string as its only argument.
 */
class QrCodeScanResultPinCodeDestination(
    val token: String,
): Destination()
