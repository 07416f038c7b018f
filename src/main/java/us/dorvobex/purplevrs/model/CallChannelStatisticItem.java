/*
 * Holds one set of per-channel call statistics as a plain mutable bean: a block of rx-prefixed
 * values and a tx-prefixed block that repeats the same names, plus a title. Values go in only
 * through the setters and come back unchanged through the getters. No method computes, checks or
 * converts anything, and no field is derived from another. With only the implicit no-argument
 * constructor, every long starts at 0, every double at 0.0, and rxPayload, txPayload and title
 * start as null until set.
 */
package us.dorvobex.purplevrs.model;

/**
 * There is no equals or hashCode, so two items holding identical values still compare unequal and
 * hash differently; compare them field by field if that matters.
 */
public class CallChannelStatisticItem {
    /**
     * Only these two fields in the rx block are double, so they keep any fraction the caller
     * stores; every other numeric field is a long.
     */
    private double rxTotPcktLstPrcnt;
    private double rxLastPcktLstPrcnt;
    private long rxEncryptionType;
    private long rxCompressionMode;
    private long rxStreamId;
    private long rxRoundTripTime;
    private long rxJitter;
    private long rxPacketCount;

    private long rxMaxRate;
    private long rxTargetRate;
    private long rxBitrate;
    private long rxFrameHeight;
    private long rxFrameWidth;
    private long rxFrameRate;
    private long rxResyncRequests;
    private long rxTotNACKReqPackets;
    private long rxTotNACKRspOctets;
    private long rxTotNACKRspPackets;
    /**
     * rxPayload is the only String in the rx block. getRxPayload returns null until setRxPayload
     * is called, so code that formats it must handle null.
     */
    private String rxPayload;
    /**
     * This count is stored on its own. Nothing here keeps it consistent with rxPacketCount or the
     * two double fields, so a caller that updates one must update the others itself.
     */
    private long rxTotPacketsLost;

    /**
     * The tx block repeats the rx block field for field, in the same order. Keeping them paired
     * means a new statistic needs a field, a getter and a setter on each side.
     */
    private double txTotPcktLstPrcnt;
    private double txLastPcktLstPrcnt;
    private long txEncryptionType;
    private long txCompressionMode;
    private long txStreamId;
    private long txRoundTripTime;
    private long txJitter;
    private long txPacketCount;
    private long txMaxRate;
    private long txTargetRate;
    private long txBitrate;
    private long txFrameHeight;
    private long txFrameWidth;
    private long txFrameRate;
    private long txResyncRequests;
    private long txTotNACKReqPackets;
    private long txTotNACKRspOctets;
    private long txTotNACKRspPackets;
    /**
     * Like rxPayload, txPayload starts as null and stays null until setTxPayload is called.
     */
    private String txPayload;
    private long txTotPacketsLost;

    /**
     * title belongs to neither block, starts as null, and nothing here requires it to be set
     * before use.
     */
    private String title;

    /**
     * The getters run alphabetically, rx then title then tx, not in field order. Each returns the
     * stored value as is, with no defaulting.
     */
    public long getRxBitrate() {
        return rxBitrate;
    }

    public long getRxCompressionMode() {
        return rxCompressionMode;
    }

    public long getRxEncryptionType() {
        return rxEncryptionType;
    }

    public long getRxFrameHeight() {
        return rxFrameHeight;
    }

    public long getRxFrameRate() {
        return rxFrameRate;
    }

    public long getRxFrameWidth() {
        return rxFrameWidth;
    }

    public long getRxJitter() {
        return rxJitter;
    }

    /**
     * This getter returns a double. Using it in arithmetic with the long getters promotes the
     * result to double, so integer division does not apply.
     */
    public double getRxLastPcktLstPrcnt() {
        return rxLastPcktLstPrcnt;
    }

    public long getRxMaxRate() {
        return rxMaxRate;
    }

    public long getRxPacketCount() {
        return rxPacketCount;
    }

    public String getRxPayload() {
        return rxPayload;
    }

    public long getRxResyncRequests() {
        return rxResyncRequests;
    }

    public long getRxRoundTripTime() {
        return rxRoundTripTime;
    }

    public long getRxStreamId() {
        return rxStreamId;
    }

    public long getRxTargetRate() {
        return rxTargetRate;
    }

    public long getRxTotNACKReqPackets() {
        return rxTotNACKReqPackets;
    }

    public long getRxTotNACKRspOctets() {
        return rxTotNACKRspOctets;
    }

    public long getRxTotNACKRspPackets() {
        return rxTotNACKRspPackets;
    }

    public long getRxTotPacketsLost() {
        return rxTotPacketsLost;
    }

    public double getRxTotPcktLstPrcnt() {
        return rxTotPcktLstPrcnt;
    }

    /**
     * Returns null if setTitle was never called or was last called with null.
     */
    public String getTitle() {
        return title;
    }

    public long getTxBitrate() {
        return txBitrate;
    }

    public long getTxCompressionMode() {
        return txCompressionMode;
    }

    public long getTxEncryptionType() {
        return txEncryptionType;
    }

    public long getTxFrameHeight() {
        return txFrameHeight;
    }

    public long getTxFrameRate() {
        return txFrameRate;
    }

    public long getTxFrameWidth() {
        return txFrameWidth;
    }

    public long getTxJitter() {
        return txJitter;
    }

    public double getTxLastPcktLstPrcnt() {
        return txLastPcktLstPrcnt;
    }

    public long getTxMaxRate() {
        return txMaxRate;
    }

    public long getTxPacketCount() {
        return txPacketCount;
    }

    public String getTxPayload() {
        return txPayload;
    }

    public long getTxResyncRequests() {
        return txResyncRequests;
    }

    public long getTxRoundTripTime() {
        return txRoundTripTime;
    }

    public long getTxStreamId() {
        return txStreamId;
    }

    public long getTxTargetRate() {
        return txTargetRate;
    }

    public long getTxTotNACKReqPackets() {
        return txTotNACKReqPackets;
    }

    public long getTxTotNACKRspOctets() {
        return txTotNACKRspOctets;
    }

    public long getTxTotNACKRspPackets() {
        return txTotNACKRspPackets;
    }

    public long getTxTotPacketsLost() {
        return txTotPacketsLost;
    }

    public double getTxTotPcktLstPrcnt() {
        return txTotPcktLstPrcnt;
    }

    /**
     * The setters accept any value, including negatives, 0 and Long.MIN_VALUE, with no range
     * check. A later call simply overwrites the earlier value.
     */
    public void setRxBitrate(long rxBitrate) {
        this.rxBitrate = rxBitrate;
    }

    public void setRxCompressionMode(long rxCompressionMode) {
        this.rxCompressionMode = rxCompressionMode;
    }

    public void setRxEncryptionType(long rxEncryptionType) {
        this.rxEncryptionType = rxEncryptionType;
    }

    public void setRxFrameHeight(long rxFrameHeight) {
        this.rxFrameHeight = rxFrameHeight;
    }

    public void setRxFrameRate(long rxFrameRate) {
        this.rxFrameRate = rxFrameRate;
    }

    public void setRxFrameWidth(long rxFrameWidth) {
        this.rxFrameWidth = rxFrameWidth;
    }

    public void setRxJitter(long rxJitter) {
        this.rxJitter = rxJitter;
    }

    /**
     * The double setters store NaN and infinities as given. A stored NaN compares unequal to
     * everything, itself included, in later checks.
     */
    public void setRxLastPcktLstPrcnt(double rxLastPcktLstPrcnt) {
        this.rxLastPcktLstPrcnt = rxLastPcktLstPrcnt;
    }

    public void setRxMaxRate(long rxMaxRate) {
        this.rxMaxRate = rxMaxRate;
    }

    public void setRxPacketCount(long rxPacketCount) {
        this.rxPacketCount = rxPacketCount;
    }

    /**
     * Passing null is accepted and returns the field to its initial state.
     */
    public void setRxPayload(String rxPayload) {
        this.rxPayload = rxPayload;
    }

    public void setRxResyncRequests(long rxResyncRequests) {
        this.rxResyncRequests = rxResyncRequests;
    }

    public void setRxRoundTripTime(long rxRoundTripTime) {
        this.rxRoundTripTime = rxRoundTripTime;
    }

    public void setRxStreamId(long rxStreamId) {
        this.rxStreamId = rxStreamId;
    }

    public void setRxTargetRate(long rxTargetRate) {
        this.rxTargetRate = rxTargetRate;
    }

    public void setRxTotNACKReqPackets(long rxTotNACKReqPackets) {
        this.rxTotNACKReqPackets = rxTotNACKReqPackets;
    }

    public void setRxTotNACKRspOctets(long rxTotNACKRspOctets) {
        this.rxTotNACKRspOctets = rxTotNACKRspOctets;
    }

    public void setRxTotNACKRspPackets(long rxTotNACKRspPackets) {
        this.rxTotNACKRspPackets = rxTotNACKRspPackets;
    }

    public void setRxTotPacketsLost(long rxTotPacketsLost) {
        this.rxTotPacketsLost = rxTotPacketsLost;
    }

    public void setRxTotPcktLstPrcnt(double rxTotPcktLstPrcnt) {
        this.rxTotPcktLstPrcnt = rxTotPcktLstPrcnt;
    }

    /**
     * Any string, including null or empty, is kept as given.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxBitrate(long txBitrate) {
        this.txBitrate = txBitrate;
    }

    public void setTxCompressionMode(long txCompressionMode) {
        this.txCompressionMode = txCompressionMode;
    }

    public void setTxEncryptionType(long txEncryptionType) {
        this.txEncryptionType = txEncryptionType;
    }

    public void setTxFrameHeight(long txFrameHeight) {
        this.txFrameHeight = txFrameHeight;
    }

    public void setTxFrameRate(long txFrameRate) {
        this.txFrameRate = txFrameRate;
    }

    public void setTxFrameWidth(long txFrameWidth) {
        this.txFrameWidth = txFrameWidth;
    }

    public void setTxJitter(long txJitter) {
        this.txJitter = txJitter;
    }

    public void setTxLastPcktLstPrcnt(double txLastPcktLstPrcnt) {
        this.txLastPcktLstPrcnt = txLastPcktLstPrcnt;
    }

    public void setTxMaxRate(long txMaxRate) {
        this.txMaxRate = txMaxRate;
    }

    public void setTxPacketCount(long txPacketCount) {
        this.txPacketCount = txPacketCount;
    }

    public void setTxPayload(String txPayload) {
        this.txPayload = txPayload;
    }

    public void setTxResyncRequests(long txResyncRequests) {
        this.txResyncRequests = txResyncRequests;
    }

    public void setTxRoundTripTime(long txRoundTripTime) {
        this.txRoundTripTime = txRoundTripTime;
    }

    public void setTxStreamId(long txStreamId) {
        this.txStreamId = txStreamId;
    }

    public void setTxTargetRate(long txTargetRate) {
        this.txTargetRate = txTargetRate;
    }

    public void setTxTotNACKReqPackets(long txTotNACKReqPackets) {
        this.txTotNACKReqPackets = txTotNACKReqPackets;
    }

    public void setTxTotNACKRspOctets(long txTotNACKRspOctets) {
        this.txTotNACKRspOctets = txTotNACKRspOctets;
    }

    public void setTxTotNACKRspPackets(long txTotNACKRspPackets) {
        this.txTotNACKRspPackets = txTotNACKRspPackets;
    }

    public void setTxTotPacketsLost(long txTotPacketsLost) {
        this.txTotPacketsLost = txTotPacketsLost;
    }

    /**
     * The item keeps no history. Each setter replaces the previous value, so the object holds only
     * the latest values written to it.
     */
    public void setTxTotPcktLstPrcnt(double txTotPcktLstPrcnt) {
        this.txTotPcktLstPrcnt = txTotPcktLstPrcnt;
    }
}
