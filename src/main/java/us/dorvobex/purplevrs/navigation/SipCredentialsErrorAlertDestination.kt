package us.dorvobex.purplevrs.navigation

import us.dorvobex.purplevrs.model.AlertMsg

/**
 * Navigation target carrying one AlertMsg value, fixed at construction.
 */
class SipCredentialsErrorAlertDestination(
    val alert: AlertMsg,
): Destination()
