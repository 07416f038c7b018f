package us.dorvobex.purplevrs.navigation

/**
 * Open, memberless base type that the navigation target classes extend.
 */
open class Destination
