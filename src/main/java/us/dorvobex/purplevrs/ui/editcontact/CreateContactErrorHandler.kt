/*
 * On contact-creation failure, releases the Espresso idling resource with a create message, then
 * prints the stack trace.
 */
package us.dorvobex.purplevrs.ui.editcontact

import us.dorvobex.purplevrs.test.EspressoIdlingResource

object CreateContactErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        EspressoIdlingResource.decrementWithMessage("create")

        error.printStackTrace()
    }
}
