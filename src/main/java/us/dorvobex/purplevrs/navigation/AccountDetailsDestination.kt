/*
 * Navigation target carrying a local user ID, stored as a Long.
 */
package us.dorvobex.purplevrs.navigation

class AccountDetailsDestination(
    val localUserID: Long,
): Destination()
