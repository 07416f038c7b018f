/*
 * Combines an input and an output device string into one Pair, input first.
 */
package us.dorvobex.purplevrs.ui

internal object DevicePairCreator : (String, String) -> Pair<String, String>
{
    override fun invoke(inDevice: String, outDevice: String) =
        Pair(inDevice, outDevice)
}
