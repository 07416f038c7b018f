/*
 * Keeps only users whose id equals the held local id; no match gives an empty list.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import us.dorvobex.core.database.entity.UserEntity

internal class InitUserFilter(private val userLocalId: Long) :
    (List<UserEntity>) -> List<UserEntity> {

    override fun invoke(it: List<UserEntity>): List<UserEntity> = it.filter {
        it.id == userLocalId
    }
}
