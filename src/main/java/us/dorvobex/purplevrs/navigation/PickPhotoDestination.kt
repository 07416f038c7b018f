package us.dorvobex.purplevrs.navigation

/**
 * Navigation target with no arguments, a plain Destination subclass.
 */
class PickPhotoDestination: Destination()
