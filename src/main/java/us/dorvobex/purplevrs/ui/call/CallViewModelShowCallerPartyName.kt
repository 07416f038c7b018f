/*
 * Sets the caller name shown in the call state from a list of contacts. It falls back first to the
 * name passed in and then to the formatted number already held in state.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.model.ContactItem

internal class CallViewModelShowCallerPartyName(
    private val callerName: String,
    private val viewModel: CallViewModel
) : kotlin.jvm.functions.Function1<List<ContactItem>, Unit> {
    /**
     * Picks a display name: the first contact's full name, then callerName, then the formatted
     * number.
     */
    override fun invoke(contacts: List<ContactItem>) {
        // Trimming means a contact with both names empty counts as no name and falls through.
        var callerPartyName = if (contacts.isNotEmpty()) "${contacts[0].firstName} ${contacts[0].lastName}".trim() else ""
        // Example: no contacts and callerName "" reach the number branch, while no contacts and
        // callerName "X" give "X".
        if (callerPartyName.isEmpty()) {
            callerPartyName = if (callerName.isNotEmpty()) {
                callerName
            } else {
                // Throws if _state has no value when this runs.
                val phoneNumber = viewModel._state.value!!.number
                NumberUtil.getFormattedPhoneNumber(phoneNumber)
            }
        }
        // Copies the state so only callerPartyName changes.
        viewModel._state.value = viewModel._state.value!!.copy(callerName = callerPartyName)
    }
}
