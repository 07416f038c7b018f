package us.dorvobex.core.database.entity

/**
 * Unlike the other entities, number may be null here, so callers must handle a missing number.
 */
data class BlockedNumberEntity(
  var id: Long = 0L,
  var userId: Long = 0L,
  var number: String? = null,
)
