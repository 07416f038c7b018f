/*
 * Keeps interface descriptors in insertion order and serves as the base of USBDeviceDescriptor.
 * One interface number can appear several times with different alternate settings, so lookups
 * match on both values.
 */
package us.dorvobex.sdk.util.usb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import us.dorvobex.sdk.util.Requirement;

@Deprecated
class USBInterfaceDescriptorCollection {
    private List<USBInterfaceDescriptor> mInterfaces = new ArrayList<>();

    void addInterface(USBInterfaceDescriptor _iface) {
        mInterfaces.add(_iface);
    }

    public int getInterfaceCount() {
        return mInterfaces.size();
    }
    public Iterator<USBInterfaceDescriptor> iterateInterfaces() {
        return mInterfaces.iterator();
    }
    /**
     * Returns the first entry whose id and alternate setting both match, or null if none does.
     */
    public USBInterfaceDescriptor getInterfaceByID(int id, int altID) {
        for (USBInterfaceDescriptor ifaceDesc: mInterfaces)
            if ((ifaceDesc.getUsbInterface().getId() == id) && (ifaceDesc.getUsbInterface().getAlternateSetting() == altID))
                return ifaceDesc;
        return null;
    }
    public Collection<USBInterfaceDescriptor> getInterfaceCollection() {
        return new ArrayList<>(mInterfaces);
    }

    /**
     * Walks the interfaces in order until the requirement accepts one, and returns it, or null if
     * none is accepted. A ClassCastException raised while an element is tested is swallowed, and
     * the search moves on to the next element.
     */
    public <T extends USBInterfaceDescriptor> T findInterfaceFor(Requirement<T> requirement) {
        T typedInstance = null;
        Iterator<USBInterfaceDescriptor> cIt = iterateInterfaces();
        while ((typedInstance == null) && cIt.hasNext()) {
            try {
                T _element = (T) cIt.next();
                if (requirement.require(_element))
                    typedInstance = _element;
            } catch (ClassCastException cce) {
                // Ignore, we'll continue.
            }
        }
        return typedInstance;
    }

}
