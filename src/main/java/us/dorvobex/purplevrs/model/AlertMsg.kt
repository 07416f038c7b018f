/*
 * Pairs a title with a message text, both empty by default.
 */
package us.dorvobex.purplevrs.model

data class AlertMsg(
    val title: String = "",
    val msg: String = ""
)
