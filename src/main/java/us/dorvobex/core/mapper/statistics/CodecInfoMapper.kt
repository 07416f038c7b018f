package us.dorvobex.core.mapper.statistics

import us.dorvobex.core.mapper.Mapper
import us.dorvobex.core.models.statistics.CodecInfo
import us.dorvobex.core.network.model.statistics.NetCodecInfo

/**
 * One-way mapper from the codec statistics model to its network form; reverseMap always throws
 * UnsupportedOperationException.
 */
class CodecInfoMapper : Mapper<CodecInfo, NetCodecInfo>() {

    /**
     * Copies each available and selected flag field by field into a fresh NetCodecInfo.
     */
    override fun map(value: CodecInfo) = NetCodecInfo().apply {
        availableH263 = value.availableH263
        availableH264 = value.availableH264
        availableH265 = value.availableH265
        availableVP8 = value.availableVP8
        availableVP9 = value.availableVP9
        selectedH263 = value.selectedH263
        selectedH264 = value.selectedH264
        selectedH265 = value.selectedH265
        selectedVP8 = value.selectedVP8
        selectedVP9 = value.selectedVP9
    }

    override fun reverseMap(value: NetCodecInfo): CodecInfo {
        throw UnsupportedOperationException()
    }
}
