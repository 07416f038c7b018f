/*
 * Loads one user row together with its child rows from tables linked through a user_id column, and
 * copies those children onto the user object. Room fills each relation field by querying the child
 * table for rows whose user_id equals the embedded user's id. assemble() then returns a single
 * UserEntity that carries everything that was loaded.
 */
package us.dorvobex.core.database.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * When no child row matches, the list relations keep their empty defaults and the single-object
 * relations stay null.
 */
data class UserEntityWithRelations(
    @Embedded var user: UserEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "user_id"
    )
    var imAddresses: List<IMAddressEntity> = emptyList(),
    @Relation(
        parentColumn = "id",
        entityColumn = "user_id"
    )
    var tenDigitNumbers: List<TenDigitNumberEntity> = emptyList(),
    @Relation(
        parentColumn = "id",
        entityColumn = "user_id"
    )
    var callingDevices: List<CallingDeviceEntity> = emptyList(),
    @Relation(
        parentColumn = "id",
        entityColumn = "user_id"
    )
    var v2VDestinations: List<V2VDestinationEntity> = emptyList(),
    @Relation(
        parentColumn = "id",
        entityColumn = "user_id"
    )
    var prisonInfo: PrisonInfoEntity? = null,
    @Relation(
        parentColumn = "id",
        entityColumn = "user_id"
    )
    var e911Address: E911AddressEntity? = null,
    @Relation(
        parentColumn = "id",
        entityColumn = "user_id"
    )
    var userSettings: UserSettingsEntity? = null
) {
    /**
     * Mutates the embedded user in place and returns that same instance, not a copy. Every
     * relation field on it is overwritten, including with null, so values set on the user
     * beforehand are lost.
     */
    fun assemble(): UserEntity {
        user.imAddresses = imAddresses
        user.tenDigitNumbers = tenDigitNumbers
        user.callingDevices = callingDevices
        user.v2VDestinations = v2VDestinations
        user.prisonInfo = prisonInfo
        user.e911Address = e911Address
        user.userSettings = userSettings

        return user
    }
}
