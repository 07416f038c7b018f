/*
 * Flattens a pair of stream statistics into one call-channel item by copying the same twenty
 * fields twice, once to setters with an Rx prefix and once to setters with a Tx prefix. The pair's
 * first element supplies the Rx side and its second the Tx side, so a Pair built in the other
 * order swaps the received and sent figures. reverseMap is not implemented and returns null.
 */
package us.dorvobex.purplevrs.mapper;

import android.util.Pair;

import us.dorvobex.core.mapper.Mapper;
import us.dorvobex.core.models.sip.StreamStatistics;
import us.dorvobex.purplevrs.model.CallChannelStatisticItem;

public class StatisticItemMapper extends Mapper<Pair<StreamStatistics,StreamStatistics>, CallChannelStatisticItem> {
    @Override
    public CallChannelStatisticItem map(Pair<StreamStatistics, StreamStatistics> model) {
        CallChannelStatisticItem statisticItem = new CallChannelStatisticItem();
        // Received-side figures: each getter of model.first feeds the setter of the same name with
        // an Rx prefix.
        statisticItem.setRxPayload(model.first.getPayload());
        statisticItem.setRxCompressionMode(model.first.getCompressionMode());
        statisticItem.setRxStreamId(model.first.getStreamId());
        statisticItem.setRxMaxRate(model.first.getMaxRate());
        statisticItem.setRxTargetRate(model.first.getTargetRate());
        statisticItem.setRxBitrate(model.first.getBitrate());
        statisticItem.setRxPacketCount(model.first.getPacketCount());
        statisticItem.setRxTotPacketsLost(model.first.getTotPacketsLost());
        // Packet loss arrives as two separate values, total and last, which are copied unchanged;
        // no percentage is computed here.
        statisticItem.setRxTotPcktLstPrcnt(model.first.getTotPcktLstPrcnt());
        statisticItem.setRxLastPcktLstPrcnt(model.first.getLastPcktLstPrcnt());
        statisticItem.setRxJitter(model.first.getJitter());
        statisticItem.setRxFrameRate(model.first.getFrameRate());
        statisticItem.setRxFrameWidth(model.first.getFrameWidth());
        statisticItem.setRxFrameHeight(model.first.getFrameHeight());
        statisticItem.setRxResyncRequests(model.first.getResyncRequests());
        statisticItem.setRxRoundTripTime(model.first.getRoundTripTime());
        statisticItem.setRxTotNACKReqPackets(model.first.getTotNACKReqPackets());
        statisticItem.setRxTotNACKRspPackets(model.first.getTotNACKRspPackets());
        statisticItem.setRxTotNACKRspOctets(model.first.getTotNACKRspOctets());
        statisticItem.setRxEncryptionType(model.first.getEncryptionType());

        // Sent-side figures mirror the block above field for field, read from model.second into Tx
        // setters; a field added to one block needs adding to the other to keep both sides
        // matched.
        statisticItem.setTxPayload(model.second.getPayload());
        statisticItem.setTxCompressionMode(model.second.getCompressionMode());
        statisticItem.setTxStreamId(model.second.getStreamId());
        statisticItem.setTxMaxRate(model.second.getMaxRate());
        statisticItem.setTxTargetRate(model.second.getTargetRate());
        statisticItem.setTxBitrate(model.second.getBitrate());
        statisticItem.setTxPacketCount(model.second.getPacketCount());
        statisticItem.setTxTotPacketsLost(model.second.getTotPacketsLost());
        statisticItem.setTxTotPcktLstPrcnt(model.second.getTotPcktLstPrcnt());
        statisticItem.setTxLastPcktLstPrcnt(model.second.getLastPcktLstPrcnt());
        statisticItem.setTxJitter(model.second.getJitter());
        statisticItem.setTxFrameRate(model.second.getFrameRate());
        statisticItem.setTxFrameWidth(model.second.getFrameWidth());
        statisticItem.setTxFrameHeight(model.second.getFrameHeight());
        statisticItem.setTxResyncRequests(model.second.getResyncRequests());
        statisticItem.setTxRoundTripTime(model.second.getRoundTripTime());
        statisticItem.setTxTotNACKReqPackets(model.second.getTotNACKReqPackets());
        statisticItem.setTxTotNACKRspPackets(model.second.getTotNACKRspPackets());
        statisticItem.setTxTotNACKRspOctets(model.second.getTotNACKRspOctets());
        statisticItem.setTxEncryptionType(model.second.getEncryptionType());
        return statisticItem;
    }

    @Override
    public Pair<StreamStatistics, StreamStatistics> reverseMap(CallChannelStatisticItem model) {
        return null;
    }
}
