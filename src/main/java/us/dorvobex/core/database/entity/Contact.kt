/*
 * Room entity for one contact row owned by a user, with name, preference, language, source and
 * avatar hash columns. The phone numbers, type, device contact id and avatar path are marked
 * @Ignore, so Room never stores them in the contacts table. ContactWithNumbers loads the numbers
 * from their own table. copy() clones every field, including these in-memory ones.
 */
package us.dorvobex.core.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The user_id index speeds lookups by owner. The cascading foreign key deletes a user's contacts
 * when the user row is deleted, and rewrites user_id when that user's id changes.
 */
@Entity(tableName = "contacts", indices = [Index(value = ["user_id"], name = "index_contact_user_id")],
    foreignKeys = [ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["user_id"], onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE)])
data class Contact(
        @PrimaryKey(autoGenerate = true) @NonNull
        var id: Long = 0,
        @ColumnInfo(name = "server_id")
        var serverId: Long = 0,
        @ColumnInfo(name = "user_id")
        var userId: Long = 0,
        @ColumnInfo(name = "last_update")
        var lastUpdate: Long = 0,

        @ColumnInfo(name = "first_name")
        var firstName: String? = null,

        @ColumnInfo(name = "last_name")
        var lastName: String? = null,

        @Ignore
        var numbers: MutableList<Number> = ArrayList(),

        @ColumnInfo(name = "vco_preference")
        var vcoPreference: String? = null,

        var language: String? = null,

        @ColumnInfo(name = "source_type")
        var sourceType: String? = null,

        @ColumnInfo(name = "avatar_hash_code")
        var avatarHash: Int = 0,

        @Ignore
        var type: Type = Type.UNKNOWN,

        @Ignore
        var deviceContactId: String? = null,

        @Ignore
        var avatarPath: String? = null
) {
    companion object {
        const val SOURCE_TYPE_HARD_CODED = "Hard Coded"
        val SOURCE_TYPE_PERSONAL = "Personal"
    }

    /**
     * True only on an exact, case-sensitive match with "Hard Coded". A null sourceType gives
     * false.
     */
    val isCallerHardcoded: Boolean
        get() = SOURCE_TYPE_HARD_CODED == sourceType

    /**
     * Origin of a contact; never persisted, and UNKNOWN by default.
     */
    enum class Type {
        UNKNOWN,
        DEVICE,
        REMOTE
    }

    /**
     * Builds a fresh Contact field by field. numbers gets a new ArrayList, so adding or removing
     * items on the copy leaves the original's list untouched. The Number objects inside are still
     * shared between both.
     */
    fun copy(): Contact {
        val contact = Contact()
        contact.avatarHash = avatarHash
        contact.firstName = firstName
        contact.language = language
        contact.lastName = lastName
        contact.lastUpdate = lastUpdate
        contact.id = id
        contact.serverId = serverId
        contact.sourceType = sourceType
        contact.userId = userId
        contact.vcoPreference = vcoPreference
        numbers?.let {
            val numbers = ArrayList<us.dorvobex.core.database.entity.Number>()
            contact.numbers = numbers
            numbers.addAll(it)
        }
        contact.type = type
        contact.deviceContactId = deviceContactId
        contact.avatarPath = avatarPath
        return contact
    }
}
