/*
 * Turns a device's raw descriptors into a USBDeviceDescriptor tree in one ordered pass. parse()
 * sends each descriptor to a handler by its type, and the handlers share cursor fields for the
 * current configuration, interface and streaming format. Because of those fields, each endpoint
 * and class-specific descriptor is attached to the interface that comes before it. Configurations,
 * interfaces and endpoints are kept only when the UsbDevice has an object with the same number.
 * The device descriptor must come before any configuration or interface descriptor.
 */
package us.dorvobex.sdk.util.usb;

import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import us.dorvobex.sdk.util.ByteArrayParser;

/**
 * Builds a USBDeviceDescriptor from the raw descriptors of a device (UsbDeviceConnection
 * .getRawDescriptors()): the device descriptor, then per configuration its interfaces and their
 * endpoints, and for USB Audio (class 1.0) interfaces the class-specific control and streaming
 * descriptors. Interfaces and endpoints are joined to the UsbDevice's own objects by number.
 */
@Deprecated
public class USBDescriptorParser {
	/**
	 * Subclass and descriptor subtype values from the USB Audio class 1.0 specification, compared
	 * with the bytes read in parseInterface and parseClassSpecificInterface.
	 */
	private static final int AUDIO_SUBCLASS_CONTROL = 1;
	private static final int AUDIO_SUBCLASS_STREAMING = 2;
	private static final int AUDIO_CONTROL_INPUT_TERMINAL = 2;
	private static final int AUDIO_CONTROL_OUTPUT_TERMINAL = 3;
	private static final int AUDIO_STREAMING_GENERAL = 1;
	private static final int AUDIO_STREAMING_FORMAT_TYPE = 2;
	private static final int AUDIO_FORMAT_TYPE_I = 1;

	private final UsbDevice mDevice;

	/**
	 * parse() does not clear this field or the ones below, so a second call on the same instance
	 * starts from the state the first call left.
	 */
	private USBDeviceDescriptor mDeviceDescriptor = null;
	private USBConfigurationDescriptor mConfiguration = null;
	private UsbConfiguration mUsbConfiguration = null;
	/**
	 * The interface that the following endpoint and class-specific descriptors belong to; while it
	 * is null, those handlers ignore their descriptor.
	 */
	private USBInterfaceDescriptor mInterface = null;
	/**
	 * wFormatTag from a streaming interface's general descriptor, kept until that interface's
	 * format type descriptor arrives; each interface descriptor resets it.
	 */
	private USBDescriptorConstants.AudioFormat mStreamingFormat = null;

	public USBDescriptorParser(UsbDevice device) {
		mDevice = device;
	}

	/**
	 * @param rawDescriptors the descriptors as read from the device
	 * @return the device with its configurations, interfaces and endpoints
	 * @throws IOException when the descriptors are truncated or do not start with a device
	 *                     descriptor
	 */
	public USBDeviceDescriptor parse(byte[] rawDescriptors) throws IOException {
		if (rawDescriptors == null) {
			throw new IOException("No descriptors");
		}
		// Each element starts at its own first byte, so the handlers read their fields in spec
		// order once bLength and bDescriptorType have been read here.
		final RawUSBDescriptorIterator descriptors = new RawUSBDescriptorIterator(rawDescriptors);
		while (descriptors.hasNext()) {
			final ByteArrayParser descriptor = descriptors.next();
			final int length = descriptor.readU8();
			// A descriptor shorter than two bytes cannot hold its own length and type fields, so
			// the whole parse fails instead of skipping it.
			if (length < 2) {
				throw new IOException("Descriptor of length " + length);
			}
			final int type = descriptor.readU8();
			switch (USBDescriptorConstants.DescriptorType.from(type)) {
				case Device:
					parseDevice(descriptor);
					break;
				case Configuration:
					parseConfiguration(descriptor);
					break;
				case Interface:
					parseInterface(descriptor);
					break;
				case Endpoint:
					parseEndpoint(descriptor);
					break;
				case ClassSpecificInterface:
					parseClassSpecificInterface(descriptor);
					break;
				default:
					break;
			}
		}
		// Raw data that holds only endpoint or class-specific descriptors gets through the loop,
		// because those handlers never call requireDevice, and is caught here.
		if (mDeviceDescriptor == null) {
			throw new IOException("No device descriptor");
		}
		return mDeviceDescriptor;
	}

	private USBDeviceDescriptor requireDevice() throws IOException {
		if (mDeviceDescriptor == null) {
			throw new IOException("Descriptor before the device descriptor");
		}
		return mDeviceDescriptor;
	}

	// bcdUSB, e.g. 0x0200 is "2.00"
	private void parseDevice(ByteArrayParser descriptor) throws IOException {
		// Example: bcdUSB 0x0110 gives "1" from the high byte, then the nibbles "1" and "0", so
		// "1.10"; the major part is not padded, so 0x1000 reads "10.00".
		final int bcdUSB = descriptor.readU16();
		final String version = Integer.toHexString((bcdUSB >> 8) & 0xff) + "." + Integer.toHexString((bcdUSB >> 4) & 0xf) + Integer.toHexString(bcdUSB & 0xf);
		mDeviceDescriptor = new USBDeviceDescriptor(mDevice, version);
	}

	private void parseConfiguration(ByteArrayParser descriptor) throws IOException {
		final USBDeviceDescriptor device = requireDevice();
		descriptor.readU16();                   // wTotalLength
		descriptor.readU8();                    // bNumInterfaces
		final int id = descriptor.readU8();     // bConfigurationValue
		// Cleared first so that, when no UsbConfiguration has this id, later interfaces are not
		// attached to the previous configuration and endpoints before the next interface are
		// dropped.
		mUsbConfiguration = null;
		mConfiguration = null;
		mInterface = null;
		for (int index = 0; index < mDevice.getConfigurationCount(); index++) {
			final UsbConfiguration configuration = mDevice.getConfiguration(index);
			if (configuration.getId() == id) {
				mUsbConfiguration = configuration;
				mConfiguration = new USBConfigurationDescriptor(configuration);
				device.addConfiguration(mConfiguration);
				break;
			}
		}
	}

	private void parseInterface(ByteArrayParser descriptor) throws IOException {
		final USBDeviceDescriptor device = requireDevice();
		final int id = descriptor.readU8();             // bInterfaceNumber
		final int alternate = descriptor.readU8();      // bAlternateSetting
		descriptor.readU8();                            // bNumEndpoints
		final int interfaceClass = descriptor.readU8(); // bInterfaceClass
		final int subclass = descriptor.readU8();       // bInterfaceSubClass
		// Reset before the lookup, so an unmatched interface leaves mInterface null and its
		// endpoints and class-specific descriptors are skipped, and no format tag carries over
		// from the previous streaming interface.
		mInterface = null;
		mStreamingFormat = null;

		final UsbInterface usbInterface = findInterface(id, alternate);
		if (usbInterface == null) {
			return;
		}
		if (interfaceClass == UsbConstants.USB_CLASS_AUDIO && subclass == AUDIO_SUBCLASS_CONTROL) {
			mInterface = new USBAudioControlInterfaceDescriptor(usbInterface);
		} else if (interfaceClass == UsbConstants.USB_CLASS_AUDIO && subclass == AUDIO_SUBCLASS_STREAMING) {
			mInterface = new USBAudioStreamingInterfaceDescriptor(usbInterface);
		} else {
			mInterface = new USBInterfaceDescriptor(usbInterface);
		}
		device.addInterface(mInterface);
		if (mConfiguration != null) {
			mConfiguration.addInterface(mInterface);
		}
	}

	/**
	 * Android exposes each alternate setting as its own UsbInterface, so both the number and the
	 * alternate setting must match. The current configuration is searched first so that the same
	 * numbers in another configuration are not picked; the device-wide list is the fallback.
	 */
	private UsbInterface findInterface(int id, int alternate) {
		if (mUsbConfiguration != null) {
			for (int index = 0; index < mUsbConfiguration.getInterfaceCount(); index++) {
				final UsbInterface usbInterface = mUsbConfiguration.getInterface(index);
				if (usbInterface.getId() == id && usbInterface.getAlternateSetting() == alternate) {
					return usbInterface;
				}
			}
		}
		for (int index = 0; index < mDevice.getInterfaceCount(); index++) {
			final UsbInterface usbInterface = mDevice.getInterface(index);
			if (usbInterface.getId() == id && usbInterface.getAlternateSetting() == alternate) {
				return usbInterface;
			}
		}
		return null;
	}

	private void parseEndpoint(ByteArrayParser descriptor) throws IOException {
		// bEndpointAddress keeps the direction bit, as UsbEndpoint.getAddress() does, so an IN and
		// an OUT endpoint with the same number stay apart.
		final int address = descriptor.readU8();    // bEndpointAddress
		if (mInterface == null) {
			return;
		}
		final UsbInterface usbInterface = mInterface.getUsbInterface();
		for (int index = 0; index < usbInterface.getEndpointCount(); index++) {
			final UsbEndpoint endpoint = usbInterface.getEndpoint(index);
			if (endpoint.getAddress() == address) {
				mInterface.addEndpoint(new USBEndpointDescriptor(endpoint));
				return;
			}
		}
	}

	private void parseClassSpecificInterface(ByteArrayParser descriptor) throws IOException {
		final int subtype = descriptor.readU8();    // bDescriptorSubtype
		if (mInterface instanceof USBAudioControlInterfaceDescriptor) {
			// Every audio control descriptor gets an entry with its subtype's category; only input
			// and output terminals carry wTerminalType, and it sits at the same offset in both
			// layouts.
			final USBAudioControlDescriptor control = new USBAudioControlDescriptor(USBDescriptorConstants.AudioFunctionCategory.from(subtype));
			if (subtype == AUDIO_CONTROL_INPUT_TERMINAL || subtype == AUDIO_CONTROL_OUTPUT_TERMINAL) {
				descriptor.readU8();                                    // bTerminalID
				final int terminalType = descriptor.readU16();          // wTerminalType
				control.setAudioTerminalType(USBDescriptorConstants.AudioTerminalType.from(terminalType));
			}
			((USBAudioControlInterfaceDescriptor) mInterface).addControl(control);
		} else if (mInterface instanceof USBAudioStreamingInterfaceDescriptor) {
			// Within a streaming interface the general descriptor comes before the format type
			// descriptor, so its tag is stored for use below; a format type descriptor with no
			// general descriptor before it is set with a null format.
			if (subtype == AUDIO_STREAMING_GENERAL) {
				descriptor.readU8();                                    // bTerminalLink
				descriptor.readU8();                                    // bDelay
				mStreamingFormat = USBDescriptorConstants.AudioFormat.from(descriptor.readU16()); // wFormatTag
			} else if (subtype == AUDIO_STREAMING_FORMAT_TYPE) {
				final int formatType = descriptor.readU8();             // bFormatType
				if (formatType != AUDIO_FORMAT_TYPE_I) {
					return;
				}
				final int channels = descriptor.readU8();               // bNrChannels
				final int subframeSize = descriptor.readU8();           // bSubframeSize
				final int resolution = descriptor.readU8();             // bBitResolution
				final int frequencyCount = descriptor.readU8();         // bSamFreqType
				final List<USBAudioStreamingInterfaceDescriptor.SampleFrequency> frequencies = new ArrayList<>();
				// A bSamFreqType of 0 means one continuous range of two 3-byte frequencies; any
				// other value n is followed by n discrete ones, so 2 with 44100 and 48000 gives
				// two entries.
				if (frequencyCount == 0) {
					// A continuous range: tLowerSamFreq, tUpperSamFreq
					final int minimum = descriptor.readU24();
					final int maximum = descriptor.readU24();
					frequencies.add(new USBAudioStreamingInterfaceDescriptor.SampleFrequency(minimum, maximum, 1));
				} else {
					for (int index = 0; index < frequencyCount; index++) {
						frequencies.add(new USBAudioStreamingInterfaceDescriptor.SampleFrequency(descriptor.readU24()));
					}
				}
				((USBAudioStreamingInterfaceDescriptor) mInterface).setAudioFormat(
						mStreamingFormat,
						channels, resolution, subframeSize, frequencies);
			}
		}
	}
}
