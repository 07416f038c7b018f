/*
 * Holds CPU count, frequency, cache and feature text, which start as zero or empty.
 */
package us.dorvobex.core.models.statistics

data class CpuInfo(
    var count: Int = 0,
    var frequency: Int = 0,
    var cache: Int = 0,
    var features: String = ""
)
