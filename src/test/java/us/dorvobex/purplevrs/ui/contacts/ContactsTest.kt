package us.dorvobex.purplevrs.ui.contacts

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ciccerone.ResultRouter
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.AppViewModels
import us.dorvobex.purplevrs.ui.call.SignedInUser
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsFragment
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsViewModel
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactViewModel
import us.dorvobex.stubs.backend.BackendServer

/**
 * The contact screens' view models for a signed-in user of the backend stand-in: a contact created
 * on the edit screen, then found in the contacts list and opened in its details; the edit screen's
 * limit on numbers per contact.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer()
        backend.start()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun newContactScreen(): AddEditContactViewModel {
        val viewModel = AppViewModels.of<AddEditContactViewModel>(AddEditContactFragment()) {
            (it as AddEditContactFragment).viewModelFactory
        }
        viewModel.init(null, AddEditContactViewModel.NO_ID, null)
        return viewModel
    }

    @Test
    fun aContactSavedWithTwoNumbersShowsInTheListAndInItsDetails() {
        SignedInUser.signIn()
        val edit = newContactScreen()
        val navigation = AppViewModels.record(edit.navigation)
        val states = AppViewModels.record(edit.state)

        edit.changeFirstName("Carl")
        edit.changeLastName("Moss")
        edit.addNumber()
        AppViewModels.await { states.lastOrNull()?.takeIf { it.numbers.size == 1 } }
        edit.changeNumber("(555) 010-3001", 0)
        edit.addNumber()
        AppViewModels.await { states.lastOrNull()?.takeIf { it.numbers.size == 2 } }
        edit.changeNumber("5550103002", 1)
        edit.save()
        // A saved contact closes the screen; with no router that is an exit through navigation.
        AppViewModels.await { navigation.firstOrNull { it is ExitDestination } }

        val list = AppViewModels.of<ContactsListViewModel>(ContactsFragment()) {
            (it as ContactsFragment).viewModelFactory
        }
        val actions = AppViewModels.record(list.actions)
        list.init(null, null, ViewMode.DEFAULT)
        list.observeContacts()
        val carl = AppViewModels.await {
            actions.filterIsInstance<ContactsListViewModel.ShowContactsList>().lastOrNull()
                ?.list?.firstOrNull { it.displayName == "Carl Moss" }
        }
        assertEquals(listOf("5550103001", "5550103002"), carl.numbers.map { it.number }.sorted())

        val details = AppViewModels.of<ContactDetailsViewModel>(ContactDetailsFragment()) {
            (it as ContactDetailsFragment).viewModelFactory
        }
        val detailStates = AppViewModels.record(details.state)
        details.init(ResultRouter())
        details.getDetails(carl)
        val shown = AppViewModels.await {
            detailStates.lastOrNull()?.takeIf { it.contactName.isNotEmpty() && it.contactNumbersList.isNotEmpty() }
        }
        assertEquals("Carl Moss", shown.contactName)
        assertEquals(listOf("5550103001", "5550103002"), shown.contactNumbersList.map { it.number }.sorted())
    }

    @Test
    fun aContactTakesTenNumbersAndRefusesTheEleventh() {
        SignedInUser.signIn()
        val edit = newContactScreen()
        val states = AppViewModels.record(edit.state)
        val actions = AppViewModels.record(edit.action)

        repeat(AddEditContactViewModel.MAX_NUMBERS_COUNT) { edit.addNumber() }
        AppViewModels.await { states.lastOrNull()?.takeIf { it.numbers.size == 10 } }
        edit.addNumber()

        val refusal = actions.filterIsInstance<AddEditContactViewModel.ProcessContactError>().single()
        assertEquals(R.string.max_contacts_error, refusal.msg)
        assertEquals(10, states.last().numbers.size)
    }
}
