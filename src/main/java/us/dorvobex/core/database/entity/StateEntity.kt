/*
 * Defines a Room row for the state table that holds a code and a name under a generated id.
 */
package us.dorvobex.core.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "state")
data class StateEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var code: String? = null,
    var name: String? = null
)
