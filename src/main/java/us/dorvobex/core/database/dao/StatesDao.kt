/*
 * Room access to the state table: getStates reads every row once as a Single, and setStates
 * inserts a list, replacing rows whose keys conflict.
 */
package us.dorvobex.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import us.dorvobex.core.database.entity.StateEntity

@Dao
internal interface StatesDao {

    @Query("SELECT * from `state`")
    fun getStates(): Single<List<StateEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setStates(list: List<StateEntity>)
}
