/*
 * Copies a state's code and name from the network model into a StateEntity row for storage.
 */
package us.dorvobex.core.mapper

import us.dorvobex.core.database.entity.StateEntity
import us.dorvobex.core.network.model.State

class StatesEntityMapper : Mapper<State, StateEntity>() {

    override fun map(value: State): StateEntity {
        return StateEntity(
            code = value.code,
            name = value.name
        )
    }

    override fun reverseMap(value: StateEntity): State {
        return State()
    }
}
