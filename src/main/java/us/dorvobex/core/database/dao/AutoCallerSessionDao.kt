package us.dorvobex.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable
import us.dorvobex.core.database.entity.AutoCallerSessionEntity

/**
 * Sessions come back newest first, since sessionId is sorted descending; addSession with REPLACE
 * overwrites a row that has the same primary key.
 */
@Dao
internal interface AutoCallerSessionDao {

    /**
     * Used to get autocaller sessions list from database
     *
     * @return Observable<List<AutocallerSessionEntity>> which can be subscribe to.
     */
    @Query("SELECT * FROM autocaller_session WHERE user_id = :userId ORDER BY id DESC")
    fun getAutoCallerSessions(userId: Long): Observable<List<AutoCallerSessionEntity>>


    /**
     * Used to add autocaller sessions item to database
     *
     * @param session AutoCallerSessionEntity
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSession(session: AutoCallerSessionEntity)

    /**
     * Used to remove all autocaller sessions of user from database
     *
     * @param userId Long
     */
    @Query("DELETE FROM autocaller_session WHERE user_id = :userId")
    fun removeAllCallHistory(userId: Long)
}
