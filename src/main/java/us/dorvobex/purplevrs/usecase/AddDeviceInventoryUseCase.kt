/*
 * Registers a device in the inventory by finding the production environment, building its PWS
 * AddDeviceInventory URL and posting the device ID and type as JSON. Everything runs as one Rx
 * chain: pick the environment, build the URL, send the request, log, then drop the response, so
 * callers only see completion or an error.
 */
package us.dorvobex.purplevrs.usecase

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.NetworkConstants
import us.dorvobex.core.network.model.request.DeviceInventoryInput
import us.dorvobex.core.util.Logger

class AddDeviceInventoryUseCase(
    private val networkManager: INetworkManager,
    private val gson: Gson,
    private val environmentRepository: IEnvironmentRepository
) : CompletableUseCase<AddDeviceInventoryUseCase.Params>() {

    companion object {
        const val TAG = "AddDeviceInventoryUseCase"
    }

    data class Params(val deviceId: String, val deviceTypeId: Int)

    /**
     * availableEnvironments is read when create is called, not when the returned Completable is
     * subscribed.
     */
    override fun create(input: Params): Completable {
        // The inventory is always registered against the production environment's PWS server
        return environmentRepository.availableEnvironments
            .let { Observable.fromIterable(it) }
            .filter { it.environmentCode.contains(NetworkConstants.PROD_CODE[0]) }
            .firstOrError()
            .onErrorResumeNext {
                // Any upstream error becomes this IllegalStateException, including the
                // NoSuchElementException that firstOrError raises when no environment code
                // contains the first production code.
                Single.error(IllegalStateException("Production environment was not found!!!"))
            }
            .map { NetworkConstants.serverUrl("${it.pwsServer[0]}/Devices/AddDeviceInventory") }
            .flatMap {
                // Only the first PWS server of the matched environment goes into the URL, and the
                // JSON body carries just the device ID and type ID.
                networkManager.deviceApi.addDeviceInventory(
                    it,
                    gson.toJson(
                        DeviceInventoryInput(input.deviceId, input.deviceTypeId)

                    )
                )
            }
            .doOnSuccess {
                Logger.i(TAG,"AddDeviceInventoryUseCase: success")
            }
            .ignoreElement()
    }
}
