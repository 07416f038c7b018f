package us.dorvobex.purplevrs.navigation

/**
 * Navigation target carrying a token string as its only argument.
 */
class VriOnTheFlyDeepLinkHandlerDestination(
    val token: String,
): Destination()
