/*
 * Stateless singleton Destination; every reference is the same instance.
 */
package us.dorvobex.purplevrs.navigation

object WizardRequestUserESLConsentDestination : Destination()
