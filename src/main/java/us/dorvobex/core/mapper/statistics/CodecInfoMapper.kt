/*
 * Converts a local codec statistics model into a new network model, copying the available and
 * selected flags for H263, H264, H265, VP8 and VP9 through paired getters and setters. Only this
 * direction works, because reverseMap always throws UnsupportedOperationException.
 */
package us.dorvobex.core.mapper.statistics

import us.dorvobex.core.mapper.Mapper
import us.dorvobex.core.models.statistics.CodecInfo
import us.dorvobex.core.network.model.statistics.NetCodecInfo

class CodecInfoMapper : Mapper<CodecInfo, NetCodecInfo>() {

    override fun map(value: CodecInfo) = NetCodecInfo().apply {
        setAvailableH263(value.getAvailableH263())
        setAvailableH264(value.getAvailableH264())
        setAvailableH265(value.getAvailableH265())
        setAvailableVP8(value.getAvailableVP8())
        setAvailableVP9(value.getAvailableVP9())
        setSelectedH263(value.getSelectedH263())
        setSelectedH264(value.getSelectedH264())
        setSelectedH265(value.getSelectedH265())
        setSelectedVP8(value.getSelectedVP8())
        setSelectedVP9(value.getSelectedVP9())
    }

    override fun reverseMap(value: NetCodecInfo): CodecInfo {
        throw UnsupportedOperationException()
    }
}
