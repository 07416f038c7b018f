/*
 * Destination for one permission and its two texts; data-class equality compares all three
 * strings.
 */
package us.dorvobex.purplevrs.navigation

data class WizardRequestPermissionsDestination(
    val permission: String,
    val explanation: String,
    val deniedExplanation: String
) : Destination()
