/*
 * Room access to the itrs_call_group table: read every row, insert a list with REPLACE, delete all
 * rows, and replaceAll, which runs the delete and then the insert in one transaction so the swap
 * commits as a single unit.
 */
package us.dorvobex.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import us.dorvobex.core.database.entity.ITRSCallNumberEntity

@Dao
internal interface ITRSCallGroupDao {

    @Transaction
    @Query("SELECT * FROM itrs_call_group")
    fun getItrsCallGroupNumbers(): Single<List<ITRSCallNumberEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setItrsCallGroupNumbers(list: List<ITRSCallNumberEntity>)

    @Transaction
    @Query("DELETE FROM itrs_call_group")
    fun clearAll()

    @Transaction
    fun replaceAll(list: List<ITRSCallNumberEntity>) {
        // Clearing first drops rows whose keys are missing from the new list; REPLACE alone would
        // keep them.
        clearAll()
        setItrsCallGroupNumbers(list)
    }

}
