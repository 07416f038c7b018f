package us.dorvobex.sdk.api.statistics;

/**
 * Call statistics container (implemented as somewhat immutable)
 */
public class CallStatistics
{
    /**
     * Callback method to consume audio RX stream statistics
     *
     * @return the stream statistics object
     */
    public StreamStatistics getAudioRxStream()
    {
        return mAudioRx;
    }
    
    /**
     * Callback method to consume audio TX stream statistics
     *
     * @return the stream statistics object
     */
    public StreamStatistics getAudioTxStream()
    {
        return mAudioTx;
    }
    
    /**
     * Callback method to consume the call duration
     *
     * @return the call duration
     */
    public int getCallDuration()
    {
        return mCallDuration;
    }
    
    /**
     * Callback method to consume call signaling RX stream statistics
     *
     * @return the stream statistics object
     */
    public StreamStatistics getCallRxStream()
    {
        return mCallRx;
    }
    
    /**
     * Callback method to consume call signaling TX stream statistics
     *
     * @return the stream statistics object
     */
    public StreamStatistics getCallTxStream()
    {
        return mCallTx;
    }
    
    /**
     * Callback method to consume the number of incoming calls
     *
     * @return the number of calls in
     */
    public int getNumCallsIn()
    {
        return mNumCallsIn;
    }
    
    /**
     * Callback method to consume the number of outbound calls
     *
     * @return the number of calls out
     */
    public int getNumCallsOut()
    {
        return mNumCallsOut;
    }
    
    /**
     * Callback method to consume text RX stream statistics
     *
     * @return the stream statistics object
     */
    public StreamStatistics getTextRxStream()
    {
        return mTextRx;
    }
    
    /**
     * Callback method to consume text TX stream statistics
     *
     * @return the stream statistics object
     */
    public StreamStatistics getTextTxStream()
    {
        return mTextTx;
    }
    
    /**
     * Callback method to consume video RX stream statistics
     *
     * @return the stream statistics object
     */
    public StreamStatistics getVideoRxStream()
    {
        return mVideoRx;
    }
    
    /**
     * Callback method to consume video TX stream statistics
     *
     * @return the stream statistics object
     */
    public StreamStatistics getVideoTxStream()
    {
        return mVideoTx;
    }
    
    /**
     * Indication that the call is outgoing or incoming
     *
     * @return the call direction
     */
    public boolean isOutgoing()
    {
        // True for an outgoing call, false for an incoming one.
        return mbOutgoing;
    }
    
    /*
     * Data members
     */
    private final int mNumCallsIn;
    /**
     * Fields are final, but the stream objects are the references handed to the constructor. The
     * container stays fixed only because StreamStatistics fields are final too.
     */
    private final int mNumCallsOut;
    private final int mCallDuration;
    private final boolean mbOutgoing;
    private final StreamStatistics mAudioTx;
    private final StreamStatistics mAudioRx;
    private final StreamStatistics mVideoTx;
    private final StreamStatistics mVideoRx;
    private final StreamStatistics mTextTx;
    private final StreamStatistics mTextRx;
    private final StreamStatistics mCallTx;
    private final StreamStatistics mCallRx;
    
    /*
     * Constructor
     */
    CallStatistics(
            final int numCallsIn, final int numCallsOut, final int callDuration,
            final boolean bOutgoing,
            final StreamStatistics audioTx, final StreamStatistics audioRx,
            final StreamStatistics videoTx, final StreamStatistics videoRx,
            final StreamStatistics textTx, final StreamStatistics textRx,
            final StreamStatistics callTx, final StreamStatistics callRx)
    {
        // Only code in this package can build an instance. Every argument is stored as given, with
        // no null or range check, so any stream getter returns null if the builder passed null.
        mNumCallsIn = numCallsIn;
        mNumCallsOut = numCallsOut;
        mCallDuration = callDuration;
        mbOutgoing = bOutgoing;
        // Constructor order is TX before RX for audio, video, text and call signaling in turn. All
        // eight share one type, so a swapped pair still compiles.
        mAudioTx = audioTx;
        mAudioRx = audioRx;
        mVideoTx = videoTx;
        mVideoRx = videoRx;
        mTextTx = textTx;
        mTextRx = textRx;
        mCallTx = callTx;
        mCallRx = callRx;
    }
}
