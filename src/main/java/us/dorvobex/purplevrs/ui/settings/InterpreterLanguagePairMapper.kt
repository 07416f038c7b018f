/*
 * Pairs each UserEntity it receives with the language fixed at construction, so later steps get
 * both values together.
 */
package us.dorvobex.purplevrs.ui.settings

import us.dorvobex.core.database.entity.UserEntity

class InterpreterLanguagePairMapper(
        private val selectedLanguage: String
): (UserEntity) -> Pair<UserEntity, String> {
    override fun invoke(it: UserEntity) = Pair(it, selectedLanguage)
}
