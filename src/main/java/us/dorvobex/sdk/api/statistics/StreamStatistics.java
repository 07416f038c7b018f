package us.dorvobex.sdk.api.statistics;

/**
 * Stream statistics container (implemented as somewhat immutable) provides
 * information specific to the associated stream.
 *
 * A stream is the underlying media channel for a specific media type (for
 * example, audio, video or text) in a call.
 * see {@link CallStatistics} for more information.
 */
public class StreamStatistics
{
    /*
     * Constructor
     */
    StreamStatistics(
            final String payload, final long compressionMode,
            final long streamId,
            final long maxRate, final long targetRate,
            final long bitrate, final long packetCount,
            final long totPacketsLost, final double totPcktLossPrcnt,
            final double lastPcktLossPrcnt, final long jitter,
            final long frameRate, final long frameWidth, final long frameHeight,
            final long resyncRequests, final long roundTripTime,
            final long totReqPackets, final long totRspPackets,
            final long totRspOctets,
            final long encryptionType)
    {
        // Each value is stored exactly as given, without validation. Nineteen of the twenty
        // parameters are numeric and most are long, so callers must keep this order exactly: a
        // transposed pair still compiles and silently swaps two statistics.
        mPayload = payload;
        mCompressionMode = compressionMode;
        mStreamId = streamId;
        mMaxRate = maxRate;
        mTargetRate = targetRate;
        mBitrate = bitrate;
        mPacketCount = packetCount;
        mTotPacketsLost = totPacketsLost;
        // Both loss figures are doubles described as percentages. The other counters are whole
        // longs.
        mTotPcktLstPrcnt = totPcktLossPrcnt;
        mLastPcktLstPrcnt = lastPcktLossPrcnt;
        mJitter = jitter;
        mFrameRate = frameRate;
        mFrameWidth = frameWidth;
        mFrameHeight = frameHeight;
        // Frame rate, width and height are kept for every stream, whatever its media type.
        mResyncRequests = resyncRequests;
        mRoundTripTime = roundTripTime;
        // The NACK fields come from parameters without NACK in their names: totReqPackets,
        // totRspPackets and totRspOctets, in that order.
        mTotNACKReqPackets = totReqPackets;
        mTotNACKRspPackets = totRspPackets;
        mTotNACKRspOctets = totRspOctets;
        // Compression mode and encryption type are raw long codes. This class gives them no
        // meaning.
        mEncryptionType = encryptionType;
    }
    
    /**
     * Callback method to consume the stream's bitrate.
     *
     * @return the bitrate in use
     */
    public final long getBitrate()
    {
        // Getters are final, so a subclass cannot change what they report.
        return mBitrate;
    }
    
    /**
     * Callback method to consume the stream's compression mode.
     *
     * @return the compression mode in use
     */
    public final long getCompressionMode()
    {
        return mCompressionMode;
    }

    /**
     * Callback method to consume the stream's encryption type
     * @return encryption type
     */
    public final long getEncryptionType()
    {
        return mEncryptionType;
    }
    
    /**
     * Callback method to consume video stream's frame height.
     *
     * @return the frame height
     */
    public final long getFrameHeight()
    {
        return mFrameHeight;
    }
    
    /**
     * Callback method to consume video frame rate.
     *
     * @return the frame rate
     */
    public final long getFrameRate()
    {
        return mFrameRate;
    }
    
    /**
     * Callback method to consume video stream's frame width.
     *
     * @return the frame width
     */
    public final long getFrameWidth()
    {
        return mFrameWidth;
    }
    
    /**
     * Callback method to consume the stream's jitter.
     *
     * @return the jitter
     */
    public final long getJitter()
    {
        return mJitter;
    }
    
    /**
     * Callback method to consume the latest packet loss percentage (%)
     * within the stream.
     *
     * @return the packet loss latest as a percentage
     */
    public final double getLastPcktLstPrcnt()
    {
        return mLastPcktLstPrcnt;
    }
    
    /**
     * Callback method to consume the stream's maximum rate.
     *
     * @return the maximum rate
     */
    public final long getMaxRate()
    {
        return mMaxRate;
    }
    
    /**
     * Callback method to consume the total packet count across the stream.
     *
     * @return the packet count
     */
    public final long getPacketCount()
    {
        return mPacketCount;
    }
    
    /**
     * Callback method to consume the stream's payload.
     *
     * @return text-based payload identifier
     */
    public final String getPayload()
    {
        // Returns whatever string the constructor got, which may be null.
        return mPayload;
    }
    
    /**
     * Callback method to consume the number of stream resynchronization
     * requests.
     *
     * @return the resync requests count
     */
    public final long getResyncRequests()
    {
        return mResyncRequests;
    }
    
    /**
     * Callback method to consume the round trip time for the stream.
     *
     * @return the round trip time.
     */
    public final long getRoundTripTime()
    {
        return mRoundTripTime;
    }
    
    /**
     * Callback method to consume the stream ID.
     *
     * @return the stream ID
     */
    public final long getStreamId()
    {
        return mStreamId;
    }
    
    /**
     * Callback method to consume the stream's target rate.
     *
     * @return the target rate
     */
    public final long getTargetRate()
    {
        return mTargetRate;
    }
    
    /**
     * Callback method to consume the total NACK request packets.
     *
     * @return the total NACK requests
     */
    public final long getTotNACKReqPackets()
    {
        return mTotNACKReqPackets;
    }
    
    /**
     * Callback method to consume the total NACK response octets.
     *
     * @return the total NACK response octets
     */
    public final long getTotNACKRspOctets()
    {
        return mTotNACKRspOctets;
    }
    
    /**
     * Callback method to consume the total NACK response packets.
     *
     * @return the total NACK response packets
     */
    public final long getTotNACKRspPackets()
    {
        return mTotNACKRspPackets;
    }
    
    /**
     * Callback method to consume the total packet loss across the stream.
     *
     * @return the packets lost
     */
    public final long getTotPacketsLost()
    {
        return mTotPacketsLost;
    }
    
    /**
     * Callback method to consume the total packet loss percentage (%) within
     * the stream.
     *
     * @return the percentage of packet loss
     */
    public final double getTotPcktLstPrcnt()
    {
        return mTotPcktLstPrcnt;
    }
    
    /*
     * Data members
     */
    private final String mPayload;
    private final long mCompressionMode;
    private final long mStreamId;
    private final long mMaxRate;
    private final long mTargetRate;
    private final long mBitrate;
    private final long mPacketCount;
    private final long mTotPacketsLost;
    private final double mTotPcktLstPrcnt;
    private final double mLastPcktLstPrcnt;
    private final long mJitter;
    private final long mFrameRate;
    private final long mFrameWidth;
    private final long mFrameHeight;
    private final long mResyncRequests;
    private final long mRoundTripTime;
    private final long mTotNACKReqPackets;
    private final long mTotNACKRspPackets;
    private final long mTotNACKRspOctets;
    private final long mEncryptionType;
}
