package us.dorvobex.purplevrs.navigation

import android.net.Uri

/**
 * Navigation target that carries an Android Uri as its only argument.
 */
class EditDeviceContactDestination(
    val uri: Uri,
): Destination()
