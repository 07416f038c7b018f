/*
 * Holds string keys for the account id extra and pop-light color slots, plus the video mail
 * notification channel and id.
 */
package us.dorvobex.purplevrs.utils

object Constants {
    const val ACCOUNT_ID_EXTRAS_KEY = "account_id"
    const val POP_LIGHT_COLOR_SLOTS = "POP_LIGHT_COLOR_SLOTS"
    // VideoMail
    const val VIDEO_MAIL_CHANNEL_ID = "VIDEO_MAIL_CHANNEL_ID"
    const val VIDEO_MAIL_NOTIFICATION_ID = 916
}
