/*
 * Wraps one hardware MediaCodec video encoder in a synchronous, frame-at-a-time API that reports
 * failures as integer status codes or null results. initialise() configures and starts the codec,
 * or only changes its bitrate when size and frame rate are unchanged. Each frame then goes through
 * reserveInputFrame(); the caller fills the buffer and sets mWritten; encodeFrame() queues it and
 * waits briefly for one output buffer; releaseOutputFrame() hands that buffer back. Codec
 * configuration chunks seen on the output are copied and attached to later key frames. Codec
 * errors release the codec and leave mEncoder null, so initialise() has to run again before
 * encoding resumes.
 */
package us.dorvobex.sdk.service;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.os.Bundle;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.util.Text;

///////////////////////////////////////////////////////////////////////////
////                                                                   ////
////  EncodeAPI.java                                                   ////
////                                                                   ////
////  Utility class that performs hardware video encoding              ////
////  using the MediaCodec APIs                                        ////
////                                                                   ////
///////////////////////////////////////////////////////////////////////////
class EncodeAPI {
	// Cap how long we wait for a buffer for 30 ms
	private static final long sTimeOutUs             = 30 * 1000;
	/**
	 * Passed as KEY_I_FRAME_INTERVAL, which MediaCodec reads in seconds; a sync frame can be asked
	 * for sooner with ENCODE_FLAG_INTRAFRAME.
	 */
	private static final int  sIntraFrameInterval    = 30;		// 30 s I / P Intervals

	/**
	 * Status codes returned by initialise() and releaseOutputFrame(); ERROR_OK is the only success
	 * value.
	 */
	private static final int  ERROR_OK               = 0x00;
	private static final int  ERROR_NOT_SUPPORTED    = 0x64;
	private static final int  ERROR_CANNOT_START     = 0x65;
	private static final int  ERROR_CANNOT_STOP      = 0x66;
	private static final int  ERROR_INVALID_FRAME    = 0x67;
	private static final int  ERROR_FRAME_NOT_RELEASED = 0x68;
	private static final int  ERROR_CANNOT_CONFIGURE = 0x69;

	private static final int  ENCODE_FLAG_INTRAFRAME = 0x01;		// Request an Intra Frame will be produced

	/**
	 * These values equal MediaCodec's BUFFER_FLAG_KEY_FRAME and BUFFER_FLAG_CODEC_CONFIG, so they
	 * can be tested directly against OutputFrame.mFlags, which holds the raw BufferInfo flags.
	 */
	static final int          OUTPUT_FLAG_INTRAFRAME = 0x01;		// used to determine if the bitstream is an I-Frame or not
	static final int          OUTPUT_FLAG_CODEC_CONFIG=0x02;		// used to determine if this is a codec configuration chunk

    /**
     * Trace module handle that tags every Debug.trace call in this class.
     */
    private static final int tTrace = Debug.registerTraceModule("SDK-EncodeAPI");

	// Input colour formats accepted from hardware encoders:
	//	#19        COLOR_FormatYUV420Planar
	//	#21        COLOR_FormatYUV420SemiPlanar
	//	0x7F000100 COLOR_TI_FormatYUV420PackedSemiPlanar
	static final int          SUPPORTED_COLOURFORMAT_LIST[] = { MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar, MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar };

	/**
	 * Supplies the codec name (mProvider), MIME type, input colour format and feature bits
	 * (mFlags, where 0x80 selects CBR) used to create and configure the codec.
	 */
	private final CodecManager.CodecInfo           mCodecInfo;
	/**
	 * Null after dispose() or a forced reset(); the next initialise() recreates it.
	 */
	private MediaCodec              mEncoder = null;
	/**
	 * Indices returned by dequeueInputBuffer and dequeueOutputBuffer index into these arrays; the
	 * output array is fetched again when the codec reports INFO_OUTPUT_BUFFERS_CHANGED.
	 */
	private ByteBuffer[]          mInputBuffers = null;
	private ByteBuffer[]          mOutputBuffers= null;
	/**
	 * Last codec configuration chunk copied out of the output stream; it is replaced whenever a
	 * new chunk arrives and is attached to each later key frame.
	 */
	private byte[]                codecConfig   = null;

	// PresentationTime Increments at the rate of 1 Frame Interval
	private long                    mPresentationIntervalUs = (1000000 / 30);
	/**
	 * Timestamp for the next queued frame; initialise() and dispose() never reset it, so
	 * timestamps keep rising across restarts.
	 */
	private long					mPresentationTimeUs = 0;

	/**
	 * Built on the first initialise() and kept through dispose(); reserveInputFrame() treats a
	 * non-null format as initialised, and the SPS restart reads size, bitrate and frame rate back
	 * from it.
	 */
	private MediaFormat             mVideoFormat  = null;
	/**
	 * Prebuilt sync-frame request, reused for every intra frame request.
	 */
	private final Bundle                    mFastUpdateRequest;

	/**
	 * Settings of the running configuration, compared by initialise() to choose a bitrate-only
	 * update; dispose() clears it so the next call does a full setup.
	 */
	private InitParams              mInitParams   = null;

	/**
	 * Width, height, bitrate in bps and frame rate last passed to initialise().
	 */
	private static class InitParams {
		int mWidth;
		int mHeight;
		int mDataRate;
		int mFrameRate;

		InitParams(int pWidth, int pHeight, int pDataRate, int pFrameRate) {
			mWidth = pWidth;
			mHeight= pHeight;
			mDataRate = pDataRate;
			mFrameRate= pFrameRate;
		}
	}

	/**
	 * An input buffer lent by the codec; the caller writes frame data from position 0 and stores
	 * the byte count in mWritten before calling encodeFrame(), which sets mBuffer to null once the
	 * buffer is queued.
	 */
	private static class InputFrame {
		int           mIndex;
		ByteBuffer    mBuffer;
		int           mWritten;

		InputFrame(int pIndex, ByteBuffer pBuffer) {
			mIndex = pIndex;
			mBuffer= pBuffer;
			// Counter of how much has been written into the buffer
			mWritten=0;
		}
	}

	/**
	 * One encoded buffer still owned by the codec: mBuffer's position and limit already span
	 * offset to offset + size, and mCodecConfig is null except on key frames. It must go back
	 * through releaseOutputFrame().
	 */
	private static class OutputFrame {
		int             mIndex;
		ByteBuffer      mBuffer;
		int             mOffset;
		int             mSize;
		int             mFlags;
		byte[]          mCodecConfig;

		OutputFrame(int pIndex, ByteBuffer pBuffer, int pOffset, int pSize, int pFlags, byte[] pCodecConfig) {
			mIndex= pIndex;
			mBuffer=pBuffer;
			mOffset=pOffset;
			mSize = pSize;
			mFlags= pFlags;
			mCodecConfig = pCodecConfig;
		}
	}

	/**
	 * A result of 0 means the colour format has no FourCC mapping; that case is logged as a
	 * warning and 0 is still returned.
	 */
	public int getCodecFourCC() {
		int vFourCC = CodecConstants.getFourCCForFormat ( mCodecInfo.mColorFormat );
		if (vFourCC == 0)
			Debug.trace(tTrace, Debug.Level.WARN, "getFourCCForFormat(" + CodecConstants.toColorFormatName(mCodecInfo.mColorFormat) + ") - not currently defined" );
		return vFourCC;
	}

	/**
	 * Creates the codec by name but leaves it unconfigured, so initialise() must succeed before
	 * frames can be reserved; throws if the codec cannot be created.
	 */
	EncodeAPI ( CodecManager.CodecInfo pCodecInfo ) throws Exception
	{
		mCodecInfo  = pCodecInfo;
		mEncoder = MediaCodec.createByCodecName ( pCodecInfo.mProvider );
		// Create our Fast Update Request flag to Request it!
		mFastUpdateRequest = new Bundle ();
		mFastUpdateRequest.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
	}

	/**
	 * Any error return comes after dispose(), so a failed call leaves no codec behind.
	 */
	public int initialise (int pWidth, int pHeight, int pInitialBitrate_bps, int pMaxFrameRate_fps)
	{
		// Fast path: a live encoder with the same width, height and frame rate only gets its new
		// bitrate through setParameters. For example, 640x480 at 30 fps moving from 500000 to
		// 800000 bps keeps the codec running.
		if ( mEncoder != null && mInitParams != null ) {
			// We are only going to reset the encoder if the Size or Framerate changes
			if ( mInitParams.mWidth == pWidth &&
					mInitParams.mHeight== pHeight &&
					mInitParams.mFrameRate == pMaxFrameRate_fps) {
				try {
					if ( mInitParams.mDataRate != pInitialBitrate_bps ) {
						Bundle vBundle = new Bundle ();
						vBundle.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, pInitialBitrate_bps);
						mEncoder.setParameters (vBundle);
						Debug.trace(tTrace, Debug.Level.ALWAYS, "Dynamic bitrate adjustment (" + mInitParams.mDataRate + " => " + pInitialBitrate_bps + ") applied");
						mInitParams.mDataRate = pInitialBitrate_bps;
					}
					// Identical settings, bitrate included, also return here with nothing changed.
					return ERROR_OK;
				} catch ( Exception ex ) {
					// Nope, we'll have to restart!
					Debug.trace(tTrace, Debug.Level.ERROR, "Failed to set dynamic Bitrate adjustment(" + mInitParams.mDataRate + " => " + pInitialBitrate_bps + ")");
				}
			}
		}
		// Full path: every other case, including a failed bitrate update, tears the codec down and
		// rebuilds it.
		dispose ();
		// Bit 0x80 of the codec's flags selects constant bit rate mode.
		boolean vUseCBR = ( mCodecInfo.mFlags & 0x80 ) != 0;
		Debug.trace(tTrace, Debug.Level.ALWAYS, "initialise(" + pWidth + " x " + pHeight + " at " + pInitialBitrate_bps + " bps, " + ( vUseCBR ? "using CBR, " : "") + pMaxFrameRate_fps + " fps (I-Frames every 30 s)" );
		if ( mInitParams == null )
			mInitParams = new InitParams ( pWidth, pHeight, pInitialBitrate_bps, pMaxFrameRate_fps );
		else {
			Debug.trace(tTrace, Debug.Level.VERBOSE, "initialise()" +
					( mInitParams.mWidth != pWidth || mInitParams.mHeight != pHeight ? " Size" : "" ) +
					( mInitParams.mDataRate != pInitialBitrate_bps ? " BitRate" : "" ) +
					( mInitParams.mFrameRate != pMaxFrameRate_fps ? " FrameRate" : "" ) + " changed");
			mInitParams.mWidth = pWidth;
			mInitParams.mHeight= pHeight;
			mInitParams.mDataRate = pInitialBitrate_bps;
			mInitParams.mFrameRate= pMaxFrameRate_fps;
		}
		// The encoder was just disposed, so it has to be recreated
		if ( mEncoder == null ) {
			Debug.trace(tTrace, Debug.Level.WARN, "initialise() - Just in time recreation of Encoder..");
			try {
				mEncoder = MediaCodec.createByCodecName ( mCodecInfo.mProvider );
			} catch ( Exception ex ) {
				Debug.trace(tTrace, Debug.Level.ERROR, "createByCodecName(" + mCodecInfo.mProvider + "): " + ex );
				ex.printStackTrace();
				dispose ();
				return ERROR_NOT_SUPPORTED;
			}
		}
		// Puts the codec into the Uninitialized state that configure() needs; a failure here is
		// reported as ERROR_CANNOT_STOP.
		try {
			mEncoder.reset ();
		}
		catch (Exception ex) {
			Debug.trace(tTrace, Debug.Level.ERROR, "Encoder(" + mCodecInfo.mMimeType + ").reset(): " + ex );
			ex.printStackTrace();
			dispose ();
			return ERROR_CANNOT_STOP;
		}
		// If we have a particular framerate, we must set our PresentationTime to match it!
		if ( pMaxFrameRate_fps > 0 )
			mPresentationIntervalUs = 1000000 / pMaxFrameRate_fps;
		// Colour format and I-frame interval are set only when the format is first built; later
		// calls update the size on the same object.
		if (mVideoFormat == null) {
			mVideoFormat = MediaFormat.createVideoFormat(mCodecInfo.mMimeType, pWidth, pHeight);
			mVideoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, mCodecInfo.mColorFormat);
			mVideoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, sIntraFrameInterval);
		} else {
			mVideoFormat.setInteger( MediaFormat.KEY_WIDTH, pWidth );
			mVideoFormat.setInteger( MediaFormat.KEY_HEIGHT, pHeight );
		}
		// Frame rate and bitrate are written on every call so that the reused format matches the
		// latest request.
		mVideoFormat.setInteger( MediaFormat.KEY_FRAME_RATE, pMaxFrameRate_fps );
		mVideoFormat.setInteger( MediaFormat.KEY_BIT_RATE, pInitialBitrate_bps );
		if ( vUseCBR )
			// Constant bit rate
			mVideoFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
		
		// Adds Baseline profile and a size-based level for AVC only.
		applyProfileAndLevel(mCodecInfo, pWidth, pHeight, mVideoFormat);

		try {
			CodecManager.dumpMediaFormat(tTrace, "  configure", Debug.Level.VERBOSE, mVideoFormat);
			// No surface or crypto are passed, because input arrives through ByteBuffers; the
			// ENCODE flag makes this an encoder configuration.
			mEncoder.configure(mVideoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
		}
		catch (Exception ex) {
			Debug.trace(tTrace, Debug.Level.ERROR, "Encoder(" + mCodecInfo.mMimeType + ").configure(" + pWidth + " x " + pHeight + ", " + pInitialBitrate_bps + " bps at "
				+ pMaxFrameRate_fps + "fps, ColorFormat = " + Integer.toHexString(mCodecInfo.mColorFormat) + ", I-Frames " + sIntraFrameInterval + " s) = " + ex );
			ex.printStackTrace ();
			dispose ();
			return ERROR_CANNOT_CONFIGURE;
		}
		try {
			mEncoder.start ();
		} catch (Exception ex) {
			Debug.trace(tTrace, Debug.Level.ERROR, "Encoder(" + mCodecInfo.mMimeType + ").start(): " + ex );
			ex.printStackTrace();
			dispose ();
			return ERROR_CANNOT_START;
		}

		// The buffer arrays are fetched once here; encodeFrame() refreshes the output array if the
		// codec replaces it.
		mInputBuffers = mEncoder.getInputBuffers();
		mOutputBuffers= mEncoder.getOutputBuffers();

		Debug.trace(tTrace, Debug.Level.VERBOSE, "Encoder(" + mCodecInfo.mMimeType + ").initialise() Has " + mInputBuffers.length + " input and " +
			mOutputBuffers.length + " outputBuffers");

		return ERROR_OK;
	}

	/**
	 * Tests the macroblock count against falling thresholds and takes the first level whose bound
	 * it exceeds. For example, 1280x720 gives 80*45 = 3600 blocks, which is not above 3600 but is
	 * above 1620, so the level is 3.1. 1920x1080 gives 120*67 = 8040 after integer division, so
	 * the level is 4.2.
	 */
	private void applyProfileAndLevel(CodecManager.CodecInfo pCodecInfo, int pWidth, int pHeight, MediaFormat pVideoFormat) {
		int vLevel = 0;
		if ( MediaFormat.MIMETYPE_VIDEO_AVC.equalsIgnoreCase( pCodecInfo.mMimeType ) ) {
			// Pick the AVC level from the frame size in 16x16 macroblocks
			boolean vFound     = false;
			int     vMBlockCnt = ( pWidth / 16 ) * ( pHeight / 16 );
			if ( vMBlockCnt > 21696) {
				vLevel = CodecProfileLevel.AVCLevel51;
				vFound = true;
			}
			if ( ! vFound && vMBlockCnt > 8192 ) {
				vLevel = CodecProfileLevel.AVCLevel5;
				vFound = true;
			}
			if ( ! vFound && vMBlockCnt > 5120 ) {
				vLevel = CodecProfileLevel.AVCLevel42;
				vFound = true;
			}
			if ( ! vFound && vMBlockCnt > 3600 ) {
				vLevel = CodecProfileLevel.AVCLevel32;
				vFound = true;
			}
			if ( ! vFound && vMBlockCnt > 1620 ) {
				vLevel = CodecProfileLevel.AVCLevel31;
				vFound = true;
			}
			if ( ! vFound && vMBlockCnt > 792 ) {
				vLevel = CodecProfileLevel.AVCLevel3;
				vFound = true;
			}
			if ( ! vFound && vMBlockCnt > 396 ) {
				vLevel = CodecProfileLevel.AVCLevel21;
				vFound = true;
			}
			if ( ! vFound && vMBlockCnt > 99 ) {
				vLevel = CodecProfileLevel.AVCLevel2;
				vFound = true;
			}
			if ( ! vFound && vMBlockCnt >= 99 ) {
				vLevel = CodecProfileLevel.AVCLevel1;
			}
			// When no level was chosen, both the profile and level keys are left out of the
			// format.
			if ( vLevel > 0 ) {
				pVideoFormat.setInteger(MediaFormat.KEY_PROFILE, CodecProfileLevel.AVCProfileBaseline);
				pVideoFormat.setInteger(MediaFormat.KEY_LEVEL, vLevel);
			}
		}
	}

	/**
	 * Waits up to 30 ms for a free input buffer and returns it cleared. Returns null when none
	 * frees up in time, when initialise() has not run, or when the codec throws, which also forces
	 * a reset.
	 */
	InputFrame reserveInputFrame     ( ) {
		if ( mEncoder == null ) {
			reset(true, null);		// Crash and slash!
		}
		if ( mVideoFormat == null ) {
			Debug.trace(tTrace, Debug.Level.ERROR, "Encoder(" + mCodecInfo.mMimeType + "): Call initialise() first");
			return null;
		}
		InputFrame vInputFrame = null;
		try {
			if ( mInputBuffers == null )
				mInputBuffers = mEncoder.getInputBuffers();
			// Now check to see what input indexes are available..
			int vInputBufferIndex = mEncoder.dequeueInputBuffer(sTimeOutUs);
			// If a buffer was available, then the returned index WOULD be a 0-based index
			if (vInputBufferIndex >= 0) {
				// clear() sets position to 0 and limit to capacity, so the caller writes the frame
				// from the start of the buffer.
				mInputBuffers[vInputBufferIndex].clear();
				Debug.trace(tTrace, Debug.Level.STREAM1, "reserveInputFrame(" + vInputBufferIndex + ")");
				vInputFrame = new InputFrame(vInputBufferIndex, mInputBuffers[vInputBufferIndex]);
			} else {
				Debug.trace(tTrace, Debug.Level.ERROR, "Encoder(" + mCodecInfo.mMimeType + ").dequeueInputBuffer(): No buffers available");
			}
		} catch (Exception ex) {
			Debug.trace(tTrace, Debug.Level.ERROR, "Encoder(" + mCodecInfo.mMimeType + ").dequeueInputBuffer(): " + ex);
			ex.printStackTrace();
			reset(true, ex);		// Crash and slash!
		}
		return vInputFrame;
	}

	/**
	 * Synchronous: queues one filled input frame, then dequeues at most one picture buffer.
	 * Returns null on a bad frame, a timeout, a codec error or an SPS-triggered restart; a
	 * non-null result must be released.
	 */
	OutputFrame encodeFrame   ( InputFrame pInputBufferIndex, int pFlags ) {
		byte[] vCodecDataToSend = null;
		// The sync-frame request is sent before the frame is queued; if the codec rejects it,
		// encoding continues without it.
		if ( mFastUpdateRequest != null && ( pFlags & ENCODE_FLAG_INTRAFRAME ) != 0 ) {
			Debug.trace(tTrace, Debug.Level.ALWAYS, "Encoder(" + mCodecInfo.mMimeType + "). Requesting FUR");
			try {
				mEncoder.setParameters(mFastUpdateRequest);
			} catch ( IllegalStateException ex ) {
				Debug.trace(tTrace, Debug.Level.WARN, "Encoder.setParameters(mFastUpdateRequest): " + ex);
				ex.printStackTrace ();
			}
		}
		// Rejects a null frame, a negative index, or an encoder that has no input array.
		if ( pInputBufferIndex == null || pInputBufferIndex.mIndex < 0 || mInputBuffers == null || pInputBufferIndex.mIndex > mInputBuffers.length ) {
			Debug.trace(tTrace, Debug.Level.ERROR, "Encoder(" + mCodecInfo.mMimeType + ").EncodeFrame() - invalid frame supplied. Disgarding");
			return null;
		} else {
			// The written length is taken from the buffer position
			pInputBufferIndex.mBuffer.position ( pInputBufferIndex.mWritten );
			Debug.trace(tTrace, Debug.Level.STREAM2, "encodeFrame(" + pInputBufferIndex.mIndex + ", position = " + pInputBufferIndex.mBuffer.position () + ")");
			try {
				// Queues bytes 0 to mWritten with the current timestamp and no buffer flags.
				mEncoder.queueInputBuffer ( pInputBufferIndex.mIndex, 0, pInputBufferIndex.mBuffer.position (), mPresentationTimeUs, 0 );
				// At 30 fps the step is 1000000 / 30 = 33333 us, so frames are stamped 0, 33333,
				// 66666 and so on. initialise() recomputes the step from any positive frame rate;
				// for example, 25 fps gives 40000.
				mPresentationTimeUs += mPresentationIntervalUs ;
				// The buffer now belongs to the codec, so the frame drops its reference and cannot
				// be written again.
				pInputBufferIndex.mBuffer= null;
			}
			catch (Exception ex) {
				Debug.trace(tTrace, Debug.Level.ERROR, "Encoder(" + mCodecInfo.mMimeType + ").getInputBuffer(): " + ex);
				pInputBufferIndex.mBuffer = null;
				ex.printStackTrace();
				reset(true, ex);		// Crash and slash!
				return null;
			}
			int vOutputIndex = -1;
			Debug.trace(tTrace, Debug.Level.STREAM1, "dequeueOutputBuffer() - waiting..");
			MediaCodec.BufferInfo vBufferInfo = new MediaCodec.BufferInfo ();
			try {
				long vStartTime = System.nanoTime();
				do {
					// Each dequeue waits up to one frame interval; the outer loop repeats only
					// while the codec reports a format change.
					vOutputIndex = mEncoder.dequeueOutputBuffer ( vBufferInfo, mPresentationIntervalUs );
					Debug.trace(tTrace, Debug.Level.STREAM2, "dequeueOutputBuffer() = " + vOutputIndex + " (Flags: " + Integer.toHexString ( vBufferInfo.flags ) + ", Offset = " +
							vBufferInfo.offset + ", Size = " + vBufferInfo.size + ")" );
					// When the codec swaps its output buffer set, refetch the array and dequeue
					// once more so the index refers to the new array.
					if (mOutputBuffers == null || vOutputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
						Debug.trace(tTrace, Debug.Level.VERBOSE, "Encoder(" + mCodecInfo.mMimeType + ").INFO_OUTPUT_BUFFERS_CHANGED");
						mOutputBuffers = mEncoder.getOutputBuffers();
						if (vOutputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
							vOutputIndex = mEncoder.dequeueOutputBuffer(vBufferInfo, mPresentationIntervalUs);
						}
					}
					if (vOutputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
						Debug.trace(tTrace, Debug.Level.VERBOSE, "Encoder(" + mCodecInfo.mMimeType + ").INFO_OUTPUT_FORMAT_CHANGED");
					} else if ( vOutputIndex >= 0 && ( vBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG ) != 0 ) {
						// Config buffers carry no picture, and each is released right after this,
						// so its bytes are copied out first.
						Debug.trace(tTrace, Debug.Level.VERBOSE, "Collecting CodecConfig[" + vBufferInfo.size + " bytes]..");
						mOutputBuffers[ vOutputIndex ].position ( vBufferInfo.offset );
						mOutputBuffers[ vOutputIndex ].limit ( vBufferInfo.offset + vBufferInfo.size );
						// Keep a copy to hand out with the following I-Frames
						codecConfig = new byte[ vBufferInfo.size ];
						mOutputBuffers[vOutputIndex].get( codecConfig, 0, vBufferInfo.size );
						// The restart disposes the codec and runs a full initialise() with the
						// values stored in mVideoFormat; the frame just queued yields no output
						// from this call.
						if (MediaFormat.MIMETYPE_VIDEO_AVC.equalsIgnoreCase(mCodecInfo.mMimeType) && codecConfig.length > 8 ) {
							// Restart the encoder if the SPS ID byte holds one of the rejected values
							if ( ( codecConfig[8] > 12 && codecConfig[8] < 16 ) || ( codecConfig[8] > 0 && codecConfig[8] < 8 ) ) {
								Debug.trace(tTrace, Debug.Level.ERROR, "Detected SPS ID problem ... reseting encoder " + codecConfig[8]);
								dispose();
								initialise ( mVideoFormat.getInteger(MediaFormat.KEY_WIDTH), mVideoFormat.getInteger(MediaFormat.KEY_HEIGHT), mVideoFormat.getInteger(MediaFormat.KEY_BIT_RATE), mVideoFormat.getInteger(MediaFormat.KEY_FRAME_RATE) );
								return null;
							}
						}
						Debug.trace(tTrace, Debug.Level.VERBOSE, "Waiting for I-Frame..");
						// Release codec config buffers until the first real frame arrives
						do {
							// Release each config buffer and fetch the next one, until a picture
							// buffer arrives or nothing is ready within one interval.
							mEncoder.releaseOutputBuffer(vOutputIndex, false);
							vOutputIndex = mEncoder.dequeueOutputBuffer ( vBufferInfo, mPresentationIntervalUs );
							Debug.trace ( tTrace, Debug.Level.VERBOSE, "Waited for I-Frame. idx = " + vOutputIndex + ", flags = " + vBufferInfo.flags );
							CodecManager.dumpMediaFormat(tTrace, "  Output", Debug.Level.DETAIL, mEncoder.getOutputFormat());
						} while ( vOutputIndex >= 0 && ( vBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG ) != 0 );
						if ( vOutputIndex >= 0 ) {
							// Mark the frame as carrying the codec configuration
							if ( codecConfig != null ) {
								vBufferInfo.flags |= MediaCodec.BUFFER_FLAG_CODEC_CONFIG;
							}
						}
					}
				} while ( vOutputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED );
				// A negative index here means no output arrived within the wait; the elapsed
				// nanoseconds are divided by 1000000 to log milliseconds.
				if ( vOutputIndex < 0 ) {
					long vTimeTaken = ( System.nanoTime () - vStartTime ) / 1000000;
					Debug.trace(tTrace, Debug.Level.STREAM3, "Encoder(" + mCodecInfo.mMimeType + ") output index given[" + vOutputIndex + "], and took " + vTimeTaken + " ms");
				}
			} catch (Exception ex) {
				Debug.trace(tTrace, Debug.Level.ERROR, "Encoder(" + mCodecInfo.mMimeType + ").dequeueOutputBuffer(): " + ex);
				ex.printStackTrace();
				// Any codec exception releases the codec, so initialise() must run before encoding
				// again.
				reset(true, ex);
				return null;
			}
			if ( vOutputIndex < 0 )
				return null;
			// Narrow the buffer to the encoded bytes so that readers can rely on remaining().
			mOutputBuffers[ vOutputIndex ].position ( vBufferInfo.offset );
			mOutputBuffers[ vOutputIndex ].limit ( vBufferInfo.offset + vBufferInfo.size );
			Debug.trace(tTrace, Debug.Level.STREAM3, "dequeueOutputBuffer(" + vOutputIndex + ") Size = " + vBufferInfo.size + ", Flags = " +
					Text.interpretFlags(vBufferInfo.flags, MediaCodec.class, "BUFFER_FLAG_"));
			// Key frames carry the last collected codec configuration
			if ( ( vBufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME ) != 0 ) {
				// Shares the stored array without copying; a later config chunk assigns a new
				// array, leaving frames already returned unchanged.
				vCodecDataToSend = ( codecConfig );
			}
			return new OutputFrame ( vOutputIndex, mOutputBuffers[vOutputIndex], vBufferInfo.offset, vBufferInfo.size, vBufferInfo.flags, vCodecDataToSend );
		}
	}

	/**
	 * Returns an encoded buffer to the codec. A frame already released (mBuffer null), or one
	 * passed after the codec was torn down, gives ERROR_INVALID_FRAME.
	 */
	int  releaseOutputFrame ( OutputFrame   pOutputFrame ) {
		Debug.trace(tTrace, Debug.Level.STREAM4, "releaseOutputFrame(" + ( pOutputFrame == null ? -1 : pOutputFrame.mIndex ) + ")");
		if (mEncoder == null || pOutputFrame == null || pOutputFrame.mIndex < 0 || pOutputFrame.mBuffer == null) {
			return ERROR_INVALID_FRAME;
		}
		try {
			mEncoder.releaseOutputBuffer(pOutputFrame.mIndex,	false);
			// Prevents the same frame from being released twice
			pOutputFrame.mBuffer = null;
		}
		catch (Exception ex) {
			Debug.trace(tTrace, Debug.Level.ERROR, "Encoder(" + mCodecInfo.mMimeType + ").releaseOutputBuffer(" + pOutputFrame.mIndex + "): " + ex);
			ex.printStackTrace();
			// On failure the codec is torn down and the frame still counts as released.
			reset(true, ex);		// Crash and slash!
			pOutputFrame.mBuffer = null;
			return ERROR_FRAME_NOT_RELEASED;
		}
		return ERROR_OK;
	}

	/**
	 * Reset and release run in separate try blocks so release still happens when reset throws.
	 * Clears the buffer arrays and InitParams, forcing the next initialise() down its full path,
	 * but keeps mVideoFormat and codecConfig.
	 */
	private void dispose ( )
	{
		if ( mEncoder != null ) {
			Debug.trace(tTrace, Debug.Level.ALWAYS, "Encoder(" + mCodecInfo.mMimeType + ").dispose()");
			try {
				mEncoder.reset();
			} catch (Exception ex) {
				Debug.trace(tTrace, Debug.Level.WARN, "Encoder(" + mCodecInfo.mMimeType + ").reset(): " + ex);
				ex.printStackTrace();
			}
			try {
				mEncoder.release ();
			}
			catch (Exception ex) {
				Debug.trace(tTrace, Debug.Level.WARN, "Encoder(" + mCodecInfo.mMimeType + ").release(): " + ex);
				ex.printStackTrace();
			}
			mEncoder = null;
		}
		mInputBuffers = null;
		mOutputBuffers= null;
		mInitParams   = null;
	}

	// Resets the encoder when forced, or when the error is neither recoverable nor transient
	private void reset (boolean pFlags, Exception pExcept) {
		// The exception's classification has no effect when pFlags is true, and every caller in
		// this class passes true.
		boolean vRecoverable = CodecManager.isRecoverableHelper ( pExcept );
		boolean vTransient   = CodecManager.isTransientHelper  ( pExcept );

		Debug.trace(tTrace, Debug.Level.VERBOSE, "reset(Forced: " + pFlags + ", Recoverable: " + vRecoverable + ", Transient: " + vTransient + "): " + pExcept );
		if ( pFlags || ( !vRecoverable && !vTransient ) ) {
			try {
				if ( mEncoder != null ) {
					mEncoder.reset ();
					mEncoder.release ();
				}
			}
			catch ( Exception ex1 ) {
				Debug.trace(tTrace, Debug.Level.ERROR, "Could not reset() encoder, trying release(): " + ex1.toString () );
				try {
					// Fallback: release the codec even though reset() failed.
					mEncoder.release();
				} catch (Exception ex2) {
					Debug.trace(tTrace, Debug.Level.ERROR, "Fallback dispose() after reset() also failed: " + ex2.toString ());
					ex1.printStackTrace ();
				}
				ex1.printStackTrace();
			} finally {
				// The encoder is recreated on the next initialise()
				mEncoder = null;
			}
		}
	}

	/**
	 * Releases the codec if the object is collected without being torn down first.
	 */
	@Override
	protected void finalize() throws Throwable {
		dispose();
		super.finalize();
	}
}
