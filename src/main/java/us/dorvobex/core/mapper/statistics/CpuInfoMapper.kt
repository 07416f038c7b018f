/*
 * Copies cache, count, features and frequency from a local CPU statistics model into a new
 * NetCpuInfo. Converting back is not supported, and reverseMap always throws
 * UnsupportedOperationException.
 */
package us.dorvobex.core.mapper.statistics

import us.dorvobex.core.mapper.Mapper
import us.dorvobex.core.models.statistics.CpuInfo
import us.dorvobex.core.network.model.statistics.NetCpuInfo

class CpuInfoMapper : Mapper<CpuInfo, NetCpuInfo>() {

    override fun map(value: CpuInfo) = NetCpuInfo().apply {
        cache = value.cache
        count = value.count
        features = value.features
        frequency = value.frequency
    }

    override fun reverseMap(value: NetCpuInfo): CpuInfo {
        throw UnsupportedOperationException()
    }
}
