/*
 * Ignores the given entity, which may be null, and returns a single that emits true at once.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import io.reactivex.Single
import io.reactivex.SingleSource

import us.dorvobex.core.database.entity.UserEntity

internal object LoginAccountAlwaysTrue : (UserEntity?) -> SingleSource<out Boolean> {
    override fun invoke(entity: UserEntity?): SingleSource<out Boolean> {
        return Single.just(true)
    }

}
