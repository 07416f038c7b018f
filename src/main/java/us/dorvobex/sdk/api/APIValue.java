package us.dorvobex.sdk.api;

/** Enum and Flag Value definitions returned by the SDK */
public class APIValue {
	
	/**
	 * Adds a "|" separator only when text is already present, so the first name has no leading
	 * separator. Returns the same buffer so calls can be chained.
	 */
	private static StringBuffer pad(StringBuffer flags) {
		if (flags.length()!=0) flags.append("|");
		return flags;
	}
	
	/**
	 * Gives the numeric code for each constant. name() is already provided by every Java enum, so
	 * implementers only need to supply value().
	 */
	public interface EnumMapping {
		int value();
		String name();
	}

	/** Flags indicating desired facilities for a phone call */
	public static class CALL_FACILITIES {
		/** Hold/Resume calls */
		public static final int Hold = (1<<0);
		/** Transfer calls */
		public static final int Transfer = (1<<1);
		/** Send and Receive Text (H.323 IM/SIP Message) */
		public static final int TextMessages = (1<<8);
		/** Send and Receive T.140 Text */
		public static final int T140Text = (1<<9);
		/** Optimise call for emergency (911 etc) */
		public static final int Emergency = (1<<10);
		/** H.450 Hold */
		public static final int H450Hold = (1<<16);
		/** H.450 Transfer */
		public static final int H450Transfer = (1<<17);

		/**
		 * Unknown bits are ignored. If no known bit is set, the result is "None", so 0 and an
		 * unrecognised value print the same way. Names appear in bit order, joined by "|".
		 */
		static public String toString(int flags) {
			StringBuffer strflags = new StringBuffer();
			if ((flags & Hold) != 0) APIValue.pad(strflags).append("Hold");
			if ((flags & Transfer) != 0) APIValue.pad(strflags).append("Transfer");
			if ((flags & TextMessages) != 0) APIValue.pad(strflags).append("TextMessages");
			if ((flags & T140Text) != 0) APIValue.pad(strflags).append("T140Text");
			if ((flags & Emergency) != 0) APIValue.pad(strflags).append("Emergency");
			if ((flags & H450Hold) != 0) APIValue.pad(strflags).append("H450Hold");
			if ((flags & H450Transfer) != 0) APIValue.pad(strflags).append("H450Transfer");
			return (strflags.length()==0) ? "None" : strflags.toString();
		}
	}

	/** Transport Protocol to be used for a phone call */
	public enum CALL_PROTOCOL implements EnumMapping {
		/** Default phone protocol */
		None(0),
		/** H.323 IP call */
		H323(1),
		/** H.320 ISDN call */
		H320(2),
		/** H.324 call */
		H324(3),
		/** MPEG4 Streaming call */
		MPEG4(4),
		/** SIP IP call */
		SIP(5);
		private final int value;
		private CALL_PROTOCOL(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** Network Transport Media Types for a phone call */
	public enum CALL_NETWORK implements EnumMapping {
		IP(0),
		ISDN(1),
		POTS(2);
		private final int value;
		private CALL_NETWORK(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** Camera Type */
	public enum CAMERA_TYPE implements EnumMapping {
		/** PAL 25 fps Camera */
		PAL(0),
		/** NTSC 30 fps Camera */
		NTSC(1),
		/** Automatic */
		Auto(2);
		private final int value;
		private CAMERA_TYPE(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** Camera Features flags */
	public static class CAMERA_FEATURES {

		/**
		 * Each constant's flag must equal the matching ADJUST_ constant, because toString builds
		 * both the manual and the auto bit from it. Torch has an ADJUST_ bit but no AUTO_
		 * constant, although AutoFlag still yields bit 22 for it. Declaration order sets the order
		 * of names in toString.
		 */
		static private enum CONTROLS {
			Brightness(1),
			Contrast(2),
			Hue(4),
			Colour(8),
			WhiteBalance(16),
			Gain(32),
			Exposure(64),
			Zoom(128),
			Tilt(256),
			Pan(512),
			Torch(1024),
			;
			public final int flag;
			CONTROLS(int flag) {
				this.flag = flag;
			}
			public int AdjustFlag() {
				return flag & ADJUST_MASK;
			}
			public int AutoFlag() {
				// Moves the control's bit up by AUTO_SHIFT into the auto range. For Pan (512),
				// this gives 512 << 12 = 2097152.
				return (flag << AUTO_SHIFT) & AUTO_MASK;
			}
		}
		
		/**
		 * The flag word holds three 12-bit ranges. Bits 0-11 are manual adjust, bits 12-23 are
		 * auto, and bits 24 and up are device properties. Any new control must fit below bit 12,
		 * or its auto bit will spill into the property bits.
		 */
		static public final int AUTO_SHIFT = 12;
		
		static public final int ADJUST_BRIGHTNESS = (1<<0);
		static public final int ADJUST_CONTRAST = (1<<1);
		static public final int ADJUST_HUE = (1<<2);
		static public final int ADJUST_COLOUR = (1<<3);
		static public final int ADJUST_WHITEBALANCE = (1<<4);
		static public final int ADJUST_GAIN = (1<<5);
		static public final int ADJUST_EXPOSURE = (1<<6);
		static public final int ADJUST_ZOOM = (1<<7);
		static public final int ADJUST_TILT = (1<<8);
		static public final int ADJUST_PAN = (1<<9);
		static public final int ADJUST_TORCH = (1<<10);
		/**
		 * Equals 4095, covering bits 0 through 11.
		 */
		static public final int ADJUST_MASK = (1<<AUTO_SHIFT)-1;

		static public final int AUTO_BRIGHTNESS = (ADJUST_BRIGHTNESS<<AUTO_SHIFT);
		static public final int AUTO_CONTRAST = (ADJUST_CONTRAST<<AUTO_SHIFT);
		static public final int AUTO_HUE = (ADJUST_HUE<<AUTO_SHIFT);
		static public final int AUTO_COLOUR = (ADJUST_COLOUR<<AUTO_SHIFT);
		static public final int AUTO_WHITEBALANCE = (ADJUST_WHITEBALANCE<<AUTO_SHIFT);
		static public final int AUTO_GAIN = (ADJUST_GAIN<<AUTO_SHIFT);
		static public final int AUTO_EXPOSURE = (ADJUST_EXPOSURE<<AUTO_SHIFT);
		static public final int AUTO_ZOOM = (ADJUST_ZOOM<<AUTO_SHIFT);
		static public final int AUTO_TILT = (ADJUST_TILT<<AUTO_SHIFT);
		static public final int AUTO_PAN = (ADJUST_PAN<<AUTO_SHIFT);
		/**
		 * Equals 4095 << 12, covering bits 12 through 23.
		 */
		static public final int AUTO_MASK = ((1<<AUTO_SHIFT)-1)<<AUTO_SHIFT;

		/** Faces away from User */
		static public final int FACES_FRONT = (1<<(AUTO_SHIFT*2));
		/** Has Orientation Service */
		static public final int HAS_ORIENTATION = (1<<(AUTO_SHIFT*2+1));
		/** Has Flash/Torch */
		static public final int HAS_FLASHER = (1<<(AUTO_SHIFT*2+2));

		static public String toString(int flags) {
			StringBuffer strflags = new StringBuffer();
			for (CONTROLS control : CONTROLS.values()) {
				// c keeps only this control's manual bit and its auto bit, which sits AUTO_SHIFT
				// places higher. For Zoom (128), c is 128 when only manual is set, 524288 when
				// only auto is set, and 524416 when both are set. Names are then listed as, for
				// example, "Zoom.Auto.Manual".
				int c = ((control.AdjustFlag()|control.AutoFlag())&flags);
				if ((flags&c)!=0) {
					APIValue.pad(strflags).append(control);
					if ((control.AutoFlag()&c)!=0) strflags.append(".Auto");
					if ((control.AdjustFlag()&c)!=0) strflags.append(".Manual");
				}
			}
			// FACES_FRONT is reported only inside the Orientation entry, so it shows nothing
			// unless HAS_ORIENTATION is also set. A clear FACES_FRONT bit reads as ".Back".
			if ((flags&HAS_ORIENTATION)!=0) {
				APIValue.pad(strflags).append("Orientation").append(((flags&FACES_FRONT)==0)?".Back":".Front");
			}
			if ((flags&HAS_FLASHER)!=0) APIValue.pad(strflags).append("Flasher");
			return (strflags.length()==0) ? "None" : strflags.toString();
		}
	}
	
	/** Available sensors */
	public static class PHONE_AVAILABLE_SENSORS {
		/** Satellite Location Data */
		static public final int LocationSatellite = (1<<0);
		/** Network Location Data */
		static public final int LocationNetwork = (1<<1);
		
		static public String toString(int flags) {
			StringBuffer strflags = new StringBuffer();
			if ((flags & LocationSatellite) != 0) APIValue.pad(strflags).append("Location-Satellite");
			if ((flags & LocationNetwork) != 0) APIValue.pad(strflags).append("Location-Network");
			return (strflags.length()==0) ? "None" : strflags.toString();
		}

	}
	
	/** Call Filter Mode */
	public enum PHONE_CALL_FILTER implements EnumMapping {
		/** Allow all incoming calls */
		Allow(0),
		/** All incoming calls must be routed via the registrar/gatekeeper */
		ViaRegistrar(1);
		private final int value;
		private PHONE_CALL_FILTER(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** Phone Conference Mode */
	public enum PHONE_CONFERENCE_TYPE implements EnumMapping {
		/** Conference mode off */
		ConferenceOff(0),
		/** Conference hosted locally */
		ConferenceLocalHost(1);
		private final int value;
		private PHONE_CONFERENCE_TYPE(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** Text Stream Mode */
	public enum TEXT_MODE implements EnumMapping {
		/** Disable Text Stream */
		NoText(0),
		/** ITU T.140 Text Stream */
		T140Text(1);
		private final int value;
		private TEXT_MODE(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** Data Stream Mode */
	public enum DATA_MODE implements EnumMapping {
		/** Disable Data Stream */
		NoData(0),
		/** Clear Data Stream */
		Clear(1),
		/** ITU-T.120 Data Stream within the Call */
		T120(2),
		/** Far-Control Call */
		H281(3);
		private final int value;
		private DATA_MODE(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** Data Start Mode */
	public enum DATA_START implements EnumMapping {
		/** Data not sent unless started manually */
		Manual(0),
		/** Data started automatically (supported modes only) */
		Auto(1);
		private final int value;
		private DATA_START(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** Video Output Type */
	public static class VIDEO_OUTPUT {
		/** Disable Video Output (audio call) */
		static public final int NoDisplay = 0;
		/** Display on Managed Phone LCD */
		static public final int InternalLCD = 1;
		/** Output to managed phone external video output (HDMI etc) */
		static public final int ExternalVideoOut = 2;
		static public String toString(int flags) {
			StringBuffer strflags = new StringBuffer();
			if ((flags & InternalLCD) != 0) APIValue.pad(strflags).append("InternalLCD");
			if ((flags & ExternalVideoOut) != 0) APIValue.pad(strflags).append("ExternalVideoOut");
			return (strflags.length()==0) ? "None" : strflags.toString();
		}
	}

	/** CPU Feature Flags */
	public static class CPU_FEATURES {
		/* IA32 */
		static public final int CpuFeaturesSIMD_X86_1 = (1<<0);
		static public final int CpuFeaturesSIMD_X86_2 = (1<<1);
		static public final int CpuFeaturesSIMD_X86_3 = (1<<2);
		static public final int CpuFeaturesSIMD_X86_3_S = (1<<3);
		static public final int CpuFeaturesSIMD_X86_4_1 = (1<<4);
		static public final int CpuFeaturesSIMD_X86_4_2 = (1<<5);
		static public final int CpuFeaturesSIMD_X86_AES = (1<<6);
		static public final int CpuFeaturesSIMD_X86_AVX = (1<<7);
		static public final int CpuFeaturesSIMD_X86_FMA = (1<<8);
		static public final int CpuFeaturesSIMD_X86_AVX2 = (1<<9);
		/* ARM */
		static public final int CpuFeaturesSIMD_ARM_VFP_3 = (1<<16);
		static public final int CpuFeaturesSIMD_ARM_NEON = (1<<17);
		/* ARM64 */
		static public final int CpuFeaturesSIMD_ARM64_FP = (1<<21);
		static public final int CpuFeaturesSIMD_ARM64_ASIMD = (1<<20);

		static public String toString(int flags) {
			StringBuffer strflags = new StringBuffer();
			if ((flags & CpuFeaturesSIMD_X86_1) != 0) APIValue.pad(strflags).append("SIMD_X86_1");
			if ((flags & CpuFeaturesSIMD_X86_2) != 0) APIValue.pad(strflags).append("SIMD_X86_2");
			if ((flags & CpuFeaturesSIMD_X86_3) != 0) APIValue.pad(strflags).append("SIMD_X86_3");
			if ((flags & CpuFeaturesSIMD_X86_3_S) != 0) APIValue.pad(strflags).append("SIMD_X86_3_S");
			if ((flags & CpuFeaturesSIMD_X86_4_1) != 0) APIValue.pad(strflags).append("SIMD_X86_4_1");
			if ((flags & CpuFeaturesSIMD_X86_4_2) != 0) APIValue.pad(strflags).append("SIMD_X86_4_2");
			if ((flags & CpuFeaturesSIMD_X86_AES) != 0) APIValue.pad(strflags).append("SIMD_X86_AES");
			if ((flags & CpuFeaturesSIMD_X86_AVX) != 0) APIValue.pad(strflags).append("SIMD_X86_AVX");
			if ((flags & CpuFeaturesSIMD_X86_FMA) != 0) APIValue.pad(strflags).append("SIMD_X86_FMA");
			if ((flags & CpuFeaturesSIMD_X86_AVX2) != 0) APIValue.pad(strflags).append("SIMD_X86_AVX2");
			if ((flags & CpuFeaturesSIMD_ARM_VFP_3) != 0) APIValue.pad(strflags).append("SIMD_ARM_VFP_3");
			if ((flags & CpuFeaturesSIMD_ARM_NEON) != 0) APIValue.pad(strflags).append("SIMD_ARM_NEON");
			if ((flags & CpuFeaturesSIMD_ARM64_FP) != 0) APIValue.pad(strflags).append("SIMD_ARM64_FP");
			if ((flags & CpuFeaturesSIMD_ARM64_ASIMD) != 0) APIValue.pad(strflags).append("SIMD_ARM64_ASIMD");
			return (strflags.length()==0) ? "None" : strflags.toString();
		}
	}

	/** Audio Encoder Mode */
	public enum AUDIO_MODE implements EnumMapping {
		/** Disables Audio */
		NoAudio(0),
		/** G.729 8khz 16-bit (8kb/s) */
		G729(3),
		/** G.728 8khz 16-bit (16kb/s) */
		G728(4),
		/** G.722 16khz 8-bit (48kb/s) */
		G722(9),
		/** G.711 uLaw 8khz 8-bit (64kb/s) */
		G711(11),
		/** iLBC (13k/15k) */
		ILBC(12),
		/** gsm_fr Full-Rate (13.2Kb) */
		GSM(13);
		private final int value;
		private AUDIO_MODE(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** Audio Acoustic Echo Cancelling Mode */
	public enum AUDIO_AEC_ENABLE implements EnumMapping {
		/** AEC Determined By Default Settings */
		@Deprecated
		Auto(0),
		/** AEC Off  */
		Off(1),
		/** AEC On */
		On(2),
		;
		private final int value;
		private AUDIO_AEC_ENABLE(int value) {
			this.value = value;
		}
		@Override
		public int value() { 
			return value;
		}
	}

	/** Video Encoder Mode */
	public enum VIDEO_MODE implements EnumMapping {
		/** Disables Video */
		Off(0),
		/** H.263+ */
		H263(2),
		/** H.264 */
		H264(3),
		/** H.265 */
		H265(4);
		private final int value;
		private VIDEO_MODE(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** Video Encoder Resolution */
	public enum VIDEO_RESOLUTION implements EnumMapping {
		/** Disabled */
		OFF(0,0,0),
		/** Sub QCIF */
		SQCIF(10,128,96),
		/** Sub VGA */
		SQVGA(20,160,120),
		/** Quarter CIF */
		QCIF(30,176,144),
		/** Quarter VGA */
		QVGA(40,320,240),
		/** Common Intermediate Format */
		CIF(50,352,288),
		/** 352P */
		SD352P(53,624,352),
		/** Video Graphics Array */
		VGA(60,640,480),
		/** FourCIF */
		FOURCIF(70,704,576),
		/** 480P */
		HD480P(71,848,480),
		/** 960x544 */
		HD544P(80,960,544),
		/** 720P */
		HD720P(90,1280,720),
		/** 1080P */
		HD1080P(100,1920,1080),
		/** Automatic */
		Auto(1000,0,0),
		/**
		 * The trailing semicolon after the last constant lets new constants be added above it
		 * without touching this line.
		 */
		;
		private final int value;
		private final int width, height;
		private VIDEO_RESOLUTION(int value, int width, int height) {
			this.value = value;
			this.width = width;
			this.height = height;
		}
		public int width() {
			return width;
		}
		public int height() {
			return height;
		}
		@Override
		public int value() { 
			return value;
		}
	}

	/** Video Encoder Aspect Ratio */
	public enum VIDEO_HD_ASPECT_RATIO implements EnumMapping {
		/** 16:9 widescreen */
		HDAspect_16_9(0),
		/** Encode fixed to 4:3 aspect ratio */
		HDAspect_4_3(1);
		private final int value;
		private VIDEO_HD_ASPECT_RATIO(int value) {
			this.value = value;
		}
		@Override
		public int value() { 
			return value;
		}
	}

	/** Video Encoder Orientation Mode */
	public enum VIDEO_ENCODER_ORIENTATION_MODE implements EnumMapping {
		/** Does not rotate with device */
		OrientLandscape(0),
		/** Does not rotate with device */
		OrientPortrait(1),
		/** Rotates with device */
		OrientAutomatic(2);
		private final int value;
		private VIDEO_ENCODER_ORIENTATION_MODE(int value) {
			this.value = value;
		}
		@Override
		public int value() { 
			return value;
		}
	}

	/** Virtual Background Method */
	public enum VIDEO_VIRTUAL_BACKGROUND_METHOD implements EnumMapping {
		Off(0),
		GreenScreen(1),
		On(2);
		private final int value;
		private VIDEO_VIRTUAL_BACKGROUND_METHOD(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** Local Video Filter Flags */
	public static class VIDEO_FILTER_CAPABILITIES {
		/** Adaptive Spatial Filter with Sharpening */
		static public final int SpatialUnsharp = (1<<0);
		/** Adaptive Spatial Filter with Smoothing (edge-enhancing) */
		static public final int SpatialBilateral = (1<<4);
		/** Use Virtual Background if available */
		static public final int VirtualBackground = (1<<8);
		/** Use Virtual Green Screen Removal if available */
		static public final int VirtualBackgroundGreen = (1<<9);
		/** Use Virtual Blur Filter if available */
		static public final int VirtualBackgroundBlur = (1<<10);
		/** Use Virtual Image if available */
		static public final int VirtualBackgroundImage = (1<<11);
		/** Use blended with colour if available */
		static public final int VirtualBackgroundColour = (1<<12);
		/** Adaptive Temporal Filter */
		static public final int TemporalSelective = (1<<16);
		/** Adaptive Temporal Filter with Blending */
		static public final int TemporalAveraging = (1<<17);

		static public String toString(int flags) {
			StringBuffer strflags = new StringBuffer();
			if ((flags & SpatialUnsharp) != 0) APIValue.pad(strflags).append("Spatial.Unsharp");
			if ((flags & SpatialBilateral) != 0) APIValue.pad(strflags).append("Spatial.Bilateral");
			if ((flags & VirtualBackground) != 0) APIValue.pad(strflags).append("VirtualBackground.On");
			if ((flags & VirtualBackgroundGreen) != 0) APIValue.pad(strflags).append("VirtualBackground.Green");
			if ((flags & VirtualBackgroundBlur) != 0) APIValue.pad(strflags).append("VirtualBackground.Blur");
			if ((flags & VirtualBackgroundImage) != 0) APIValue.pad(strflags).append("VirtualBackground.Image");
			if ((flags & VirtualBackgroundColour) != 0) APIValue.pad(strflags).append("VirtualBackground.Colour");
			if ((flags & TemporalSelective) != 0) APIValue.pad(strflags).append("Temporal.Selective");
			if ((flags & TemporalAveraging) != 0) APIValue.pad(strflags).append("Temporal.Averaging");
			return (strflags.length()==0) ? "None" : strflags.toString();
		}

	}
	
	/** Local Video Filter Mode */
	public enum VIDEO_FILTER_ENABLE implements EnumMapping {
		/** No Video Filtering */
		FilterOff(0),
		/** Automatic Filtering */
		FilterAuto(1),
		/** Filtering On */
		FilterOn(2),
		;
		private final int value;
		private VIDEO_FILTER_ENABLE(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** Video Decoder Diagnostic Overlay */
	public enum VIDEO_DECODER_DIAGNOSTIC_OVERLAY implements EnumMapping {
		/** Display No Informational Overlay */
		OverlayOff(0),
		/** Display Macro Block Coding Type */
		OverlayMBCodingType(1),
		/** Display Macro Block Motion Vectors */
		OverlayMBMotionVector(2),
		/** Display Macro Block Quantisation */
		OverlayMBQuantisation(4),
		;
		private final int value;
		private VIDEO_DECODER_DIAGNOSTIC_OVERLAY(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** Video Hardware Hints for Accelerated Codecs */
	public static class VIDEO_HARDWARE_CODEC {
		/**
		 * None is 0, so it has no bit test in toString. It is only seen through the "None"
		 * fallback.
		 */
		static public final int None = 0;
		static public final int Software = (1<<0);
		static public final int IntelQSV = (1<<1);
		static public final int AMDOpenVideo = (1<<2);
		static public final int AMDMediaSDK = (1<<3);
		static public final int NVIDIACuda = (1<<4);
		static public final int NVIDIACudaNVEnc = (1<<5);
		static public final int AppleVTF = (1<<6);
		static public final int AndroidOpenMAXAL = (1<<7);
		static public final int AndroidMediaCodec = (1<<8);

		static public String toString(int flags) {
			StringBuffer strflags = new StringBuffer();
			if ((flags & Software) != 0) APIValue.pad(strflags).append("Software");
			if ((flags & IntelQSV) != 0) APIValue.pad(strflags).append("IntelQSV");
			if ((flags & AMDOpenVideo) != 0) APIValue.pad(strflags).append("AMDOpenVideo");
			if ((flags & AMDMediaSDK) != 0) APIValue.pad(strflags).append("AMDMediaSDK");
			if ((flags & NVIDIACuda) != 0) APIValue.pad(strflags).append("NVIDIACuda");
			if ((flags & NVIDIACudaNVEnc) != 0) APIValue.pad(strflags).append("NVIDIACudaNVEnc");
			if ((flags & AppleVTF) != 0) APIValue.pad(strflags).append("AppleVTF");
			if ((flags & AndroidOpenMAXAL) != 0) APIValue.pad(strflags).append("AndroidOpenMAXAL");
			if ((flags & AndroidMediaCodec) != 0) APIValue.pad(strflags).append("AndroidMediaCodec");
			return (strflags.length()==0) ? "None" : strflags.toString();
		}
	}

    /** Display Settings (TV type) */
    public enum DISPLAY_TV_TYPE implements EnumMapping {
      /**
       * The same codes as CAMERA_TYPE's PAL and NTSC, but a separate type, so the two cannot be
       * swapped for each other without converting.
       */
      PAL(0), NTSC(1);
      private final int value;
      private DISPLAY_TV_TYPE(int value) { this.value = value; }
      @Override public int value() { return value; }
    }

    /** IP Protocol Preference */
    public enum IP_PROTOCOL_PREFERENCE implements EnumMapping {
      IPv4Only(0),
      PreferIPv4(1),
      PreferIPv6(2),
      IPv6Only(3);
      private final int value;
      private IP_PROTOCOL_PREFERENCE(int value) { this.value = value; }
      @Override public int value() { return value; }
    }

	/** IP Port Usage Strategy */
	public enum IP_PORT_USAGE_STRATEGY implements EnumMapping {
		/** Random Port selection */
		Random(0),
		/** Will use a series of Ports starting from initial Port search for a free Port */
		Incremental(1);
		private final int value;
		private IP_PORT_USAGE_STRATEGY(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

    /** IP Network Web Proxy Support */
    public enum IP_WEBPROXY_MODE implements EnumMapping {
      /** Direct */
      Direct(0),
	  /** System Settings */
	  System(1),
	  /** URL for Proxy Auto-config script */
	  ScriptURL(2),
	  /** Manual Values */
	  Manual(3);
      private final int value;
      private IP_WEBPROXY_MODE(int value) { this.value = value; }
      @Override public int value() { return value; }
      /**
       * Returns null when no constant has the given value, so callers must handle a missing mode.
       * Unlike the status lookups, this scans every constant and does not depend on declaration
       * order.
       */
      public static IP_WEBPROXY_MODE find(int value) {for (IP_WEBPROXY_MODE e : values()) if(e.value()==value)return e; return null;
      }
    }
    /**
     * Each support bit is 1 shifted by the matching mode's value, so Direct is 1, System is 2,
     * ScriptURL is 4 and Manual is 8. Renumbering a mode silently moves its support bit.
     */
    public static class IP_WEBPROXY_SUPPORT {
      /** Direct */
      static public final int Direct = (1<<IP_WEBPROXY_MODE.Direct.value());
	  /** System Settings */
	  static public final int System = (1<<IP_WEBPROXY_MODE.System.value());
	  /** URL for Proxy Auto-config script */
	  static public final int ScriptURL = (1<<IP_WEBPROXY_MODE.ScriptURL.value());
	  /** Manual Values */
	  static public final int Manual = (1<<IP_WEBPROXY_MODE.Manual.value());
    	static public String toString(int flags) {
    		StringBuffer strflags = new StringBuffer();
			// Names come from the enum constants, so renaming a mode changes the text produced
			// here.
			for (IP_WEBPROXY_MODE flag : IP_WEBPROXY_MODE.values()) {
    			int value = (1<<flag.value());
    			// Tests the whole bit rather than any overlap. With single-bit values this gives
    			// the same result as a non-zero test.
    			if ((flags&value)==value) APIValue.pad(strflags).append(flag.name());
    		}
			return (strflags.length()==0) ? "None" : strflags.toString();
    	}
    };

	/** H.323 Gatekeeper Mode */
	public enum H323_GATEKEEPER_MODE implements EnumMapping {
		None(0),
		Manual(1),
		Auto(2);
		private final int value;
		private H323_GATEKEEPER_MODE(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** IP Signalling Protocol */
	public enum SIP_SIGNAL_TRANSPORT implements EnumMapping {
		/** Unspecified */
		AsDefault(0),
		/** User Datagram Protocol */
		UDP(1),
		/** Transmission Control Protocol */
		TCP(2),
		/** Auto UDP and TCP */
		Auto(3),
		/** SIP over TLS */
		SIPOverTLS(4),
		/** Secure SIP */
		SIPS(5),
		/** SIP over WebSocket */
		SIPOverWebSocket(6)
		;
		private final int value;
		private SIP_SIGNAL_TRANSPORT(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** IP Media Encryption Control */
	public enum SIP_ENCRYPTION_DIRECTIVE implements EnumMapping {
		/** Unspecified */
		AsDefault(0),
		/** Disable Encryption */
		Disabled(1),
		/** Encryption Preferred */
		Preferred(2),
		/** Encryption Required */
		Required(3)
		;
		private final int value;
		private SIP_ENCRYPTION_DIRECTIVE(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}
	
	/** IP Media Encryption Strategy */
	public enum SIP_MEDIA_ENCRYPTION_TYPE implements EnumMapping {
		/** Unspecified */
		AsDefault(0),
		/** Security Level Automatically Negotiated */
		Automatic(1),
		/** No Encryption */
		None(2),
		/** DTLS Security */
		DTLS(3),
		/** SDES Security */
		SDES(4)
		;
		private final int value;
		private SIP_MEDIA_ENCRYPTION_TYPE(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** IP Text Media Compatibility Modes */
	public enum SIP_TEXT_COMPATIBILITY implements EnumMapping {
		/** Unspecified */
		AsDefault(0),
		/** Disallow Text Media Types */
		NoText(1),
		/** Allows use all media */
		AllText(2),
		/** Disables use of T.140 Text */
		NoT140(3),
		;
		private final int value;
		private SIP_TEXT_COMPATIBILITY(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** IP Video Media Compatibility Modes */
	public enum SIP_VIDEO_COMPATIBILITY implements EnumMapping {
		/** Unspecified */
		AsDefault(0),
		/** Disallow Video Media Types */
		NoVideo(1),
		/** Allows use all media */
		AllVideo(2),
		/** Disables use of H.264/AVC Video */
		NoH264(3)
		;
		private final int value;
		private SIP_VIDEO_COMPATIBILITY(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

	/** IP Media Multiplexing Modes */
	public enum SIP_MEDIA_MULTIPLEXING implements EnumMapping {
		/** No Multiplexing */
		None(0),
		/** Requires RTCP Multiplexing */
		RTCP(1),
		/** Requires Bundle Multiplexing */
		Bundle(2)
		;
		private final int value;
		private SIP_MEDIA_MULTIPLEXING(int value) {
			this.value = value;
		}
		@Override
		public int value() {
			return value;
		}
	}

    /** IP STUN Server Support */
    public enum SIP_STUN_MODE implements EnumMapping {
      /** Do not use STUN even if found */
      Never(0),
      /** Always Use STUN Address */
      Always(1),
      /** Only use STUN if detected that client is behind NAT */
      Auto(2),
      /** Use ICE Protocol (Interactive Connectivity Establishment) */
      ICE(3)
      ;
      private final int value;
      private SIP_STUN_MODE(int value) { this.value = value; }
      @Override public int value() { return value; }
    }
    
	/** SIP Certificate Verify Level */
    public enum SIP_CERT_VERIFY_LEVEL implements EnumMapping {
      /** Disable Verification (use for self-signed certificate) */
      CertVerifyNone(0),
      /** Verify Domain */
      CertVerifyDomain(1),
      /** Verify Domain and Organization */
      CertVerifyOrganisation(2),
      /** Verify Domain, Organization and Extended Validation */
      CertVerifyExtended(3)
      ;
      private final int value;
      private SIP_CERT_VERIFY_LEVEL(int value) { this.value = value; }
      @Override public int value() { return value; }
    }

	/** PC Media Audio Device Capability Flags */
	public static class AUDIODEVICE_CAPABILITIES {
		static public final int Volume = (1<<0);
		static public final int Status = (1<<1);
		static public final int AutoSwitch = (1<<2);
		static public String toString(int flags) {
			StringBuffer strflags = new StringBuffer();
			if ((flags & Volume) != 0) APIValue.pad(strflags).append("Volume");
			if ((flags & Status) != 0) APIValue.pad(strflags).append("Status");
			if ((flags & AutoSwitch) != 0) APIValue.pad(strflags).append("AutoSwitch");
			return (strflags.length()==0) ? "None" : strflags.toString();
		}
	};

	/** pcMEDIA Audio Device Status */
	public enum AUDIODEVICE_STATUS implements EnumMapping {
		Unknown(0x0000),
		Available(0x0001),
		Disabled(0x0002),
		NotPresent(0x0004),
		Unplugged(0x0008),
		;
		private final int value;
		private AUDIODEVICE_STATUS(int value) { this.value = value; }
		@Override public int value() { return value; }
		/**
		 * Linear search that stops early once an entry's value exceeds the one sought, so it
		 * relies on the constants being declared in ascending value order. A new constant inserted
		 * out of order would make lookups past it return Unknown. Any value with no exact match,
		 * such as 3 or 0x0010, also maps to Unknown rather than null.
		 */
		public static AUDIODEVICE_STATUS find(int value) {for (AUDIODEVICE_STATUS e : values()) {final int v = e.value(); if (v==value) return e; if (v>value) break;} return Unknown;
		}
	};

	/** pcMEDIA Audio Echo Suppressor mode */
	public enum AUDIO_ECHO_SUPPRESSOR implements EnumMapping {
		Off(0x0000),
		Normal(0x0001),
		Harsh(0x0002),
		;
		private final int value;
		private AUDIO_ECHO_SUPPRESSOR(int value) { this.value = value; }
		@Override public int value() { return value; }
		/**
		 * Same early-exit search as the audio device status lookup, so constants must stay in
		 * ascending value order. Unmatched values fall back to Off, never null.
		 */
		public static AUDIO_ECHO_SUPPRESSOR find(int value) {for (AUDIO_ECHO_SUPPRESSOR e : values()) {final int v = e.value(); if (v==value) return e; if (v>value) break;} return Off;
		}
	};

}
