/*
 * Groups codec, CPU and device details, and each starts as a fresh default instance.
 */
package us.dorvobex.core.models.statistics

class DeviceDescription {

    var codecInfo: CodecInfo = CodecInfo()
    var cpuInfo: CpuInfo = CpuInfo()
    var devices: Devices = Devices()
}
