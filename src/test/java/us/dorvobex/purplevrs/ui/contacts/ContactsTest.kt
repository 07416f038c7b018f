package us.dorvobex.purplevrs.ui.contacts

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.FromTheStart
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsFragment
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactViewModel
import us.dorvobex.stubs.backend.array
import us.dorvobex.stubs.backend.str

/**
 * The contact screens' view models for a signed-in user of the backend stand-in: a contact created
 * on the edit screen, then found in the contacts list and opened in its details; the edit screen's
 * limit on numbers per contact. From the start: a contact edited from its details and saved; the
 * new contact's form with its number row whole and its hints in words.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsTest : WithBackend() {

    /**
     * The edit screen for a new contact, returned only once its current state is set up.
     */
    private fun newContactScreen(): AddEditContactViewModel {
        val viewModel = ScreenViewModels.of<AddEditContactViewModel>(AddEditContactFragment()) {
            (it as AddEditContactFragment).viewModelFactory
        }
        // NO_ID makes this a new contact rather than an edit of a stored one.
        viewModel.init(null, AddEditContactViewModel.NO_ID, null)
        // The new contact is set up once the current user is read; edits before that are dropped.
        ScreenViewModels.await { viewModel.contactCurrentState }
        return viewModel
    }

    @Test
    fun aContactSavedWithTwoNumbersShowsInTheListAndInItsDetails() {
        ScreenViewModels.signIn()
        val edit = newContactScreen()
        // Navigation is recorded before save, so the exit is caught whenever it comes.
        val navigation = ScreenViewModels.record(edit.navigation)
        val states = ScreenViewModels.record(edit.state)

        edit.changeFirstName("Carl")
        edit.changeLastName("Moss")
        // A new contact's form starts with one number to fill in
        ScreenViewModels.await { states.lastOrNull()?.takeIf { it.numbers.size == 1 } }
        // Typed with formatting; the list and details below expect digits only.
        edit.changeNumber("(555) 010-3001", 0)
        edit.addNumber()
        ScreenViewModels.await { states.lastOrNull()?.takeIf { it.numbers.size == 2 } }
        // Index 1 is the row addNumber just added.
        edit.changeNumber("5550103002", 1)
        edit.save()
        // A saved contact closes the screen; with no router that is an exit through navigation.
        ScreenViewModels.await { navigation.firstOrNull { it is ExitDestination } }

        val list = ScreenViewModels.of<ContactsListViewModel>(ContactsFragment()) {
            (it as ContactsFragment).viewModelFactory
        }
        val actions = ScreenViewModels.record(list.actions)
        list.init(null, null, ViewMode.DEFAULT)
        // The list is published as ShowContactsList actions only once contacts are observed.
        list.observeContacts()
        val carl = ScreenViewModels.await {
            actions.filterIsInstance<ContactsListViewModel.ShowContactsList>().lastOrNull()
                ?.list?.firstOrNull { it.displayName == "Carl Moss" }
        }
        // Saved numbers keep their digits: "(555) 010-3001" is listed as 5550103001. The numbers
        // are sorted because their order is not asserted.
        assertEquals(listOf("5550103001", "5550103002"), carl.numbers.map { it.number }.sorted())

        val details = ScreenViewModels.of<ContactDetailsViewModel>(ContactDetailsFragment()) {
            (it as ContactDetailsFragment).viewModelFactory
        }
        val detailStates = ScreenViewModels.record(details.state)
        details.init(ResultRouter())
        details.getDetails(carl)
        val shown = ScreenViewModels.await {
            // States with the name or the numbers still empty are skipped, so both are checked on
            // one state.
            detailStates.lastOrNull()?.takeIf { it.contactName.isNotEmpty() && it.contactNumbersList.isNotEmpty() }
        }
        assertEquals("Carl Moss", shown.contactName)
        assertEquals(listOf("5550103001", "5550103002"), shown.contactNumbersList.map { it.number }.sorted())
    }

    @Test
    fun aContactTakesTenNumbersAndRefusesTheEleventh() {
        ScreenViewModels.signIn()
        val edit = newContactScreen()
        val states = ScreenViewModels.record(edit.state)
        val actions = ScreenViewModels.record(edit.action)

        // The form starts with one number row, so MAX_NUMBERS_COUNT - 1 adds fill it to the limit
        // of 10 checked below.
        repeat(AddEditContactViewModel.MAX_NUMBERS_COUNT - 1) { edit.addNumber() }
        ScreenViewModels.await { states.lastOrNull()?.takeIf { it.numbers.size == 10 } }
        edit.addNumber()

        // single(): the nine adds within the limit raised no error, and the one past it raised
        // exactly one.
        val refusal = actions.filterIsInstance<AddEditContactViewModel.ProcessContactError>().single()
        assertEquals(R.string.max_contacts_error, refusal.msg)
        // The refused add leaves the rows as they were.
        assertEquals(10, states.last().numbers.size)
    }

    /**
     * From the start: Ann Lee and Bob Stone are listed whole, each on one line whose end opens the
     * details; Ann Lee's details offer Edit by its word; her form, once loaded, takes a new
     * last name, and Save, found by its word below her numbers and scrolled to, sends it to the server.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // names measured as on a device
    fun aContactEditedFromItsDetailsIsSavedThroughSave() {
        val activity = FromTheStart.signedIn()
        FromTheStart.tapTab(activity, R.string.contacts_tab_title)
        val list = FromTheStart.shown<View>(activity, R.id.contacts_list_rv)
        // Rects read before layout would hold stale or zero sizes.
        FromTheStart.await("the list laid out") { !list.isLayoutRequested }
        for (name in listOf("Ann Lee", "Bob Stone")) {
            val row = FromTheStart.inRowOf(activity, name, R.id.listItemCl)
            val (listSeen, rowSeen) = Rect() to Rect()
            list.getGlobalVisibleRect(listSeen)
            // A visible rect with the row's full height, inside the list's visible rect, means the
            // row is neither clipped nor cut at the list's edge.
            assertTrue("$name's row ($rowSeen) whole in the list ($listSeen)",
                row.getGlobalVisibleRect(rowSeen) && rowSeen.height() == row.height && listSeen.contains(rowSeen))
            // The details part spans the row's end, beside the name and around the details mark
            val (end, nameAt) = FromTheStart.onScreen(row.findViewById(R.id.onContactDetailsClick)) to FromTheStart.onScreen(row.findViewById(R.id.contact_name_tv))
            // The details area must end at the row's right edge, span the name's height and
            // enclose the details icon.
            assertTrue("$name at $nameAt, details at $end in ${FromTheStart.onScreen(row)}", end.right == FromTheStart.onScreen(row).right &&
                end.top <= nameAt.top && nameAt.bottom <= end.bottom && end.contains(FromTheStart.onScreen(row.findViewById(R.id.contact_details_iv))))
        }
        FromTheStart.tap(FromTheStart.inRowOf(activity, "Ann Lee", R.id.onContactDetailsClick))
        // The details' title reads words, not the layout's placeholder
        FromTheStart.await("the details' title") { FromTheStart.shown<TextView>(activity, R.id.contact_details_title_tv).text.toString() == "Contacts" }
        FromTheStart.tap(FromTheStart.shownText(activity, activity.getString(R.string.menu_item_edit)))
        FromTheStart.await("Ann's form loaded") {
            FromTheStart.shown<EditText>(activity, R.id.edit_contact_last_name_et).text.toString() == "Lee"
        }
        FromTheStart.type(activity, R.id.edit_contact_last_name_et, "Leland")
        val save = FromTheStart.shownText(activity, activity.getString(R.string.save))
        // The user scrolls the form down to it; it then lies inside the window.
        save.requestRectangleOnScreen(Rect(0, 0, save.width, save.height), true)
        // Window coordinates: the top at 0 or below and the bottom within the decor view's height
        // means Save is wholly inside the window.
        FromTheStart.await("Save inside the window") {
            val at = IntArray(2).also(save::getLocationInWindow)
            at[1] >= 0 && at[1] + save.height <= activity.window.decorView.height
        }
        FromTheStart.tap(save)
        FromTheStart.await("Ann Leland saved") {
            // The store is read under its lock, so the check does not race with the save being
            // written.
            synchronized(backend.store) {
                backend.store.users[0].asJsonObject.array("contacts").any { it.asJsonObject.str("LastName") == "Leland" }
            }
        }
    }

    /**
     * From the start, Add contact from the contacts menu: its empty fields' hints read as words, its
     * one number row is seen whole (favourite box, number type and block icon), and Save is scrolled to.
     */
    @Test
    fun aNewContactsFormShowsItsWholeNumberRowAndHintsInWords() {
        val activity = FromTheStart.signedIn()
        FromTheStart.tapTab(activity, R.string.contacts_tab_title)
        FromTheStart.tapMenuItem(activity, R.id.action_add_contact)
        assertEquals("First name", FromTheStart.shown<EditText>(activity, R.id.edit_contact_first_name_et).hint.toString())
        assertEquals("Last name", FromTheStart.shown<EditText>(activity, R.id.edit_contact_last_name_et).hint.toString())
        assertEquals("Contact number", FromTheStart.shown<EditText>(activity, R.id.contact_number_et).hint.toString())
        val row = FromTheStart.shown<View>(activity, R.id.list_item_cl)
        FromTheStart.inSight(row)
        for (id in listOf(R.id.contact_number_item_is_favorite_cb, R.id.contact_number_type_tv, R.id.is_blocked_iv)) {
            FromTheStart.inSight(row.findViewById<View>(id))
        }
        FromTheStart.inSight(FromTheStart.shownText(activity, activity.getString(R.string.save)))
    }
}
