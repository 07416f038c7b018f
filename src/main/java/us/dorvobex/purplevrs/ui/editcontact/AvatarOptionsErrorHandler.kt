/*
 * Logs errors from the avatar options stream under the AddEditContact tag, with an avatarOptions
 * prefix on the message.
 */
package us.dorvobex.purplevrs.ui.editcontact

import us.dorvobex.core.util.Logger

object AvatarOptionsErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable): Unit =
            Logger.e("AddEditContact", "avatarOptions: ", error)
}
