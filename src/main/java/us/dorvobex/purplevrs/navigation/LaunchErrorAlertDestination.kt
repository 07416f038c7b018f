package us.dorvobex.purplevrs.navigation

import us.dorvobex.purplevrs.model.AlertMsg

/**
 * Navigation target that carries an AlertMsg value as its payload.
 */
class LaunchErrorAlertDestination(
    val alert: AlertMsg,
): Destination()
