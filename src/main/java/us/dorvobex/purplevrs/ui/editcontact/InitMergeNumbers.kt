/*
 * Tops up a contact's number list in place with numbers from an optional extra contact, stopping
 * at ten entries in total.
 */
package us.dorvobex.purplevrs.ui.editcontact

import kotlin.math.min
import us.dorvobex.purplevrs.model.ContactItem

private class InitMergeNumbers internal constructor(
        private val extraNewContact: ContactItem?
) : (ContactItem) -> ContactItem {
    override fun invoke(newContact: ContactItem): ContactItem = newContact.apply {
        // A contact whose numbers list is null is returned unchanged.
        val numbers = numbers?: return@apply

        // Fill up to 10 numbers with those of the extra contact
        extraNewContact?.numbers?.apply {
            // With 7 existing numbers this is 3. At 10 or more it is zero or negative, so nothing
            // is copied.
            val amountToCopyFromLatestCall = 10 - numbers.size
            if (isNotEmpty() && amountToCopyFromLatestCall > 0) {
                // Takes the first entries of the extra list; for example, 7 existing numbers and 5
                // extra ones add 3, giving 10.
                numbers.addAll(subList(0, min(amountToCopyFromLatestCall, size)))
            }
        }
    }
}
