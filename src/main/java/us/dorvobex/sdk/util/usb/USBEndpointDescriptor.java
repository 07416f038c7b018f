/*
 * Wraps one Android UsbEndpoint in the descriptor tree and decodes its attributes value into
 * transfer, synchronization and usage types through the from methods in USBDescriptorConstants.
 */
package us.dorvobex.sdk.util.usb;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbEndpoint;

import us.dorvobex.sdk.util.Text;

@Deprecated
public class USBEndpointDescriptor {
    private final UsbEndpoint mUSBEndpoint;

    USBEndpointDescriptor(UsbEndpoint endpoint) {
        mUSBEndpoint = endpoint;
    }

    /**
     * The three getters all read the same getAttributes() value; each enum's from method picks out
     * the part of it that it describes.
     */
    USBDescriptorConstants.StreamingTransferType getTransferType() {
        return USBDescriptorConstants.StreamingTransferType.from(mUSBEndpoint.getAttributes());
    }

    USBDescriptorConstants.StreamingSynchronizationType getSynchronizationType() {
        return USBDescriptorConstants.StreamingSynchronizationType.from(mUSBEndpoint.getAttributes());
    }

    USBDescriptorConstants.StreamingUsageType getUsageType() {
        return USBDescriptorConstants.StreamingUsageType.from(mUSBEndpoint.getAttributes());
    }

    @Override
    public String toString() {
        // The direction is named by looking it up among the UsbConstants fields with the USB_DIR_
        // prefix; the last two numbers are the max packet size and the polling interval.
        return String.format("USBEndpointDescriptor[%d] = {%s, %s <= %d / %d}", mUSBEndpoint.getEndpointNumber(),
                Text.interpretItem(mUSBEndpoint.getDirection(), UsbConstants.class, "USB_DIR_"),
                USBDescriptorConstants.streamingAttributeFrom(mUSBEndpoint.getAttributes()),
                mUSBEndpoint.getMaxPacketSize(),
                mUSBEndpoint.getInterval());
    }

    public UsbEndpoint getUsbEndpoint() { return mUSBEndpoint; }
}
