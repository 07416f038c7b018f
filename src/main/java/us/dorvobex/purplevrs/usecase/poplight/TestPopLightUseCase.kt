/*
 * Makes a bulb flash for testing. It loads the current user, builds a TESTFLASH request aimed at
 * that user's first calling device, sends it, and reports completion without the response.
 */
package us.dorvobex.purplevrs.usecase.poplight

import com.google.gson.Gson

import io.reactivex.Completable

import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.BulbUserConfig

class TestPopLightUseCase(val userRepository: IUserRepository, val gson: Gson, val networkManager: INetworkManager) {
    fun execute(device: BulbUserConfig): Completable = userRepository.getCurrentUser()
        .flatMap {
            val params = HashMap<String, Any?>()
            // If callingDevices is empty, this throws inside flatMap, and the Completable fails
            // with that error.
            params["SIPTo"] = it.callingDevices[0].destination
            params["BulbSerial"] = device.serialNumber
            // Removes every "#", so "#00FF00" is sent as "00FF00"; a null color is sent as null.
            params["BulbColor"] = device.color?.replace("#".toRegex(), "")
            params["SIPRequestType"] = "TESTFLASH"
            // The test always flashes at full brightness, no matter what brightness the device has
            // saved.
            params["BulbBrightness"] = 100
            return@flatMap networkManager.bulbManagementApi.updateBulbState(gson.toJson(params)).firstOrError()
        }
        .ignoreElement()
}
