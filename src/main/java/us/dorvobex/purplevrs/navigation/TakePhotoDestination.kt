package us.dorvobex.purplevrs.navigation

import android.net.Uri

/**
 * Navigation target carrying an Android Uri, set once at construction.
 */
class TakePhotoDestination(
    val uri: Uri,
): Destination()
