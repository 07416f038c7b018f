/*
 * Holds one Android UsbInterface, a single id and alternate-setting pair, with the endpoint
 * descriptors added to it in insertion order, and answers counts, listings and address lookups
 * over them. Endpoints arrive through the package-private addEndpoint.
 */
package us.dorvobex.sdk.util.usb;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import us.dorvobex.sdk.util.Text;

@Deprecated
public class USBInterfaceDescriptor {
    private final UsbInterface mUSBIface;
    protected final List<USBEndpointDescriptor> mEndpoints = new ArrayList<>();

    USBInterfaceDescriptor(UsbInterface _iface) {
        mUSBIface = _iface;
    }

    void addEndpoint(USBEndpointDescriptor endPointDescriptor) {
        mEndpoints.add(endPointDescriptor);
    }

    public int getEndpointCount() {
        return mEndpoints.size();
    }
    public Iterator<USBEndpointDescriptor> iterateEndpoints() {
        return mEndpoints.iterator();
    }
    public Collection<USBEndpointDescriptor> getEndpointCollection() {
        // Returns a new ArrayList, so adding to or removing from the result leaves mEndpoints
        // unchanged.
        return new ArrayList<>(mEndpoints);
    }
    /**
     * Linear scan on the full endpoint address, which carries the direction bit as well as the
     * number, so an IN and an OUT endpoint with the same number are told apart; the first match
     * wins and null means no match.
     */
    public USBEndpointDescriptor getEndpointByAddress(int address) {
        for (USBEndpointDescriptor ep : mEndpoints)
            if (ep.getUsbEndpoint().getAddress() == address)
                return ep;
        return null;
    }

    @Override
    public String toString() {
        return String.format("USBInterfaceDescriptor[%d] = {Alt:%d, %s, %d.%d} contains %d endpoints",
                mUSBIface.getId(),
                mUSBIface.getAlternateSetting(),
                Text.interpretItem(mUSBIface.getInterfaceClass(), UsbConstants.class, "USB_CLASS_"),
                mUSBIface.getInterfaceSubclass(),
                mUSBIface.getInterfaceProtocol(),
                mEndpoints.size());
    }

    public UsbInterface getUsbInterface() { return mUSBIface; }
}
