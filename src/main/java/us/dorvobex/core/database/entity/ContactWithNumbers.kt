/*
 * Room result that embeds one contact and loads every Number row whose contact_id equals that
 * contact's id.
 */
package us.dorvobex.core.database.entity

import androidx.room.Embedded
import androidx.room.Relation

data class ContactWithNumbers(
        @Embedded
        var contact: Contact,
        
        @Relation(
                parentColumn = "id",
                entityColumn = "contact_id",
                entity = Number::class
        )
        var numbers: List<Number>
)
