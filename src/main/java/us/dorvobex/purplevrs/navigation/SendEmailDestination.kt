package us.dorvobex.purplevrs.navigation

import android.net.Uri

/**
 * Navigation target that carries a single Android Uri.
 */
class SendEmailDestination(
    val uri: Uri,
): Destination()
