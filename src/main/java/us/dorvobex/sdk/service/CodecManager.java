package us.dorvobex.sdk.service;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.util.Text;

/**
 * Manager that is responsible for holding information relating to the capabilities provided by each codec provider of the
 * underlying platform
 */
@SuppressWarnings("unused")
public class CodecManager extends ServiceAPI
{
	// trace handles for debug
	public static final int				tTrace					= Debug.registerTraceModule("SDK-CodecManager");
	private static final LibraryLoader	sJNILoader				= new LibraryLoader(new String[]{"Xyclops", "DSPCommon"}).loadAllLibraries();

	// Member variables
	private static int					mReferenceCount			= 0;
	private static final Map<String, CodecInfoStore>	mCodecInfoCache	= new HashMap<>();
	private boolean						mHoldsReference			= false;

	static boolean isRecoverableHelper(Exception pException)
	{
		if (pException instanceof MediaCodec.CodecException)
			return ((MediaCodec.CodecException) pException).isRecoverable();
		return false;
	}

	static boolean isTransientHelper(Exception pException)
	{
		if (pException instanceof MediaCodec.CodecException)
			return ((MediaCodec.CodecException) pException).isTransient();
		return false;
	}

	public CodecManager() throws APIException
	{
		synchronized (CodecManager.class)
		{
			// Only the first live reference initialises the DSP library and fills the cache. Later
			// constructions just bump the count, and all of this is serialised on the class lock.
			if (sJNILoader.areAllLibrariesLoaded() && mReferenceCount == 0)
			{
				Debug.trace(tTrace, Debug.Level.ACTION, "JNIInitialiseDSP()");
				try
				{
					final int res = JNIInitialiseDSP(0);
					Debug.trace(tTrace, Debug.Level.ALWAYS, "CodecManager(): JNIInitialiseDSP() = " + res);
				} catch (final UnsatisfiedLinkError e)
				{
					Debug.trace(tTrace, Debug.Level.ERROR, "JNIInitialiseDSP() missing: " + e);
					// Marks the library as unusable, so areAllLibrariesLoaded() is false for later
					// constructions and they skip initialisation instead of failing again.
					sJNILoader.markLibraryAsUnsatisfiedLink("DSPCommon");
					throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
				}
				CodecProviders.printAvailableCodecs();

				// Cache the supported encoders and decoders per MIME type
				for (String mime : CodecConstants.CODEC_MIME_LIST)
					mCodecInfoCache.put(mime, new CodecInfoStore(listSupportedCodecsFor(mime, true), listSupportedCodecsFor(mime, false)));
			}
			// The count is incremented even when the libraries are not loaded, so that release()
			// stays balanced with construction.
			mReferenceCount++;
			mHoldsReference = true;
		}
	}

	@Override
	protected void finalize() throws Throwable
	{
		// Releases a reference if the owner never called release(). The count check makes a second
		// release harmless.
		release();
		super.finalize();
	}

	@Override
	public final void release()
	{
		synchronized (CodecManager.class)
		{
			// Guards against going below zero when release() is called explicitly and then again
			// from finalize().
			if (mHoldsReference && mReferenceCount > 0)
			{
				mHoldsReference = false;
				mReferenceCount--;

				// Deinitialises and empties the cache only when the last reference goes. A
				// non-zero result is logged but the cache is still cleared.
				if (sJNILoader.areAllLibrariesLoaded() && mReferenceCount == 0)
				{
					Debug.trace(tTrace, Debug.Level.ALWAYS, "DeInitialise()");
					final int res = JNIDeinitialiseDSP();
					if (res != 0)
						Debug.trace(tTrace, Debug.Level.WARN, "DeInitialise() failed: " + res);

					mCodecInfoCache.clear();
				}
			}
		}
	}

	@Override
	public void onDestroy()
	{

	}

	// region JNI Access
	private native int JNIInitialiseDSP(int uVolumeMax);

	private native int JNIDeinitialiseDSP();
	// endregion JNI Access

	private boolean isMimeType(String pMimeType)
	{
		// Requires at least one character on each side of the first '/'. For example "video/avc"
		// passes, while "video/" and "/avc" are treated as provider names.
		if (pMimeType != null && !pMimeType.isEmpty())
			// what we're looking for is in the format of 'category/format'
			return pMimeType.indexOf('/') > 0 && pMimeType.indexOf('/') < pMimeType.length() - 1;
		return false;
	}

	/**
	 * This function checks whether the encoder/decoder for a given MIME type/codec provider is supported and will return
	 * the result. This result is what the underlying platform has reported, and should rely on this, as long as your application
	 * is performing as expected.
	 * <p>
	 * If you are trying to determine which codec provider will handle your requested MIME type, {@link #getProviderNameFor}
	 *
	 * @param pMimeTypeOrProvider The MIME type or provider name of the codec you are looking to check
	 * @param pIsEncode           Are we checking encoder or decoder?
	 *
	 * @return Whether the requested type is supported by the current platform
	 */
	@Deprecated
	public final boolean isCodecSupported(String pMimeTypeOrProvider, boolean pIsEncode)
	{
		final String codecType = pIsEncode ? "Encoder" : "Decoder";
		Debug.trace(tTrace, Debug.Level.ACTION, "isCodecSupported('" + pMimeTypeOrProvider + "', " + codecType + ")");

		// With a MIME type, support means some candidate has a non-zero profile level, so
		// non-video types report false. A provider name only needs to appear in the cache.
		if (isMimeType(pMimeTypeOrProvider))
		{
			for (CodecInfo codec : listSupportedCodecsFor(pMimeTypeOrProvider, pIsEncode))
				if (codec.mMaxProfileLevel != 0)
					return true;
			return false;
		}

		return findCodecInfoForProvider(pMimeTypeOrProvider, pIsEncode) != null;
	}

	/**
	 * This function return the maximum supported profile level for a given MIME type/codec provider. This result is what
	 * the underlying platform has reported, and should rely on this, as long as your application is performing as expected.
	 * <p>
	 * If you are trying to determine which codec provider will handle your requested MIME type, {@link #getProviderNameFor}
	 *
	 *
	 * @param pMimeTypeOrProvider The MIME type or provider name of the codec you are looking to check
	 * @param pIsEncode           Are we checking encoder or decoder?
	 *
	 * @return Maximum supported profile, or 0 on error
	 */
	@Deprecated
	public final int getCodecMaxProfileLevel(String pMimeTypeOrProvider, boolean pIsEncode)
	{
		final String codecType = pIsEncode ? "Encoder" : "Decoder";
		Debug.trace(tTrace, Debug.Level.ACTION, "getCodecMaxProfileLevel('" + pMimeTypeOrProvider + "', " + codecType + ")");

		CodecInfo handle = null;
		if (isMimeType(pMimeTypeOrProvider))
		{
			CodecInfo[] codecs = listSupportedCodecsFor(pMimeTypeOrProvider, pIsEncode);
			// Takes the highest-sorted candidate even when its level is 0. The other lookups
			// instead skip entries whose level is 0.
			if (codecs.length > 0)
				handle = codecs[0];
		} else
		{
			handle = findCodecInfoForProvider(pMimeTypeOrProvider, pIsEncode);
		}
		Debug.trace(tTrace, handle == null ? Debug.Level.ERROR : Debug.Level.RESULT, "getCodecMaxProfileLevel('" + pMimeTypeOrProvider + "', " + codecType + ") = " + (handle == null? "" : Text.interpretItem(handle.mMaxProfileLevel,
				CodecConstants.class, "PROFILE_LEVEL_")));
		return handle != null ? handle.mMaxProfileLevel : 0;
	}

	/**
	 * Retrieve the platform-reported name of the codec provider that will handle the provided MIME type.
	 * <p>
	 * If you want to know if your MIME type is supported, {@link #isCodecSupported} ()} on a returned provider name.
	 *
	 * @param pMimeType The MIME type of the codec you are looking to check
	 * @param pIsEncode Are we checking encoder or decoder?
	 *
	 * @return Provider name of the codec
	 */
	@Deprecated
	public final String getProviderNameFor(String pMimeType, boolean pIsEncode)
	{
		final String codecType = pIsEncode ? "Encoder" : "Decoder";
		Debug.trace(tTrace, Debug.Level.ACTION, "getProviderNameFor('" + pMimeType + "', " + codecType + ")");
		CodecInfo handle = null;
		if (isMimeType(pMimeType))
			for (CodecInfo codec : listSupportedCodecsFor(pMimeType, pIsEncode))
			{
				if (codec.mMaxProfileLevel != 0)
				{
					handle = codec;
					break;
				}
			}
		Debug.trace(tTrace, handle == null ? Debug.Level.ERROR : Debug.Level.RESULT, "getProviderNameFor('" + pMimeType + "', " + codecType + ") = '" + (handle == null ? "" : handle.mProvider) + "'");
		return handle != null ? handle.mProvider : null;
	}

	private static int buildCodecFlags(boolean pIsEncode, MediaCodecInfo pCodecInfo, MediaCodecInfo.CodecCapabilities pHandle)
	{
		int flags = pIsEncode ? CodecInfo.CODECFLAG_ENCODER : 0;
		// From Android Q the platform reports hardware acceleration directly. Older releases fall
		// back to a name-based guess.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
		{
			if (pCodecInfo.isHardwareAccelerated())
				flags |= CodecInfo.CODECFLAG_ACCELERATED;
		} else
		{
			// OK, it would appear we're stuck guessing
			if ((flags & CodecInfo.CODECFLAG_ACCELERATED) == 0)
				if (CodecProviders.isHardwareAcceleratedCodec(pCodecInfo.getName()))
					flags |= CodecInfo.CODECFLAG_ACCELERATED;
		}

		// Android's 'low-latency' feature
		if (pHandle.isFeatureSupported("low-latency"))
			flags |= CodecInfo.CODECFLAG_LOW_LATENCY;

		// Additional codec naming convention detection
		if (pCodecInfo.getName().toLowerCase(Locale.ROOT).startsWith("c2."))
			flags |= CodecInfo.CODECFLAG_CODEC_2_0;
		if (pCodecInfo.getName().toLowerCase(Locale.ROOT).startsWith("omx."))
			flags |= CodecInfo.CODECFLAG_OPEN_MAX;

		// MediaCodec features
		if (pHandle.isFeatureSupported("partial-frame"))
			flags |= CodecInfo.CODECFLAG_PARTIAL_FRAMES;
		if (pHandle.isFeatureSupported("multiple-frames"))
			flags |= CodecInfo.CODECFLAG_MULTIPLE_FRAMES;
		if (pHandle.isFeatureSupported("adaptive-playback"))
			flags |= CodecInfo.CODECFLAG_ADAPTIVE;

		if (pIsEncode)
		{
			// Bitrate-mode flags apply only to encoders, and getEncoderCapabilities may return
			// null.
			MediaCodecInfo.EncoderCapabilities handleEnc = pHandle.getEncoderCapabilities();
			if (handleEnc != null)
			{
				if (handleEnc.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR))
					flags |= CodecInfo.CODECFLAG_BITRATE_CBR;
				if (handleEnc.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR))
					flags |= CodecInfo.CODECFLAG_BITRATE_VBR;
			}
		}

		return flags;
	}

	static void dumpMediaFormat(int pTraceModule, String pDescription, int pLevel, MediaFormat pFmt)
	{
		// getKeys, getValueTypeForKey and getFeatures require Android Q, so earlier releases log
		// nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
		{
			for (String name : pFmt.getKeys())
			{
				switch (pFmt.getValueTypeForKey(name))
				{
				case MediaFormat.TYPE_NULL:
					break;
				case MediaFormat.TYPE_BYTE_BUFFER:
					// array() requires an accessible backing array, so direct byte buffers cannot
					// be dumped this way.
					Debug.trace(pTraceModule, pLevel, pDescription + ".Bytes: '" + name + "' = [" + Text.bytesToHex(pFmt.getByteBuffer(name).array()) + "]");
					break;
				case MediaFormat.TYPE_INTEGER:
					Debug.trace(pTraceModule, pLevel, pDescription + ".Int:   '" + name + "' = " + pFmt.getInteger(name));
					break;
				case MediaFormat.TYPE_LONG:
					Debug.trace(pTraceModule, pLevel, pDescription + ".Long:  '" + name + "' = " + pFmt.getLong(name));
					break;
				case MediaFormat.TYPE_FLOAT:
					Debug.trace(pTraceModule, pLevel, pDescription + ".Float: '" + name + "' = " + pFmt.getFloat(name));
					break;
				case MediaFormat.TYPE_STRING:
					Debug.trace(pTraceModule, pLevel, pDescription + ".Str:   '" + name + "' = '" + pFmt.getString(name) + "'");
					break;
				}
			}

			for (String feature : pFmt.getFeatures())
			{
				Debug.trace(pTraceModule, Debug.Level.ALWAYS, pDescription + "." + feature + " = " + pFmt.getFeatureEnabled(feature));
			}
		}
	}

	/**
	 * Generate the list of {@link CodecInfo} handles that are supported for a specific MIME type, and specify whether
	 * this data is relative to an encoder or decoder.
	 *
	 * @param pMimeType MIME type to find support for
	 * @param pIsEncode Are we checking encoder or decoder?
	 *
	 * @return List of peer provider name/profile level items
	 */
	public CodecInfo[] listSupportedCodecsFor(String pMimeType, boolean pIsEncode)
	{
		final boolean isVideo = pMimeType.startsWith("video/");

		// Has the caller asked for a codec that we have previously cached?
		CodecInfoStore codec = mCodecInfoCache.get(pMimeType);
		// Cached arrays are returned as they are, without copying. Callers must not modify them.
		// An uncached or non-MIME type is recomputed on every call.
		if (codec != null)
		{
			CodecInfo[] data = pIsEncode ? codec.mEncoders : codec.mDecoders;
			if (data != null)
				return data;
		}

		List<CodecInfo> supportedCodecs = new Vector<>();

		// A non-MIME string yields an empty array rather than an error. Note that startsWith above
		// throws on null input before this check.
		if (isMimeType(pMimeType))
		{
			for (int codecIndex = 0; codecIndex < MediaCodecList.getCodecCount(); codecIndex++)
			{
				MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(codecIndex);
				// XOR skips any codec whose direction differs from the one requested, keeping
				// encoders only for encode and decoders only for decode.
				if (codecInfo.isEncoder() ^ pIsEncode)
					continue;

				if (hasValue(codecInfo.getSupportedTypes(), pMimeType))
				{
					MediaCodecInfo.CodecCapabilities handle = codecInfo.getCapabilitiesForType(pMimeType);
					if (handle != null)
					{
						// OK, does this codec match our colourFormat list? NOTE: We only care about this data in relation to video MIME types
						int commonColourFormat = 0;
						if (isVideo)
						{
							// Picks the first colour format from our supported list (in list
							// order) that the codec also offers. A video codec sharing none is
							// skipped entirely.
							commonColourFormat = chooseColourFormat(handle.colorFormats, pIsEncode ? EncodeAPI.SUPPORTED_COLOURFORMAT_LIST : DecodeAPI
									.SUPPORTED_COLOURFORMAT_LIST);
							if (commonColourFormat == 0)
								continue;
						}

						int flags = buildCodecFlags(pIsEncode, codecInfo, handle);
						// Before Android M the instance limit cannot be queried, so one concurrent
						// instance is assumed.
						final int concurrency = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? handle.getMaxSupportedInstances() : 1;

						if (isVideo)
						{
							// Video codecs with a profile level of 0 are dropped, so every video
							// entry returned has a non-zero mMaxProfileLevel. Non-video entries
							// always carry 0, which the callers testing mMaxProfileLevel != 0 will
							// never select.
							final int profileLevel = CodecProviders.getProfileLevelFor(codecInfo.getName(), pMimeType, pIsEncode);
							if (profileLevel != 0)
								supportedCodecs.add(new CodecInfo(pMimeType, codecInfo.getName(), commonColourFormat, profileLevel, concurrency, flags));
						} else
						{
							supportedCodecs.add(new CodecInfo(pMimeType, codecInfo.getName(), 0, 0, concurrency, flags));
						}
					}
				}
			}

			// Finally, sort the items
			Collections.sort(supportedCodecs);

			for (CodecInfo item : supportedCodecs)
				Debug.trace(tTrace, Debug.Level.INFO, item.toString());
		}

		return supportedCodecs.toArray(new CodecInfo[0]);
	}

	/**
	 * Retrieve our cached view of the capabilities of a specified MIME type.
	 * <p>
	 * This view of the data may have been fixed-up from the raw platform-reported values if we have strong reason to doubt
	 * this value. Application developers should rely on this value for assistance with codec support specifics
	 * <p>
	 *
	 * @param pMimeType The MIME type of the codec you are looking to check
	 * @param pIsEncode Are we checking encoder or decoder?
	 *
	 * @return A structure containing key details relating to the {@link CodecInfo} for the specified MIME type
	 */
	@Deprecated
	public final CodecInfo getCodecInfoFor(String pMimeType, boolean pIsEncode)
	{
		CodecInfo handle = null;
		String type = pIsEncode ? "Encoder" : "Decoder";
		for (CodecInfo item : listSupportedCodecsFor(pMimeType, pIsEncode))
		{
			if (item.mMaxProfileLevel != 0)
			{
				handle = item;
				break;
			}
		}

		if (handle == null)
			Debug.trace(tTrace, Debug.Level.WARN, type + "(" + pMimeType + ") could not be matched");

		return handle;
	}

	/**
	 * Retrieve internal numerics for a named codec based on caller's preference between encoder/decoder
	 *
	 * @param pProvider The given provider name
	 * @param pIsEncode Are we checking encoder or decoder?
	 *
	 * @return a handle to {@link CodecInfo} or null
	 */
	final CodecInfo findCodecInfoForProvider(String pProvider, boolean pIsEncode)
	{
		// Only searches the cache, which is filled in the constructor. After the last release()
		// clears it, every provider lookup returns null. The first case-insensitive match across
		// all MIME types wins.
		for (Map.Entry<String, CodecInfoStore> item : mCodecInfoCache.entrySet())
		{
			CodecInfoStore store = item.getValue();
			CodecInfo[] data = pIsEncode ? store.mEncoders : store.mDecoders;

			for (CodecInfo entry : data)
				if (entry.mProvider.equalsIgnoreCase(pProvider))
					return entry;
		}

		return null;
	}

	@SuppressWarnings("BooleanMethodIsAlwaysInverted")
	private static boolean hasValue(String[] pArray, String pValue)
	{
		if (pArray != null)
			for (String item : pArray)
				if (item.equalsIgnoreCase(pValue))
					return true;

		return false;
	}

	private static int chooseColourFormat(int[] pFormatsToCheck, int[] pMasterList)
	{
		// The order of the master list decides the choice. 0 means no common format, which is why
		// callers treat 0 as "unsupported".
		for (int masterItem : pMasterList)
			for (int checkItem : pFormatsToCheck)
				if (masterItem == checkItem)
					return masterItem;
		return 0;
	}

	final EncodeAPI createEncoder(String pMimeTypeOrProvider)
	{
		Debug.trace(tTrace, Debug.Level.ACTION, "createEncoder('" + pMimeTypeOrProvider + "')..");

		// Strings that aren't MIME types are treated as provider names. For a MIME type, each
		// usable candidate is tried in sorted order until one constructs.
		if (!isMimeType(pMimeTypeOrProvider))
		{
			final CodecInfo providerInfo = findCodecInfoForProvider(pMimeTypeOrProvider, true);
			if (providerInfo != null)
				try
				{
					return new EncodeAPI(providerInfo);
				} catch (Exception e)
				{
					Debug.trace(tTrace, Debug.Level.ERROR, "EncoderCreate('" + pMimeTypeOrProvider + "'): " + e);
					e.printStackTrace();
				}
			else
				Debug.trace(tTrace, Debug.Level.ERROR, "EncoderCreate('" + pMimeTypeOrProvider + "'): Could not find encoder");
		} else
			for (CodecInfo provider : listSupportedCodecsFor(pMimeTypeOrProvider, true))
			{
				if (provider.mMaxProfileLevel != 0)
					try
					{
						return new EncodeAPI(provider);
					} catch (Exception e)
					{
						Debug.trace(tTrace, Debug.Level.ERROR, "EncoderCreate('" + pMimeTypeOrProvider + "'): " + e);
						e.printStackTrace();
					}
			}
		return null;
	}

	final DecodeAPI createDecoder(String pMimeTypeOrProvider)
	{
		Debug.trace(tTrace, Debug.Level.ACTION, "createDecoder('" + pMimeTypeOrProvider + "')..");

		// Mirrors createEncoder: a provider-name lookup, or sorted MIME candidates tried in order,
		// with null if nothing constructs.
		if (!isMimeType(pMimeTypeOrProvider))
		{
			final CodecInfo providerInfo = findCodecInfoForProvider(pMimeTypeOrProvider, false);
			if (providerInfo != null)
				try
				{
					return new DecodeAPI(providerInfo);
				} catch (Exception e)
				{
					Debug.trace(tTrace, Debug.Level.ERROR, "DecoderCreate('" + pMimeTypeOrProvider + "'): " + e);
					e.printStackTrace();
				}
			else
				Debug.trace(tTrace, Debug.Level.ERROR, "DecoderCreate('" + pMimeTypeOrProvider + "'): Could not find decoder");
		} else
			for (CodecInfo provider : listSupportedCodecsFor(pMimeTypeOrProvider, false))
			{
				if (provider.mMaxProfileLevel != 0)
					try
					{
						return new DecodeAPI(provider);
					} catch (Exception e)
					{
						Debug.trace(tTrace, Debug.Level.ERROR, "DecoderCreate('" + pMimeTypeOrProvider + "'): " + e);
						e.printStackTrace();
					}
			}
		return null;
	}

	static class CodecInfo implements Comparable<CodecInfo>
	{
		public final static int	CODECFLAG_ACCELERATED		= 1 << 0;
		public final static int	CODECFLAG_LOW_LATENCY		= 1 << 1;
		public final static int	CODECFLAG_CODEC_2_0			= 1 << 2;
		public final static int	CODECFLAG_OPEN_MAX			= 1 << 3;

		public final static int	CODECFLAG_PARTIAL_FRAMES	= 1 << 4;
		public final static int	CODECFLAG_MULTIPLE_FRAMES	= 1 << 5;
		public final static int	CODECFLAG_ADAPTIVE			= 1 << 6;

		public final static int	CODECFLAG_BITRATE_CBR		= 1 << 7;
		public final static int	CODECFLAG_BITRATE_VBR		= 1 << 8;

		public final static int	CODECFLAG_ENCODER			= 1 << 30;

		/**
		 * Earlier entries dominate the comparison. The CBR and VBR bitrate flags are absent, so
		 * they never affect ordering.
		 */
		private static final int[]	PRIORITY_ORDER			= new int[]{
				CODECFLAG_ENCODER, CODECFLAG_ACCELERATED, CODECFLAG_CODEC_2_0, CODECFLAG_LOW_LATENCY, CODECFLAG_OPEN_MAX, CODECFLAG_ADAPTIVE, CODECFLAG_PARTIAL_FRAMES, CODECFLAG_MULTIPLE_FRAMES,
		};

		final String mMimeType;

		final String mProvider;
		final int    mColorFormat;
		final int    mMaxProfileLevel;

		final int	 mConcurrency;

		final int	 mFlags;

		CodecInfo(String pMimeType, String pProvider, int pColourFormat, int pMaxProfileLevel, int pConcurrency, int pFlags)
		{
			mMimeType = pMimeType;

			mProvider = pProvider;
			mColorFormat = pColourFormat;
			mMaxProfileLevel = pMaxProfileLevel;
			mConcurrency = pConcurrency;
			mFlags = pFlags;
		}

		@Override
		public int compareTo(CodecInfo other)
		{
			// A null is ranked after this item. Collections.sort never passes null here because
			// only constructed CodecInfo objects are added.
			if (other == null)
				return -1;

			// Sorts by MIME type descending (other compared to this), so within one type the order
			// is decided by the flag priorities below.
			if (other.mMimeType.compareToIgnoreCase(mMimeType) != 0)
				return other.mMimeType.compareToIgnoreCase(mMimeType);

			// For each flag in PRIORITY_ORDER, the entry that has the flag sorts before the one
			// that lacks it, because the difference is positive when only other has it. Example:
			// other has ACCELERATED (1) and this lacks it, giving 1 - 0 = 1, so this sorts after
			// other. ENCODER is 1 << 30, so the difference still fits in an int.
			for (int item : PRIORITY_ORDER)
				if ((other.mFlags & item) - (mFlags & item) != 0)
					return (other.mFlags & item) - (mFlags & item);

			// Final tie-break is provider name, descending and ignoring case, which keeps the
			// order deterministic between equal-flag codecs.
			return other.mProvider.compareToIgnoreCase(mProvider);
		}

		@Override
		public String toString()
		{
			StringBuilder flags = new StringBuilder();
			if ((mFlags & CODECFLAG_ENCODER) != 0)
				flags.append("Encoder(");
			else
				flags.append("Decoder(");
			flags.append("'").append(mMimeType).append("') provided by: '").append(mProvider).append(
					"', using ").append(CodecConstants.toColorFormatName(mColorFormat)
			).append(" for ").append(
					Text.interpretItem(mMaxProfileLevel, CodecConstants.class, "PROFILE_LEVEL_")
			).append(", Flags = {").append(Text.interpretFlags(mFlags, CodecInfo.class, "CODECFLAG_")).append("}");
			return flags.toString();
		}
	}

	/**
	 * Holds the encoder and decoder lists for one MIME type. A null array makes
	 * listSupportedCodecsFor compute the list again.
	 */
	private static class CodecInfoStore
	{
		CodecInfo[]	mEncoders;
		CodecInfo[]	mDecoders;
		CodecInfoStore(CodecInfo[] pEncoders, CodecInfo[] pDecoders)
		{
			mEncoders = pEncoders;
			mDecoders = pDecoders;
		}
	}
}
