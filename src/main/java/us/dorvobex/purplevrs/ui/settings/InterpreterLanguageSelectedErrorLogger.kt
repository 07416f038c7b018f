/*
 * Reports a failure through Logger.e under the tag "Settings.VM", putting the language captured at
 * construction into the message and passing the throwable along.
 */
package us.dorvobex.purplevrs.ui.settings

import us.dorvobex.core.util.Logger

class InterpreterLanguageSelectedErrorLogger(
        private val language: String
): (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Logger.e(
            "Settings.VM",
            "onInterpreterLanguageSelected() language: $language error",
            e)
}
