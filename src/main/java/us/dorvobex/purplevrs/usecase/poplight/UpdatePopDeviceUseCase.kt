/*
 * Saves a bulb's configuration and then applies the saved static state to the physical bulb. The
 * first call sends the full user config. Only after that call's first response does a state
 * request go out with the static color, static brightness and on/off status. The Completable
 * completes once the second call answers, and fails if either call fails.
 */
package us.dorvobex.purplevrs.usecase.poplight

import com.google.gson.Gson

import io.reactivex.Completable

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.purplevrs.usecase.CompletableUseCase

class UpdatePopDeviceUseCase(val networkManager: INetworkManager, val gson: Gson) :
        CompletableUseCase<UpdatePopDeviceUseCase.Params>() {
    /**
     * Fields are read from Params.device and Params.user and serialized with Gson into the bodies
     * of both API calls.
     */
    override fun create(input: Params): Completable {
        val params = HashMap<String, Any?>()
        params["BulbSerialNumber"] = input.device.serialNumber
        params["VRSUserGUID"] = input.user.guid
        params["Brightness"] = input.device.brightness
        // Each "#" is stripped, so "#FFA500" becomes "FFA500". If color or staticColor is null,
        // the !! throws right away while create runs, before any Completable exists, so the caller
        // gets an exception instead of an error signal.
        params["BulbColor"] = input.device.color!!.replace("#".toRegex(), "")
        params["BulbFriendlyName"] = input.device.friendlyName
        params["BulbID"] = input.device.bulbId
        params["BulbModel"] = input.device.model
        params["BulbType"] = input.device.type
        params["BulbUserConfigID"] = input.device.userConfigID
        params["StaticBulbBrightness"] = input.device.staticBrightness
        params["StaticBulbColor"] = input.device.staticColor!!.replace("#".toRegex(), "")
        params["Timezone"] = input.device.timezone
        params["VRSUserID"] = input.device.vrsUserID

        // flatMap starts the state request only after the config update emits, so the bulb is
        // changed only after the save succeeds.
        return networkManager.bulbManagementApi.updateUserBulbConfig(gson.toJson(params))
                .firstOrError()
                .flatMap {
                    // Push the saved static color and on/off state to the bulb
                    val testParams = HashMap<String, Any?>()
                    testParams["SIPTo"] = null
                    testParams["BulbSerial"] = input.device.serialNumber
                    // These !! checks run inside flatMap, so a null staticColor or currentStatus
                    // makes the Completable fail. By then the config update has already been sent.
                    testParams["BulbColor"] = input.device.staticColor!!.replace("#".toRegex(), "")
                    // isOn decides the request type: true sends LIGHTON and false sends LIGHTOFF.
                    testParams["SIPRequestType"] = if (input.device.currentStatus!!.isOn) "LIGHTON" else "LIGHTOFF"
                    testParams["BulbBrightness"] = input.device.staticBrightness
                    return@flatMap networkManager.bulbManagementApi.updateBulbState(gson.toJson(testParams)).firstOrError()
                }
                .ignoreElement()
    }

    /**
     * Bundles the owning user with the bulb config to save, because create takes a single input.
     */
    data class Params(val user: UserEntity, val device: BulbUserConfig)
}
