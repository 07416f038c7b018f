/*
 * Strips formatting from a phone number by delegating to NumberUtil.unformatNumber; it holds no
 * state of its own.
 */
package us.dorvobex.purplevrs.ui.editcontact

import us.dorvobex.core.util.NumberUtil

object ChangeBlockStatusNumberUnformatter : (String) -> String {
    override fun invoke(number: String): String = NumberUtil.unformatNumber(number)
}
