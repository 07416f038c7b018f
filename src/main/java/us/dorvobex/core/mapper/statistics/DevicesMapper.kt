/*
 * Copies audio input and output, camera name and maximum resolution, and flasher from a local
 * Devices model into a new NetDevices. reverseMap always throws UnsupportedOperationException.
 */
package us.dorvobex.core.mapper.statistics

import us.dorvobex.core.mapper.Mapper
import us.dorvobex.core.models.statistics.Devices
import us.dorvobex.core.network.model.statistics.NetDevices

class DevicesMapper : Mapper<Devices, NetDevices>() {

    override fun map(value: Devices) = NetDevices().apply {
        audioIn = value.audioIn
        audioOut = value.audioOut
        // The camera values are written into the camera instance NetDevices already holds, not
        // into a newly assigned one.
        camera.maxResolution = value.camera.maxResolution
        camera.name = value.camera.name
        flasher = value.flasher
    }

    override fun reverseMap(value: NetDevices): Devices {
        throw UnsupportedOperationException()
    }
}
