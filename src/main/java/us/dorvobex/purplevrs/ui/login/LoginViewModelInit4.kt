/*
 * Picks the final entry from a list of user entities.
 */
package us.dorvobex.purplevrs.ui.login

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import us.dorvobex.core.database.entity.UserEntity

internal object LoginViewModelInit4 : Lambda<UserEntity>(1), Function1<List<UserEntity>, UserEntity> {
    override fun invoke(it: List<UserEntity>): UserEntity {
        // last() throws NoSuchElementException if the list is empty.
        return it.last()
    }
}
