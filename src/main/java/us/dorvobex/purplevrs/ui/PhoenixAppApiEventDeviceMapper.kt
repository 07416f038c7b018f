/*
 * Combines the API event given at construction with an input and an output device string into one
 * Triple, in that order.
 */
package us.dorvobex.purplevrs.ui

import us.dorvobex.core.models.sip.APIEvent

internal class PhoenixAppApiEventDeviceMapper(private val apiEvent: APIEvent) : (String, String) -> Triple<APIEvent, String, String> {
    override fun invoke(inputDevice: String, outputDevice: String): Triple<APIEvent, String, String> {
        return Triple(apiEvent, inputDevice, outputDevice)
    }
}
