/*
 * Holds two string keys, each equal to its own name, for the ESL consent and permission requests.
 */
package us.dorvobex.purplevrs.utils

object ESLFlow {
    object Key {
        const val RequestUserESLConsent = "RequestUserESLConsent"
        const val RequestPermissionForESL = "RequestPermissionForESL"
    }
}
