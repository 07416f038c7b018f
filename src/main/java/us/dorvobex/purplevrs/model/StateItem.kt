package us.dorvobex.purplevrs.model

/**
 * A US state (code and name) offered for the E911 address.
 */
data class StateItem(
    var code: String? = null,
    var name: String? = null
)
