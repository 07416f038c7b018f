package us.dorvobex.purplevrs.navigation

/**
 * Navigation target that carries a Throwable as its only argument.
 */
class QrCodeScanErrorDestination(
    val error: Throwable,
): Destination()
