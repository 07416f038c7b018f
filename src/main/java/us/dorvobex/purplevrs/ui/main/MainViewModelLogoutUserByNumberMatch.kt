/*
 * Predicate that matches a user when any of its ten-digit number entries contains the stored
 * number; null entries are skipped.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.database.entity.UserEntity

internal class MainViewModelLogoutUserByNumberMatch(
    number: String
) : (UserEntity) -> Boolean {

    private val number = number

    override fun invoke(user: UserEntity): Boolean {
        for (entity in user.tenDigitNumbers) {
            val fullNumber = entity.number
            // This is a substring match, so a stored 5551234567 matches 1234.
            if(fullNumber != null && fullNumber.contains(number)) return true
        }
        return false
    }
}
