package us.dorvobex.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import us.dorvobex.core.database.entity.GooglePlaceEntity

/**
 * Dao for working with Google places table
 */
@Dao
internal interface GooglePlaceDao {

    /**
     * Get all saved places
     *
     * @return list of [GooglePlaceEntity] wrapped into [Single]
     */
    @Transaction
    @Query("SELECT * FROM place")
    fun getAllPlaces(): Single<List<GooglePlaceEntity>>

    /**
     * Inserting place to database
     *
     * @param entity Google place as an [GooglePlaceEntity]
     * @return Id of inserted place
     * */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPlace(entity: GooglePlaceEntity): Long

    /**
     * Removing place from database
     *
     * @param id id of place which will be removed
     */
    @Query("DELETE FROM place WHERE id = :id")
    fun removePlace(id: Int): Int
}
