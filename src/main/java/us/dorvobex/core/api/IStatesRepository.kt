package us.dorvobex.core.api

import io.reactivex.Single
import us.dorvobex.core.database.entity.StateEntity

/**
 * Allows to save and _fetch_ local US states
 */

interface IStatesRepository {

    /**
     * @return all valid states of US
     */
    fun getStates(): Single<List<StateEntity>>

    /**
     * Saves states
     * @param list list of [StateEntity] to save
     */
    fun setStates(list: List<StateEntity>)
}
