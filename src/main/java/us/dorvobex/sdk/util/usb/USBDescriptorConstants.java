/*
 * Maps raw USB and USB audio descriptor numbers to enums. Each from method turns a number into a
 * constant and never returns null: the plain enums look up by ordinal, the coded ones scan
 * constants listed in ascending code order, and unknown numbers fall back to an Undefined or
 * Reserved constant. The streaming enums each pull one two-bit field out of an endpoint attribute
 * byte, and streamingAttributeFrom joins all three names.
 */
package us.dorvobex.sdk.util.usb;

@Deprecated
public class USBDescriptorConstants {
	@Deprecated
	public enum DescriptorType {
		Undefined(0),
		Device(0x01),
		Configuration(0x02),
		String(0x03),
		Interface(0x04),
		Endpoint(0x05),
		InterfaceAssociation(0x0b),
		DeviceCapability(0x10),
		ClassSpecificUndefined(0x20),
		HumanInterfaceDevice(0x21),
		ClassSpecificConfiguration(0x22),
		ClassSpecificString(0x23),
		ClassSpecificInterface(0x24),
		ClassSpecificEndpoint(0x25),
		ClassSpecificCluster(0x26),
		SuperSpeedEndpointCompanion(0x30);
		private final int desc;

		DescriptorType(int desc) {
			this.desc = desc;
		}

		public int descriptor() {
			return desc;
		}

		/**
		 * The scan stops once a code passes cmp, which relies on the ascending order of the
		 * constants; for example 0x06 passes Endpoint(0x05), meets InterfaceAssociation(0x0b) and
		 * returns Undefined.
		 */
		public static DescriptorType from(int cmp) {
			for (DescriptorType dt : DescriptorType.values()) {
				if (dt.descriptor() > cmp)
					break;
				if (dt.descriptor() == cmp)
					return dt;
			}
			return Undefined;
		}
	}

	@Deprecated
	public enum AudioFunctionCategory {
		Undefined,
		Header,
		InputTerminal,
		OutputTerminal,
		ExtendedTerminal,
		MixerUnit,
		SelectorUnit,
		FeatureUnit,
		EffectUnit,
		ProcessingUnit,
		ExtensionUnit,
		ClockSource,
		ClockSelector,
		ClockMultiplier,
		SampleRateConverter,
		Connectors,
		PowerDomain;

		/**
		 * Ordinal lookup over the 17 constants: 2 gives InputTerminal, while -1 or 17 give
		 * Undefined.
		 */
		public static AudioFunctionCategory from(int cmp) {
			if (0 <= cmp && AudioFunctionCategory.values().length > cmp) {
				return values()[cmp];
			}
			return Undefined;
		}
	}

	@Deprecated
	public enum AudioInterfaceProtocol {
		Version_1_00,
		Reserved,
		Version_2_00,
		Version_3_00;

		/**
		 * Numbers out of range fall back to Reserved, the same constant that ordinal 1 yields.
		 */
		public static AudioInterfaceProtocol from(int protocol) {
			if (0 <= protocol && AudioInterfaceProtocol.values().length > protocol) {
				return values()[protocol];
			}
			return Reserved;
		}
	}

	@Deprecated
	public enum AudioInterfaceSubclass {
		Undefined,
		AudioControl,
		AudioStreaming,
		MIDIStreaming;

		/**
		 * Same ordinal lookup as the other plain enums, falling back to Undefined.
		 */
		public static AudioInterfaceSubclass from(int cmp) {
			if (0 <= cmp && AudioInterfaceSubclass.values().length > cmp) {
				return values()[cmp];
			}
			return Undefined;
		}
	}

	@Deprecated
	public enum AudioTerminalType {
		Undefined(0x100),
		USBStreaming(0x101),
		USBVendorSpecific(0x1ff),
		InputUndefined(0x200),
		Microphone(0x201),
		DesktopMicrophone(0x202),
		PersonalMicrophone(0x203),
		MicrophoneArray(0x205),
		ProcessingMicrophoneArray(0x206),
		OutputUndefined(0x300),
		Speaker(0x301),
		Headphones(0x302),
		DesktopSpeaker(0x304),
		RoomSpeaker(0x305),
		CommunicationSpeaker(0x306),
		LowFrequencyEffectsSpeaker(0x307),
		BiDirectionalUndefined(0x400),
		Handset(0x401),
		Headset(0x402),
		SpeakerphoneNoEchoReduction(0x403),
		EchoSuppressingSpeakerphone(0x404),
		EchoCancelingSpeakerphone(0x405),
		TelephonyUndefined(0x500),
		PhoneLine(0x501),
		Telephone(0x502),
		DownLinePhone(0x503),
		ExternalUndefined(0x600),
		AnalogConnector(0x601),
		DigitalAudioInterface(0x602),
		LineConnector(0x603),
		LegacyAudioConnector(0x604),
		SPDIFInterface(0x605),
		DA1394Stream(0x606),
		DV1394StreamSoundtrack(0x607),
		ADATLightpipe(0x608),
		TDIF(0x609),
		MADI(0x60a),
		EmbeddedUndefined(0x700),
		LevelCalibrationNoiseSource(0x701),
		EqualizationNoise(0x702),
		CDPlayer(0x703),
		DAT(0x704),
		DCC(0x705),
		CompressedAudioPlayer(0x706),
		AnalogTape(0x707),
		Phonograph(0x708),
		VCRAudio(0x709),
		VideoDiscAudio(0x70a),
		DVDAudio(0x70b),
		TVTunerAudio(0x70c),
		SatelliteReceiverAudio(0x70d),
		CableTunerAudio(0x70e),
		DSSAudio(0x70f),
		RadioReceiver(0x710),
		RadioTransmitter(0x711),
		MultiTrackRecorder(0x712),
		Synthesizer(0x713),
		Piano(0x714),
		Guitar(0x715),
		Drums_Rhythm(0x716),
		OtherMusicalInstrument(0x717);
		private final int type;

		AudioTerminalType(int t) {
			type = t;
		}

		/**
		 * Exact match on an ascending scan; an unlisted code such as 0x204 stops at Microphone
		 * array (0x205) and returns the general Undefined (0x100), not InputUndefined, as does any
		 * code below 0x100.
		 */
		public static AudioTerminalType from(int cmp) {
			for (AudioTerminalType att : values()) {
				if (cmp == att.type()) return att;
				if (cmp < att.type()) break;
			}
			return Undefined;
		}

		public int type() {
			return type;
		}
	}

	@Deprecated
	public enum AudioFormat {
		Undefined(0x0000),
		PCM(0x0001),
		PCM8(0x0002),
		IEEE_FLOAT(0x0003),
		ALAW(0x0004),
		MULAW(0x0005),
		TYPE_II_UNDEFINED(0x1000),
		MPEG(0x1001),
		AC3(0x1002),
		TYPE_III_UNDEFINED(0x2000),
		IEC1937_AC3(0x2001),
		IEC1937_MPEG1_Layer1(0x2002),
		IEC1937_MPEG2_NOEXT(0x2003),
		IEC1937_MPEG2_EXT(0x2004),
		IEC1937_MPEG2_Layer1_LS(0x2005);

		private final int fmat;

		private AudioFormat(int f) {
			fmat = f;
		}

		/**
		 * An unlisted code gets the undefined constant of its format band, chosen when the scan
		 * first passes it: 0x1003 reaches 0x2000, falls in band II and returns TYPE_II_UNDEFINED,
		 * while 0x0006 returns Undefined. Codes above 0x2005 finish the loop and return Undefined.
		 */
		public static AudioFormat from(int cmp) {
			for (AudioFormat af : AudioFormat.values()) {
				if (cmp == af.format()) return af;
				if (cmp < af.format()) {
					switch (getFormatType(cmp)) {
						case FormatTypeI: {
							return Undefined;
						}
						case FormatTypeII: {
							return TYPE_II_UNDEFINED;
						}
						case FormatTypeIII: {
							return TYPE_III_UNDEFINED;
						}
						default: {
							return Undefined;
						}
					}
				}
			}
			return Undefined;
		}

		public int format() {
			return fmat;
		}

		/**
		 * Bands: negative is Undefined, 0 to 0xFFF is type I, 0x1000 to 0x1FFF type II, 0x2000 to
		 * 0x2FFF type III, and 0x3000 upward Undefined.
		 */
		public static AudioFormatType getFormatType(int cmp) {
			if (0 > cmp) return AudioFormatType.Undefined;
			if (TYPE_II_UNDEFINED.format() > cmp) return AudioFormatType.FormatTypeI;
			if (TYPE_III_UNDEFINED.format() > cmp) return AudioFormatType.FormatTypeII;
			if (0x3000 > cmp) return AudioFormatType.FormatTypeIII;
			return AudioFormatType.Undefined;
		}

		public static AudioFormatType getFormatType(AudioFormat fmt) {
			return (null == fmt) ? AudioFormatType.Undefined : getFormatType(fmt.format());
		}
	}

	@Deprecated
	public enum AudioFormatType {
		Undefined,
		FormatTypeI,
		FormatTypeII,
		FormatTypeIII;

		public static AudioFormatType from(int cmp) {
			if (0 <= cmp && AudioFormatType.values().length > cmp) {
				return values()[cmp];
			}
			return Undefined;
		}
	}

	@Deprecated
	public enum AudioStreamingSubType {
		Undefined,
		General,
		FormatType,
		FormatSpecific;

		public static AudioStreamingSubType from(int cmp) {
			if (0 <= cmp && AudioStreamingSubType.values().length > cmp) {
				return values()[cmp];
			}
			return Undefined;
		}
	}

	@Deprecated
	public enum AudioEndpointSubType {
		Undefined,
		General;

		public static AudioEndpointSubType from(int cmp) {
			if (0 <= cmp && AudioEndpointSubType.values().length > cmp) {
				return values()[cmp];
			}
			return Undefined;
		}
	}

	@Deprecated
	public enum StreamingSynchronizationType {
		None,            // None
		Asynchronous,    // External clock, and adjusts to it
		Adaptive,        // Adjust clock to match incoming data flow
		Synchronous;    // Clock from Start of Frame

		public static final int ATTRIBUTE_SHIFT = 2;
		public static final int ATTRIBUTE_MASK = 0x3 << ATTRIBUTE_SHIFT;

		/**
		 * Masks bits 2 and 3, so the index is always 0 to 3 and stays within the four constants.
		 */
		public static StreamingSynchronizationType from(int attribute) {
			return values()[(attribute & ATTRIBUTE_MASK) >> ATTRIBUTE_SHIFT];
		}
	}

	@Deprecated
	public enum StreamingTransferType {
		Control,
		Isochronous,
		Bulk,
		Interrupt;

		public static final int ATTRIBUTE_SHIFT = 0;
		public static final int ATTRIBUTE_MASK = 0x3 << ATTRIBUTE_SHIFT;

		/**
		 * Bits 0 and 1 give the transfer type.
		 */
		public static StreamingTransferType from(int attribute) {
			return values()[(attribute & ATTRIBUTE_MASK) >> ATTRIBUTE_SHIFT];
		}
	}

	@Deprecated
	public enum StreamingUsageType {
		Data,
		Feedback,
		ImplicitFeedback,
		Reserved;

		public static final int ATTRIBUTE_SHIFT = 4;
		public static final int ATTRIBUTE_MASK = 0x3 << ATTRIBUTE_SHIFT;

		/**
		 * Bits 4 and 5 give the usage type.
		 */
		public static StreamingUsageType from(int attribute) {
			return values()[(attribute & ATTRIBUTE_MASK) >> ATTRIBUTE_SHIFT];
		}
	}

	/**
	 * For example attribute 0x0D yields transfer 1, sync 3 and usage 0, giving
	 * "Isochronous.Synchronous.Data".
	 */
	public static String streamingAttributeFrom(int attribute) {
		StreamingTransferType tt = StreamingTransferType.from(attribute);
		StreamingSynchronizationType st = StreamingSynchronizationType.from(attribute);
		StreamingUsageType ut = StreamingUsageType.from(attribute);
		return tt.name() + '.' + st.name() + '.' + ut.name();
	}
}
