/*
 * Holds ten string constants, each equal to its own identifier, that the code uses as feature
 * config names.
 */
package us.dorvobex.purplevrs.utils

// Names of the feature configs.
object FeaturesConfigsNames {
    const val popLights = "popLights"
    const val callTransfer = "callTransfer"
    const val callWaiting = "callWaiting"
    const val geo911v2 = "geo911v2"
    const val pip = "pip"
    const val vriTools = "vriTools"
    const val issueReporting = "issueReporting"
    const val debugTools = "debugTools"
    const val portraitLayout = "portraitLayout"
    const val callCustomerCareWithoutUser = "callCustomerCareWithoutUser"
}
