/*
 * Wraps an Android MediaCodec decoder, created from the provider name in a CodecManager.CodecInfo,
 * in a synchronous frame-at-a-time loop over the buffer-array API. A caller runs initialise with
 * codec-specific data, reserves an InputFrame, fills its buffer and records the byte count in
 * mWritten, passes it to decodeFrame, and hands the returned OutputFrame back through
 * releaseOutputFrame once the pixels have been read. decodeFrame queues the input, then polls for
 * output within a bounded wait and describes the picture with stride, slice height and crop values
 * checked against the buffer capacity. mDecoder, mVideoFormat and the cached buffer arrays are
 * shared state that reset and dispose tear down, and reset rebuilds the codec from the stored
 * configuration data so later calls can carry on after a codec exception.
 */
package us.dorvobex.sdk.service;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.FourCC;
import us.dorvobex.sdk.util.Text;

class DecodeAPI {
    /**
     * Bit flags callers OR into the pFlags argument of decodeFrame; bit 1 marks a key frame and
     * bit 2 codec configuration data, and decodeFrame turns them into the matching MediaCodec
     * buffer flags.
     */
    static final int INPUT_FLAG_INTRAFRAME    = 1;
    static final int INPUT_FLAG_CODEC_CONFIG  = 2;

    /* We try to grab an output buffer up to sPresentationRetries times (about 33ms in total),
     * after which it is judged the device is too slow
     */
    private static final long sTimeOutUs              = 15000;     // 15ms to wait for a buffer
    /**
     * Used twice: as the step added to the synthetic presentation timestamp of each queued input,
     * and as the timeout of each output poll in decodeFrame.
     */
    private static final long sPresentationIntervalUs = 8333;      // 1/120th of a sec
    private static final long sPresentationRetries    = 4;         // 33ms Interval

    /**
     * Status codes returned by initialise and releaseOutputFrame; ERROR_OK is the only success
     * value.
     */
    private static final int ERROR_OK                  =   0;
    private static final int ERROR_NOT_SUPPORTED       = 100;
    private static final int ERROR_CANNOT_START        = 101;
    private static final int ERROR_CANNOT_STOP         = 102;
    private static final int ERROR_INVALID_FRAME       = 103;
    private static final int ERROR_FRAME_NOT_RELEASED  = 104;
    private static final int ERROR_CANNOT_CONFIGURE    = 105;

    static final int[] SUPPORTED_COLOURFORMAT_LIST = {             // Colour formats accepted from a decoder
        MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar,
        MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,
        CodecConstants.COLOR_TI_FormatYUV420PackedSemiPlanar,
        CodecConstants.COLOR_QCOM_FormatYUV420SemiPlanar,
        CodecConstants.COLOR_QCOM_FormatYUV420SemiPlanar32m,
        CodecConstants.COLOR_QCOM_FormatYUV420PackedSemiPlanar64x32Tile2m8ka,
        CodecConstants.COLOR_AMLogic_FormatUV420SemiPlanar,
        CodecConstants.COLOR_TI_FormatYUV420PackedSemiPlanarInterlaced,
    };

    /**
     * Trace module handle registered once when the class loads and passed to every Debug.trace
     * call here.
     */
    private static final int tTrace = Debug.registerTraceModule("SDK-DecodeAPI");
    private final CodecManager.CodecInfo mCodecInfo;
    private MediaCodec                   mDecoder           = null;
    /**
     * Fetched after start(); indices from dequeueInputBuffer and dequeueOutputBuffer index into
     * these arrays, and dispose clears them.
     */
    private ByteBuffer[]                 mInputBuffers      = null;
    private ByteBuffer[]                 mOutputBuffers     = null;
    /**
     * Last non-null configuration data given to initialise; reset passes it back in so a reset or
     * recreated codec gets the same csd-0.
     */
    private byte[]                       mConfigData        = null;
    /**
     * Synthetic timestamp for the next queued input, advanced 8333 us per frame; neither
     * initialise nor reset clears it, so it keeps rising across codec restarts.
     */
    private long                         mPresentationTimeUs = 0;
    /**
     * Null means the codec is not configured; initialise sets it to the input format, and
     * decodeFrame replaces it with the decoder's output format, which getColorFormat then reads.
     */
    private MediaFormat                  mVideoFormat        = null;

    /**
     * Creates the codec by name but leaves it unconfigured; initialise must succeed before
     * reserveInputFrame hands out frames. A name the platform cannot create makes the constructor
     * throw.
     */
    DecodeAPI(CodecManager.CodecInfo pCodecInfo) throws Exception {
        mCodecInfo = pCodecInfo;
        mDecoder = MediaCodec.createByCodecName(pCodecInfo.mProvider);
    }

    //
    // Map the actual colour format to our four CC and return the minimum buffer size for it
    //
    private static int calculateExpectedBufferSize(int pColourFormat, int pStride, int pSliceHeight)
    {
        // Planar and TI packed semi-planar layouts are sized as I420, the semi-planar families as
        // NV12. Any other value, such as the TI interlaced entry of the supported list, yields 0,
        // which can never exceed a buffer capacity, so decodeFrame then keeps the reported stride
        // and slice height.
        switch (pColourFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
            case CodecConstants.COLOR_TI_FormatYUV420PackedSemiPlanar:   return FourCC.calculateMiniumBufferSizeFor(FourCC.I420, pStride, pSliceHeight);
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
            case CodecConstants.COLOR_AMLogic_FormatUV420SemiPlanar:
            case CodecConstants.COLOR_QCOM_FormatYUV420SemiPlanar:
            case CodecConstants.COLOR_QCOM_FormatYUV420PackedSemiPlanar64x32Tile2m8ka:
            case CodecConstants.COLOR_QCOM_FormatYUV420SemiPlanar32m:   return FourCC.calculateMiniumBufferSizeFor(FourCC.NV12, pStride, pSliceHeight);
            default:
                return 0;
        }
    }

    public int getColorFormat()
    {
        // Prefers the colour format of the current format, which after the first decoded frame is
        // the decoder's output format; before initialise, or after reset clears the format, it
        // falls back to the format requested in the codec info.
        int   aColor = 0;
        if ((mVideoFormat != null) && mVideoFormat.containsKey(MediaFormat.KEY_COLOR_FORMAT)) {
            aColor = mVideoFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT);
        }
        else {
            aColor = mCodecInfo.mColorFormat;
        }
        return aColor;
    }

    /**
     * Brings the codec to the running state and returns one of the status codes. Each failure
     * disposes the codec and returns its own code, so a later reserveInputFrame recreates the
     * codec just in time.
     */
    public int initialise (  byte[] pConfigData)
    {
        Debug.trace(tTrace, Debug.Level.ALWAYS, "initialise(" + (pConfigData == null ? 0 : pConfigData.length) + " bytes)");
        // A configured codec has to go back to the uninitialised state with reset() before
        // configure() may be called again; clearing the format also makes a fresh one be built
        // below.
        if ((mDecoder != null) && (mVideoFormat != null)) {
            try {
                Debug.trace(tTrace, Debug.Level.ERROR, "Decoder(" + mCodecInfo.mMimeType + ").reset()");
                mDecoder.reset();
                mVideoFormat       = null;
            } catch (Exception e) {
                Debug.trace(tTrace, Debug.Level.ERROR, "Decoder(" + mCodecInfo.mMimeType + ").reset(): " + e);
                e.printStackTrace();
                this.dispose();
                return ERROR_CANNOT_STOP;
            }
        }

        // Covers calls after dispose(), which nulls the codec.
        if (mDecoder == null) {
            Debug.trace(tTrace, Debug.Level.WARN, "initialise() - Just in time recreation of Decoder..");
            try {
                mDecoder = MediaCodec.createByCodecName(mCodecInfo.mProvider);
            } catch (Exception e) {
                Debug.trace(tTrace, Debug.Level.ERROR, "createByCodecName(" + mCodecInfo.mProvider + "): " + e);
                e.printStackTrace();
                this.dispose();
                return ERROR_NOT_SUPPORTED;
            }
        }

        // Create the MediaFormat for the Decoder
        if (mVideoFormat == null) {
            // The 1280x720 size only seeds configuration; the real dimensions come from the output
            // format once the stream has been parsed. A format left over from before dispose() is
            // not rebuilt but reused as it is.
            mVideoFormat = MediaFormat.createVideoFormat(mCodecInfo.mMimeType, 1280, 720);
            mVideoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, mCodecInfo.mColorFormat);
        }
        // Null keeps any data stored earlier but puts no csd-0 on a freshly built format; reset
        // relies on the stored copy.
        if (pConfigData != null) {
            mConfigData = pConfigData;
            mVideoFormat.setByteBuffer("csd-0", ByteBuffer.wrap(mConfigData));
        }
        try {

            // No surface, no crypto and flags 0 configure a decoder whose output is delivered into
            // ByteBuffers.
            mDecoder.configure(mVideoFormat, null, null, 0);
        } catch (Exception e) {
            Debug.trace(tTrace, Debug.Level.ERROR, "Decoder(" + mCodecInfo.mMimeType + ").configure(): " + e);
            e.printStackTrace();
            this.dispose();
            return ERROR_CANNOT_CONFIGURE;
        }
        try {
            mDecoder.start();
        } catch (Exception e) {
            Debug.trace(tTrace, Debug.Level.ERROR, "Decoder(" + mCodecInfo.mMimeType + ").start(): " + e);
            e.printStackTrace();
            this.dispose();
            return ERROR_CANNOT_START;
        }
        // The arrays are fetched only after start(), since the codec allocates its buffers then.
        mInputBuffers  = mDecoder.getInputBuffers();
        mOutputBuffers = mDecoder.getOutputBuffers();
        Debug.trace(tTrace, Debug.Level.VERBOSE, "Decoder(" + mCodecInfo.mMimeType + ").initialise() with ColorFormat = " + CodecConstants.toColorFormatName(mCodecInfo.mColorFormat) +
        ", has " + mInputBuffers.length + " input and " + mOutputBuffers.length + " outputBuffers");
        return ERROR_OK;
    }

    //
    // Obtain an InputFrame
    //
    InputFrame reserveInputFrame () {
        // Returns null when no input buffer comes free or the codec cannot be brought up;
        // otherwise the frame holds a codec-owned buffer that must go to decodeFrame.
        InputFrame      aFrame    = null;
        // After dispose() the codec is rebuilt from the stored configuration data before a buffer
        // is requested.
        if (mDecoder == null) {
          this.reset(true, null);// JIT start
        }
        if ((mDecoder != null) && (mVideoFormat != null)) {
            int   aTries = 0;
            int   aIndex = -1;
            // At most two waits of 15 ms each; an exception resets and reinitialises the codec,
            // and after a first-try failure the loop asks the fresh codec once more.
            while (aIndex < 0 && aTries < 2) {
                ++aTries;
                try {
                    if (mInputBuffers == null) { // Should always be non-null
                        mInputBuffers = mDecoder.getInputBuffers();
                    }
                    aIndex = mDecoder.dequeueInputBuffer(sTimeOutUs);
                    if (aIndex >= 0) {
                        // clear() sets position 0 and limit to capacity, so the caller writes from
                        // the start and must record the byte count in mWritten.
                        mInputBuffers[aIndex].clear();
                        aFrame = new InputFrame(aIndex, mInputBuffers[aIndex]);
                        Debug.trace(tTrace, Debug.Level.STREAM1, "reserveInputFrame(" + aIndex + ")");
                        break;
                    }
                    else {
                        Debug.trace(tTrace, Debug.Level.ERROR, "Decoder(" + mCodecInfo.mMimeType + ").dequeueInputBuffer(): No buffers available, after " + aTries + " tries");
                    }
                } catch (Exception e) {
                    Debug.trace(tTrace, Debug.Level.ERROR, "Decoder(" + mCodecInfo.mMimeType + ").dequeueInputBuffer(): " + e);
                    e.printStackTrace();
                    this.reset(true, e);
                }
            }
            if (aFrame == null) {
                Debug.trace(tTrace, Debug.Level.ERROR, "Decoder(" + mCodecInfo.mMimeType + ").dequeueInputBuffer(): No buffers available after 2 retries");
            }
        }
        else {
            Debug.trace(tTrace, Debug.Level.ERROR, "Decoder(" + mCodecInfo.mMimeType + "): Call initialise() first");
        }
        return aFrame;
    }

    //
    // Put an InputFrame on the Decoder. The decoded data will be available in the returning
    // OutputFrame.
    //
    OutputFrame decodeFrame(InputFrame pInputFrame, int pFlags) {
        OutputFrame   aOutputFrame = null;

        // Frames from reserveInputFrame carry a non-negative index; a null frame or a negative
        // index is discarded with a null result and nothing queued.
        if ((pInputFrame != null) && (pInputFrame.mIndex >= 0) && (mInputBuffers != null) && (pInputFrame.mIndex <= mInputBuffers.length)) {    /* Enqueue a buffer */
            // Moving the position to mWritten lets the queue call take the payload size from
            // position(); a 4096-byte unit written from offset 0 is queued as offset 0, size 4096.
            pInputFrame.mBuffer.position(pInputFrame.mWritten);                                                         // Position marks the number of bytes written
            Debug.trace(tTrace, Debug.Level.STREAM2, "decodeFrame(" + pInputFrame.mIndex + ", position = " + pInputFrame.mBuffer.position() + ")");
            try {
                // pFlags 3 sets both the key-frame and codec-config flags; the timestamp only
                // advances when the queue call succeeds.
                mDecoder.queueInputBuffer(pInputFrame.mIndex, 0, pInputFrame.mBuffer.position(),
                        mPresentationTimeUs,
                        ((pFlags & INPUT_FLAG_INTRAFRAME) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0)
                        | ((pFlags & INPUT_FLAG_CODEC_CONFIG) != 0 ? MediaCodec.BUFFER_FLAG_CODEC_CONFIG : 0));
                mPresentationTimeUs += sPresentationIntervalUs;
                // Once queued the buffer belongs to the codec again, so the frame drops its
                // reference whether or not queueing succeeded.
                pInputFrame.mBuffer = null;
            } catch (Exception e) {
                Debug.trace(tTrace, Debug.Level.ERROR, "Decoder(" + mCodecInfo.mMimeType + ").getInputBuffer(): " + e);
                e.printStackTrace();
                this.reset(true, e);
                pInputFrame.mBuffer = null;
                return aOutputFrame;
            }
        }
        else {
            Debug.trace(tTrace, Debug.Level.ERROR, "Decoder(" + mCodecInfo.mMimeType + ").DecodeFrame() - invalid frame supplied. Discarding");
            return aOutputFrame;
        }

        MediaCodec.BufferInfo aBufferInfo = new MediaCodec.BufferInfo();
        int                   aTries      = 0;
        int                   aBufferId   = -1;
        try {
            long   aStartTimeNanos = System.nanoTime();                                                                     // Measure time for Decode

            // Each poll waits up to 8333 us. A format change repeats the loop regardless of the
            // count, while try-again-later repeats only until four tries have been made, so four
            // misses end with INFO_TRY_AGAIN_LATER after about 33 ms.
            do {
                ++aTries;
                aBufferId = mDecoder.dequeueOutputBuffer(aBufferInfo, sPresentationIntervalUs);
                // A buffers-changed status refetches the array and polls once more straight away
                // without counting a try; a null array is refetched without that extra poll.
                if ((mOutputBuffers == null) || (aBufferId == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)) {
                    Debug.trace(tTrace, Debug.Level.VERBOSE, "Decoder(" + mCodecInfo.mMimeType + ").INFO_OUTPUT_BUFFERS_CHANGED");
                    mOutputBuffers = mDecoder.getOutputBuffers();
                    if (aBufferId == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {                                              // If we changed the buffers, then try again
                        aBufferId = mDecoder.dequeueOutputBuffer(aBufferInfo, sPresentationIntervalUs);                     // Immediate retry
                    }
                    // Logged only when the status arrives in this branch; a format change from the
                    // first poll with the array already cached skips the log and just loops. Crop
                    // right and bottom are inclusive, so left 0 and right 1279 give a width of
                    // 1280.
                    if (aBufferId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {   // The output format changed
                        mVideoFormat = mDecoder.getOutputFormat();
                        int   aWidth  = mVideoFormat.getInteger("width");
                        int   aHeight = mVideoFormat.getInteger("height");
                        Debug.trace(tTrace, Debug.Level.VERBOSE, "Decoder(" + mCodecInfo.mMimeType + ").INFO_OUTPUT_FORMAT_CHANGED: (" + aWidth + " x " + aHeight + "), format = " + mVideoFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT));
                        // Dump crop details
                        int   aCropX = 0;
                        int   aCropY = 0;
                        if (mVideoFormat.containsKey("crop-left") && mVideoFormat.containsKey("crop-right")) {
                            aCropX = mVideoFormat.getInteger("crop-left");
                            aWidth = mVideoFormat.getInteger("crop-right") + 1 - aCropX;
                        }
                        if (mVideoFormat.containsKey("crop-top") && mVideoFormat.containsKey("crop-bottom")) {
                            aCropY = mVideoFormat.getInteger("crop-top");
                            aHeight = mVideoFormat.getInteger("crop-bottom") + 1 - aCropY;
                        }
                        Debug.trace(tTrace, Debug.Level.VERBOSE, "Decoder Frame: " + mVideoFormat.getInteger("width") + "x" + mVideoFormat.getInteger("height") + "  Cropped to: " +
                        aWidth + "x" + aHeight + " (" + aCropX + "," + aCropY + ")");
                    }
                }
                if (aBufferId == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    Debug.trace(tTrace, Debug.Level.VERBOSE, "Decoder(" + mCodecInfo.mMimeType + ") Try again later ... " + aTries);
                }
            }
            while ((aBufferId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) || ((aBufferId == MediaCodec.INFO_TRY_AGAIN_LATER) && (aTries < sPresentationRetries)));

            long  aElapsedNanos  = (System.nanoTime() - aStartTimeNanos);                                                       // Measure time for Decode
            long  aElapsedMillis = aElapsedNanos / 1000000;
            // Any negative status left after the loop yields a placeholder with index -1 and a
            // null buffer, which releaseOutputFrame rejects as invalid, unlike the null returned
            // when an exception forced a reset.
            if (aBufferId < 0) {                                                                                                    // Did not get a buffer back
                Debug.trace(tTrace, Debug.Level.STREAM3, "Decoder(" + mCodecInfo.mMimeType + ") output index given[" + aBufferId +  "] after " + aTries + " tries, took " + aElapsedMillis + " ms");
                aOutputFrame = new OutputFrame(-1, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);                                      // Return an empty frame
            }
        }
        catch (Exception e) {
            // The codec is reset and reinitialised, and the caller gets null.
            Debug.trace(tTrace, Debug.Level.ERROR, "Decoder(" + mCodecInfo.mMimeType + ").dequeueOutputBuffer(): " + e);
            e.printStackTrace();
            this.reset(true, e);
            return aOutputFrame;
        }
        if (aBufferId >= 0) {                                                                                                       // We succeeded
            // The limit is only raised to cover offset plus size, never lowered, and the position
            // marks the payload start.
            int   aBufferEnd = aBufferInfo.offset + aBufferInfo.size;
            mOutputBuffers[aBufferId].position(aBufferInfo.offset);
            if (mOutputBuffers[aBufferId].limit() < aBufferEnd) {
                mOutputBuffers[aBufferId].limit(aBufferEnd);
            }
            Debug.trace(tTrace, Debug.Level.STREAM3, "dequeueOutputBuffer(" + aBufferId       + ") Size = " + aBufferInfo.size    + " (" +
            mOutputBuffers[aBufferId].capacity() + ")");

            // The format is read for every frame and stored, so getColorFormat reports what the
            // decoder actually produced.
            mVideoFormat = mDecoder.getOutputFormat();
            int aWidth        = 0;
            int aHeight       = 0;
            int aStride       = 0;
            int aSliceHeight  = 0;

            if (mVideoFormat.containsKey(MediaFormat.KEY_WIDTH)) {
                aWidth = mVideoFormat.getInteger(MediaFormat.KEY_WIDTH);
            }
            if (mVideoFormat.containsKey(MediaFormat.KEY_HEIGHT)) {
                aHeight = mVideoFormat.getInteger(MediaFormat.KEY_HEIGHT);
            }
            int aColourFormat = mVideoFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT);

            // The buffer size is taken from the buffer capacity
            int   aSize = mOutputBuffers[aBufferId].capacity();

            // Fall back to the width when no stride is given
            if (mVideoFormat.containsKey("stride")) {
                aStride = mVideoFormat.getInteger("stride");
            }
            else {
                aStride = aWidth;
            }
            // Fall back to the height when no slice height is given
            if (mVideoFormat.containsKey("slice-height")) {
                aSliceHeight = mVideoFormat.getInteger("slice-height");
            }
            else {
                aSliceHeight = aHeight;
            }

            int   aCropWidth  = aWidth;
            int   aCropHeight = aHeight;
            int   aCropX      = 0;
            int   aCropY      = 0;
            // Calculate the values we use to crop the captured image with
            if (mVideoFormat.containsKey("crop-left") && mVideoFormat.containsKey("crop-right")) {
                // crop-right and crop-bottom are inclusive, so crop-left 0 and crop-right 1279
                // give a crop width of 1280; with that crop, a stride whose computed size
                // overflows the capacity becomes 0 + 1280 = 1280.
                aCropX      = mVideoFormat.getInteger("crop-left");
                aCropWidth = mVideoFormat.getInteger("crop-right") + 1 - aCropX;
                // If the reported layout does not fit the buffer, derive the stride from the crop
                int   anExpectedBufferSize = calculateExpectedBufferSize(aColourFormat, aStride, aSliceHeight);
                if (anExpectedBufferSize > aSize) {
                    aStride = aCropX + aCropWidth;
                }
            }
            if (mVideoFormat.containsKey("crop-top") && mVideoFormat.containsKey("crop-bottom")) {
                aCropY      = mVideoFormat.getInteger("crop-top");
                aCropHeight = mVideoFormat.getInteger("crop-bottom") + 1 - aCropY;
                // If the reported layout does not fit the buffer, derive the slice height from the crop
                int   anExpectedBufferSize = calculateExpectedBufferSize(aColourFormat, aStride, aSliceHeight);
                if (anExpectedBufferSize > aSize) {
                    aSliceHeight = aCropY + aCropHeight;
                }
            }
            // Whatever was reported, stride and slice height are raised to at least the right and
            // bottom crop edges; a slice height of 1072 with crop-top 0 and crop-bottom 1079
            // becomes 1080, keeping the crop window inside the described plane.
            if (aStride < (aCropX + aCropWidth)) {
                aStride = (aCropX + aCropWidth);
            }
            if (aSliceHeight < (aCropY + aCropHeight)) {
                aSliceHeight = (aCropY + aCropHeight);
            }
            Debug.trace(tTrace, Debug.Level.STREAM3,  "dequeueOutputBuffer(" + aBufferId       + ") " +
            CodecConstants.toColorFormatName(aColourFormat) +
            " Size = " + aSize +
            ", (" + aWidth + " / " + aStride + " x " + aHeight + " / " + aSliceHeight + ")" +
            " Cropping to: " + aCropWidth + "x" + aCropHeight + " (" + aCropX + "," + aCropY + ") Flags: " + Text.interpretFlags(aBufferInfo.flags, MediaCodec.class, "BUFFER_FLAG_"));
            // The slice height travels in the mColourOffset slot and the raw colour format in the
            // mFourCC slot; mSize is the buffer capacity, not the payload size from BufferInfo.
            aOutputFrame = new OutputFrame(aBufferId,      // mIndex
                    mOutputBuffers[aBufferId],              // mBuffer
                    aBufferInfo.offset,                     // mOffset
                    aSize,                                  // mSize
                    aBufferInfo.flags,                      // mFlags
                    aWidth,                                 // mWidth
                    aHeight,                                // mHeight
                    aStride,                                // mStride
                    aCropWidth,                             // mCropW
                    aCropHeight,                            // mCropH
                    aCropX,                                 // mCropX
                    aCropY,                                 // mCropY
                    aSliceHeight,                           // mColourOffset
                    aColourFormat);                         // mFourCC
        }
        return aOutputFrame;
    }

    //
    // Return an OutputFrame to the decoder
    //
    int   releaseOutputFrame(OutputFrame pOutputFrame) {
        // Starts as invalid, so a missing codec, a null frame, the placeholder with index -1 or a
        // frame already released with a null buffer all return ERROR_INVALID_FRAME without
        // touching the codec.
        int aResult = ERROR_INVALID_FRAME;

        Debug.trace(tTrace, Debug.Level.STREAM4, "releaseOutputFrame(" + (pOutputFrame == null ? -1 : pOutputFrame.mIndex) +  ")");
        if ((mDecoder != null) && (pOutputFrame != null) && (pOutputFrame.mIndex >= 0) && (pOutputFrame.mBuffer != null)) {
            try {
                // render false gives the buffer back to the codec without sending it to a surface;
                // clearing the reference makes a second release of the same frame return
                // ERROR_INVALID_FRAME.
                mDecoder.releaseOutputBuffer(pOutputFrame.mIndex, false /* render */);
                pOutputFrame.mBuffer = null;
                aResult         = ERROR_OK;
            } catch (Exception e) {
                Debug.trace(tTrace, Debug.Level.ERROR, "Decoder(" + mCodecInfo.mMimeType + ").releaseOutputBuffer(" + pOutputFrame.mIndex + "): " + e);
                e.printStackTrace();
                // A failed release still clears the reference and resets the codec, after which
                // the old index no longer refers to a held buffer.
                this.reset(true, e);
                pOutputFrame.mBuffer = null;
                aResult              = ERROR_FRAME_NOT_RELEASED;
            }
        }
        return aResult;
    }

    /**
     * Frees the native codec; reset() and release() are each tried on their own, so a failing
     * reset still lets release run. mVideoFormat and mConfigData are kept, and the next initialise
     * rebuilds from them.
     */
    private void dispose() {
        if (mDecoder != null) {
            Debug.trace(tTrace, Debug.Level.ALWAYS, "Decoder(" + mCodecInfo.mMimeType + ").dispose()");
            try {
                mDecoder.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mDecoder.release();
            } catch (Exception e) {
                Debug.trace(tTrace, Debug.Level.WARN, "Decoder(" + mCodecInfo.mMimeType + ").release(): " + e);
                e.printStackTrace();
            }
            mDecoder = null;
        }
        mInputBuffers  = null;
        mOutputBuffers = null;
    }

    private void reset (boolean pForce, Exception pCause) {
        // A null pCause comes from the just-in-time start in reserveInputFrame; the two helpers
        // classify the cause and drive both decisions below.
        boolean isRecoverable = CodecManager.isRecoverableHelper(pCause);                      // A failure in Encode or Decode required a full codec reset
        boolean isTransient   = CodecManager.isTransientHelper(pCause);                        // A possibly transient failure encountered

        Debug.trace(tTrace, Debug.Level.VERBOSE, "reset(Forced: " + pForce + ", Recoverable: " + isRecoverable + ", Transient: " + isTransient + "): " + pCause);

        // The codec itself is reset when forced or when the cause is neither recoverable nor
        // transient; if reset() throws, the codec is released and both references cleared so
        // initialise creates a new one.
        if (pForce || (!isRecoverable && !isTransient)) {
            try {
                if (mDecoder != null) {
                    mDecoder.reset();
                    mVideoFormat = null;
                }
            } catch (Exception e1) {
                Debug.trace(tTrace, Debug.Level.ERROR, "Could not reset() decoder, trying release()");
                try {
                    mDecoder.release();
                    mDecoder     = null;
                    mVideoFormat = null;
                } catch (Exception e2) {
                    Debug.trace(tTrace, Debug.Level.ERROR, "Fallback dispose() after reset() also failed");
                    e1.printStackTrace();
                }
                e1.printStackTrace();
                mDecoder     = null;
                mVideoFormat = null;
            }
        }
        // Reinitialisation is skipped only for an unforced, transient, non-recoverable cause while
        // a codec still exists; every call in this class passes pForce true, so here it always
        // reinitialises, and the status it returns is ignored.
        if (pForce || isRecoverable || !isTransient || (mDecoder == null)) {
            this.initialise(mConfigData);
        }
    }

    /**
     * Releases the native codec when the object is garbage collected.
     */
    @SuppressWarnings("all") @Override
    protected void finalize() throws Throwable
    {
        this.dispose();
        super.finalize();
    }

    /**
     * Handle for one dequeued input buffer: mIndex identifies it to the codec and mWritten, set by
     * the caller, is the number of payload bytes from position 0. decodeFrame nulls mBuffer once
     * the buffer has gone back to the codec.
     */
    private static class InputFrame {
        ByteBuffer   mBuffer;
        int          mIndex;
        int          mWritten;

        InputFrame(int pIndex, ByteBuffer pBuffer) {
            mIndex   = pIndex;
            mBuffer  = pBuffer;
            mWritten = 0;
        }
    }

    /**
     * Describes one decoded picture; index -1 with a null buffer is the placeholder returned when
     * no output was ready. mBuffer stays usable until releaseOutputFrame gives it back to the
     * codec and clears it.
     */
    private static class OutputFrame {
        ByteBuffer  mBuffer;
        int         mIndex;
        int         mOffset;
        int         mSize;
        int         mFlags;
        int         mWidth;
        int         mHeight;
        int         mStride;
        int         mCropW;
        int         mCropH;
        int         mCropX;
        int         mCropY;
        int         mColourOffset;
        int         mFourCC;

        OutputFrame(int pIndex, ByteBuffer pBuffer, int pOffset, int pSize, int pFlags, int pWidth, int pHeight,
                int pStride, int pCropW, int pCropH, int pCropX, int pCropY, int pColourOffset, int pFourCC) {
            mIndex        = pIndex;
            mBuffer       = pBuffer;
            mOffset       = pOffset;
            mSize         = pSize;
            mFlags        = pFlags;
            mWidth        = pWidth;
            mHeight       = pHeight;
            mStride       = pStride;
            mCropW        = pCropW;
            mCropH        = pCropH;
            mCropX        = pCropX;
            mCropY        = pCropY;
            mColourOffset = pColourOffset;
            mFourCC       = pFourCC;
        }
    }
}
