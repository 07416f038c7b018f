/*
 * Declares access to the call group's numbers as a HashSet, so entries that are equal collapse
 * into one. A separate call clears the stored last-update time.
 */
package us.dorvobex.core.api

import io.reactivex.Single
import us.dorvobex.core.database.entity.ITRSCallNumberEntity
import java.util.HashSet

interface IITRSCallGroupRepository {
    fun getCallGroupNumbers(): Single<HashSet<ITRSCallNumberEntity>>
    fun clearLastUpdateTime()
}
