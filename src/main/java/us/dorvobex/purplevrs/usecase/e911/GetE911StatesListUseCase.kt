/*
 * Loads the available states from tenDigitNumberApi for the E911 form. Each raw state is first
 * converted to a StateEntity, and StateMapper then turns the whole entity list into StateItem
 * models.
 */
package us.dorvobex.purplevrs.usecase.e911

import io.reactivex.Single
import us.dorvobex.core.database.entity.StateEntity
import us.dorvobex.core.mapper.StatesEntityMapper
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.mapper.StateMapper
import us.dorvobex.purplevrs.model.StateItem

class GetE911StatesListUseCase(
    val networkManager: INetworkManager
) {

    fun execute(): Single<List<StateItem>> {
        // Single.fromObservable fails if the API emits no item or more than one. An empty states
        // list gives an empty result.
        return Single.fromObservable(networkManager.tenDigitNumberApi.getStateList())
            .map {response ->
                val states = response.states
                val list = mutableListOf<StateEntity>()
                val mapper = StatesEntityMapper()
                for (i in states) {
                    list.add(mapper.map(i))
                }
                list
            }.map { list ->
                StateMapper().map(list)
            }
    }
}
