/*
 * Forwards state reads and writes to the states DAO. getStates returns the DAO's Single as is,
 * while setStates calls the DAO directly on the caller's thread.
 */
package us.dorvobex.core.apiImpl

import io.reactivex.Single

import us.dorvobex.core.api.IStatesRepository
import us.dorvobex.core.database.AppDatabase
import us.dorvobex.core.database.entity.StateEntity

class StatesRepositoryImpl(private val db: AppDatabase) : IStatesRepository {

    override fun getStates(): Single<List<StateEntity>> {
        return db.getStatesDao().getStates()
    }

    override fun setStates(list: List<StateEntity>) {
        db.getStatesDao().setStates(list)
    }
}
