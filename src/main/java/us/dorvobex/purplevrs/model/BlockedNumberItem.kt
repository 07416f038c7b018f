package us.dorvobex.purplevrs.model

/**
 * A number the user has blocked, for the blocked numbers list.
 */
data class BlockedNumberItem(
    var id: Long = 0L,
    var userId: Long = 0L,
    var number: String? = null
) {
    /**
     * Name of the contact that has this number, when exactly one does.
     */
    var name: String? = null
}
