package us.dorvobex.purplevrs.navigation

/**
 * Singleton navigation target: one shared instance, with no arguments to carry.
 */
object AutoCallerDestination: Destination()
