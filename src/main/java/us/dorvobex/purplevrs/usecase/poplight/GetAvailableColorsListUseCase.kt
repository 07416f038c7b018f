/*
 * Fetches the bulb color settings from the bulb management API and returns the colors sorted by
 * ascending order value. Only the first emission is used, and an empty stream fails the Single.
 */
package us.dorvobex.purplevrs.usecase.poplight

import io.reactivex.Single

import java.util.Collections

import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.BulbColor

class GetAvailableColorsListUseCase(val networkManager: INetworkManager) {
    fun execute(): Single<List<BulbColor>> = networkManager.bulbManagementApi
        .getBulbColorConfigSettings()
        .firstOrError()
        .map { it.colorList }
        .map { result ->
            Collections.sort(result) { o1, o2 -> o1.order.compareTo(o2.order) }
            result
        }
}
