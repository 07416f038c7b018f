package us.dorvobex.core.database.entity

/**
 * Plain holder with an Int id, unlike the Long ids in the other entities.
 */
data class StateEntity(
    var id: Int = 0,
    var code: String? = null,
    var name: String? = null
)
