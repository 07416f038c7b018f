/*
 * Room row holding a user's emergency address, with street, city, state and zip fields. It is
 * Parcelable through @Parcelize, so it can travel inside Android bundles and intents. id, userId
 * and the home-or-work flag are fixed once built; the address fields can be changed in place.
 */
package us.dorvobex.core.database.entity

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Adds a unique index on id alongside the primary key, and an index on user_id for lookups by
 * user. No foreign key ties user_id to the users table.
 */
@Entity(tableName = "e911_address", indices = [(Index(value = ["id"], unique = true)),
    (Index(value = ["user_id"]))])
@Parcelize
data class E911AddressEntity(
        @PrimaryKey(autoGenerate = true)
        @NonNull
        val id: Long = 0,

        @ColumnInfo(name = "user_id")
        val userId: Long = 0,

        @ColumnInfo(name = "is_home")
        val addressIsHomeOrWork: String? = null,

        @ColumnInfo(name = "city")
        var city: String? = null,

        @ColumnInfo(name = "state")
        var state: String? = null,

        @ColumnInfo(name = "street1")
        var street1: String? = null,

        @ColumnInfo(name = "street2")
        var street2: String? = null,

        @ColumnInfo(name = "zip")
        var zip: String? = null
) : Parcelable
