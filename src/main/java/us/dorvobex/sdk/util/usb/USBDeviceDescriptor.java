package us.dorvobex.sdk.util.usb;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import us.dorvobex.sdk.util.Text;

/**
 * USBDeviceDescriptor is a class representing a device, with its interfaces and corresponding endpoints
 */
@Deprecated
public class USBDeviceDescriptor extends USBInterfaceDescriptorCollection {
    public static final String LOG_TAG = "USBParser";
    private final UsbDevice mDevice;
    private final String mUSBVersion;
    private List<USBConfigurationDescriptor> mConfigurations = new ArrayList<>();
    /**
     * Captures vendor id and product id as four hex digits each, then everything up to the last
     * dot as the device path. The "usb" prefix is matched case-insensitively and may have any
     * leading text.
     */
    private static final Pattern USB_UNIQUEID_REGEX = Pattern.compile("(?i:.*usb)/(\\p{XDigit}{4}):(\\p{XDigit}{4})(.*)\\..*");

    USBDeviceDescriptor(UsbDevice device, String versionName) {
        mDevice = device;
        mUSBVersion = versionName;
    }

    void addConfiguration(USBConfigurationDescriptor configuration) {
        mConfigurations.add(configuration);
    }

    public String getProductName() {
        String d = mDevice.getProductName();
        // Some devices return an undefined product name
        if ((d == null) || (d.isEmpty())) {
            // Falls back to "vid:pid" padded hex, so "046d:0a44" style labels still identify the
            // device when the name is null or empty.
            return String.format("%s:%s", Text.padHexNumber(mDevice.getVendorId(), 4), Text.padHexNumber(mDevice.getProductId(), 4));
        }
        return d;
    }

    public int getConfigurationCount() {
        return mConfigurations.size();
    }
    public Iterator<USBConfigurationDescriptor> iterateConfigurations() { return mConfigurations.iterator(); }
    /**
     * Returns a copy, so callers can modify it without touching this descriptor's list.
     */
    public Collection<USBConfigurationDescriptor> getConfigurationCollection() { return new ArrayList(mConfigurations); }
    /**
     * Returns the first configuration with a matching id, or null when none matches.
     */
    public USBConfigurationDescriptor getConfigurationByID(int id) {
        for (USBConfigurationDescriptor cfg : mConfigurations)
            if (cfg.getUsbConfiguration().getId() == id)
                return cfg;
        return null;
    }

    @Override
    public String toString() {
        return String.format("USBDeviceDescriptor[%s:%s] = {'%s', %s, %d.%d}, contains %d configurations and %d interfaces",
                Text.padHexNumber(mDevice.getVendorId(), 4),
                Text.padHexNumber(mDevice.getProductId(), 4),
                mDevice.getProductName(),
                Text.interpretItem(mDevice.getDeviceClass(), UsbConstants.class, ""),
                mDevice.getDeviceSubclass(),
                mDevice.getDeviceProtocol(),
                getConfigurationCount(),
                getInterfaceCount());
    }

    /**
     * Get all the USB devices detected by the USB manager
     * @param mUsbManager the USB manager to use for fetching the device list
     * @return a list with all the USB devices, or an empty list if no device found
     */
    public static List<UsbDevice> discoverAllUSBDevices(UsbManager mUsbManager) {
        // -1 is the sentinel for "no class filter" in discoverUSBDevices.
        return discoverUSBDevices(mUsbManager, -1);
    }

    /**
     * Get the USB audio device detected by the USB manager, that match the Class defined for USB Audio device
     * (or contains the USB Interface Descriptor that has an Audio Class)
     * @param mUsbManager the USB manager to use for fetching the device list
     * @return a list with all the USB Audio devices
     */
    public static List<UsbDevice> discoverUSBAudioDevices(UsbManager mUsbManager) {
        return discoverUSBDevices(mUsbManager, UsbConstants.USB_CLASS_AUDIO);
    }

    /**
     * A device matches on its device class or on any interface of that class with at least one
     * endpoint. Interfaces with no endpoints are skipped because they cannot carry data. Each
     * device is added at most once.
     */
    public static List<UsbDevice> discoverUSBDevices(UsbManager mUsbManager, int requiredClassOrInterfaceClass) {
        List<UsbDevice> retList = new Vector<>();
        HashMap<String, UsbDevice> usbDevices = mUsbManager.getDeviceList();
        for (Map.Entry<String, UsbDevice> usbEntry : usbDevices.entrySet()) {
            UsbDevice _dev = usbEntry.getValue();
            if ((requiredClassOrInterfaceClass == -1) || (_dev.getDeviceClass() == requiredClassOrInterfaceClass)) {
                retList.add(_dev);
            } else {
                // If no match of Device class, still need to find out if one of the interfaces matches the required class
                for (int _iNdx = 0; _iNdx < _dev.getInterfaceCount(); _iNdx++) {
                    UsbInterface _iFace = _dev.getInterface(_iNdx);
                    if ((_iFace.getInterfaceClass() == requiredClassOrInterfaceClass) && (_iFace.getEndpointCount() > 0)) {
                        retList.add(_dev);
                        break;
                    }
                }
            }
        }
        return retList;
    }

    /**
     * Identify a USB device from its SDK unique id, using the format:
     *      "usb/vid:pid/device-adr-path.Product name"
     * @param usbManager the manager used to fetch the devices
     * @param uniqueId the unique id of the device
     * @return the usb device if found, null if not found
     */
    public static @Nullable
    UsbDevice identifyUsbDeviceFromSDKUniqueID(UsbManager usbManager, String uniqueId) {
        // With a full match all three groups exist, so the group count check always passes. A
        // device matches only when vendor id, product id and device name all agree.
        Matcher usbMatches = USB_UNIQUEID_REGEX.matcher(uniqueId);
        if (usbMatches.matches() && (usbMatches.groupCount() > 2)) {
            // Four hex digits parse to a value from 0 to 65535, so parseInt cannot overflow here.
            int vid = Integer.parseInt(usbMatches.group(1), 16);
            int pid = Integer.parseInt(usbMatches.group(2), 16);
            String productPath = usbMatches.group(3);
            for (UsbDevice d : discoverAllUSBDevices(usbManager))
                if ((d.getVendorId() == vid) && (d.getProductId() == pid) && (d.getDeviceName().equals(productPath)))
                    return d;
        }
        return null;
    }

    /**
     * Examine device interfaces and endpoints, and creates a descriptor that describes the device content
     * @param mUsbManager the manager used to query the device
     * @param usbDevice the device to examine
     * @return the device descriptor
     */
    @Nullable
    public static USBDeviceDescriptor examineUSBDevice(UsbManager mUsbManager, UsbDevice usbDevice) {
        // Without permission openDevice cannot succeed, so this returns null early instead of
        // attempting to open the device.
        if (!mUsbManager.hasPermission(usbDevice))
            return null;
        UsbDeviceConnection mConnection = null;
        try {
            mConnection = mUsbManager.openDevice(usbDevice);
            if (mConnection == null)
                return null;
            return new USBDescriptorParser(usbDevice).parse(mConnection.getRawDescriptors());
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            // The connection is closed on every path, including after a successful parse, so the
            // returned descriptor must not depend on an open connection.
            if (mConnection != null)
                mConnection.close();
        }
        return null;
    }

    public String getUSBVersion() {
        return mUSBVersion;
    }

    public UsbDevice getUsbDevice() { return mDevice; }
}
