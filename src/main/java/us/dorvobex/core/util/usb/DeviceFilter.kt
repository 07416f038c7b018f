/*
 * Builds a USB match rule from the integer attributes of one XML element and tests devices against
 * it. read walks the parser's current attributes, leaves -1 for any that are absent, and passes
 * the five values to the private constructor. matches(UsbDevice) first rejects on vendor or
 * product ID. It then accepts if the device's own class triple fits, or if any one interface's
 * triple fits.
 */
package us.dorvobex.core.util.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbInterface
import org.xmlpull.v1.XmlPullParser

/**
 * Matches USB devices by vendor/product ID and class/subclass/protocol.
 * A value of -1 matches anything.
 */
class DeviceFilter private constructor(
    val vendorId: Int,
    val productId: Int,
    val clazz: Int,
    val subclass: Int,
    val protocol: Int

) {

    /**
     * Vendor and product IDs are checked only on the device, while class, subclass and protocol
     * may match either the device or one of its interfaces. For example, a filter with class 8
     * rejects a device of class 0 at the device level, but accepts it in the loop if one of its
     * interfaces has class 8.
     */
    fun matches(device: UsbDevice): Boolean {
        if (vendorId != -1 && device.vendorId != vendorId) return false
        if (productId != -1 && device.productId != productId) return false

        // check device class/subclass/protocol
        if (matches(device.deviceClass, device.deviceSubclass, device.deviceProtocol)) return true

        // if device doesn't match, check the interfaces
        val count = device.interfaceCount
        for (i in 0 until count) {
            val intf: UsbInterface = device.getInterface(i)
            if (matches(intf.interfaceClass, intf.interfaceSubclass, intf.interfaceProtocol)) {
                return true
            }
        }

        // This is reached when no interface fits, including when interfaceCount is 0.
        return false
    }


    private fun matches(clazz: Int, subclass: Int, protocol: Int): Boolean {
        // Each field set to -1 is a wildcard, so a filter whose fields are all -1 accepts every
        // triple.
        return ((this.clazz == -1 || clazz == this.clazz) && (this.subclass == -1 || subclass == this.subclass) && (this.protocol == -1 || protocol == this.protocol))
    }

    companion object {

        @JvmStatic
        fun read(parser: XmlPullParser): DeviceFilter {
            var vendorId = -1
            var productId = -1
            var deviceClass = -1
            var deviceSubclass = -1
            var deviceProtocol = -1

            val count = parser.attributeCount
            for (i in 0 until count) {
                val name = parser.getAttributeName(i)
                // All attribute values are ints
                val value = parser.getAttributeValue(i).toInt()

                // Unknown names are skipped, and if a name repeats, its last value wins.
                when (name) {
                    "vendor-id" -> vendorId = value
                    "product-id" -> productId = value
                    "class" -> deviceClass = value
                    "subclass" -> deviceSubclass = value
                    "protocol" -> deviceProtocol = value
                }
            }

            return DeviceFilter(
                vendorId,
                productId,
                deviceClass,
                deviceSubclass,
                deviceProtocol
            )
        }
    }
}
