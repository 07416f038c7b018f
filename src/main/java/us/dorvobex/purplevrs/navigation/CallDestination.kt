package us.dorvobex.purplevrs.navigation

import us.dorvobex.purplevrs.model.CallInfo

/**
 * Navigation target that carries a CallInfo object as its argument.
 */
class CallDestination(
    val callInfo: CallInfo,
): Destination()
