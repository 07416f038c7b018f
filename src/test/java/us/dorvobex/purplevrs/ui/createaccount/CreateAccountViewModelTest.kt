package us.dorvobex.purplevrs.ui.createaccount

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountViewModel.RegistrationStep
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountViewModel.State

/**
 * The registration flow of CreateAccountViewModel: form checks, agreements and the sign-up sent to
 * the backend stand-in as a sales lead.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAccountViewModelTest : WithBackend() {

    /**
     * Read from Robolectric's application on each use, to resolve the expected error strings.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun viewModel(): CreateAccountViewModel =
        ScreenViewModels.of(CreateAccountFragment()) { (it as CreateAccountFragment).viewModelFactory }

    /**
     * Fills first and last name, ZIP, e-mail and VP number with values the form check accepts in
     * the tests that use it; only the e-mail can be swapped, so that a single field can be made
     * wrong.
     */
    private fun CreateAccountViewModel.fillForm(email: String = "sam.new@mail.example") {
        updateFirstName("Sam")
        updateLastName("New")
        updateZipCode("95814")
        updateEmailAddress(email)
        updateVpNumber("(555) 010-2222")
    }

    /**
     * Records every action, not only errors; callers pick out ShowError with filterIsInstance.
     */
    private fun errorsOf(viewModel: CreateAccountViewModel) =
        ScreenViewModels.record(viewModel.actions)

    @Test
    fun aCompleteRegistrationIsSentAndEndsOnTheSuccessPage() {
        val viewModel = viewModel()
        val steps = ScreenViewModels.record(viewModel.step)

        viewModel.fillForm()
        viewModel.completeForm()
        ScreenViewModels.await { steps.lastOrNull()?.takeIf { it == RegistrationStep.Agreement } }

        viewModel.updateTermsAccepted(true)
        viewModel.updateFccAccepted(true)
        viewModel.updateHearingDisqualified(true)
        viewModel.completeAgreements()
        ScreenViewModels.await { steps.lastOrNull()?.takeIf { it == RegistrationStep.SelfCertification } }

        viewModel.updateSelfCertificateAccepted(true)
        viewModel.submit()
        ScreenViewModels.await { steps.lastOrNull()?.takeIf { it == RegistrationStep.SuccessfullyRegistered } }
        // The lead must be the only one in the outbox, and its Email must be the address that
        // fillForm uses by default.
        val lead = backend.store.outbox.single { it.first == "lead" }.second.asJsonObject
        assertEquals("sam.new@mail.example", lead.get("Email").asString)
    }

    @Test
    fun theFormReportsOnlyTheFirstMissingFieldAndStaysOnTheForm() {
        val viewModel = viewModel()
        val actions = errorsOf(viewModel)

        // Last name and e-mail are missing too; only the first check in order is reported.
        viewModel.updateZipCode("95814")
        viewModel.completeForm()

        val error = ScreenViewModels.await { actions.filterIsInstance<CreateAccountViewModel.ShowError>().firstOrNull() }
        // First name is empty as well and is checked first, so its prompt is the one awaited;
        // state.value has to be set by now, or the double bang below throws.
        assertEquals(context.getString(R.string.please_enter_your_first_name), error.message)
        assertEquals(RegistrationStep.Form, viewModel.state.value!!.step)
    }

    @Test
    fun anEmailAddressThatIsNotOneIsRefused() {
        val viewModel = viewModel()
        val actions = errorsOf(viewModel)

        // "sam.new@" has nothing after the at sign and is refused with the valid-address prompt,
        // while every other field is filled.
        viewModel.fillForm(email = "sam.new@")
        viewModel.completeForm()

        val error = ScreenViewModels.await { actions.filterIsInstance<CreateAccountViewModel.ShowError>().firstOrNull() }
        assertEquals(context.getString(R.string.please_enter_valid_email_address), error.message)
        assertEquals(RegistrationStep.Form, viewModel.state.value!!.step)
    }

    @Test
    fun theVpNumberIsCheckedOnlyWhenTheUserSaysTheyHaveOne() {
        val viewModel = viewModel()
        val actions = errorsOf(viewModel)
        val steps = ScreenViewModels.record(viewModel.step)

        viewModel.fillForm()
        // This number has eleven digits where fillForm's has ten, and it is refused while the VP
        // state is left as the view model starts it.
        viewModel.updateVpNumber("555 010 22223")
        viewModel.completeForm()
        val error = ScreenViewModels.await { actions.filterIsInstance<CreateAccountViewModel.ShowError>().firstOrNull() }
        assertEquals(context.getString(R.string.please_enter_vp_number), error.message)

        // Saying there is no VP number lets the same eleven-digit entry pass, so the form moves on
        // to Agreement.
        viewModel.updateVpState(State.DONT_HAVE_VP_NUMBER)
        viewModel.completeForm()
        ScreenViewModels.await { steps.lastOrNull()?.takeIf { it == RegistrationStep.Agreement } }
    }

    @Test
    fun agreementsAreRequiredBeforeTheSelfCertification() {
        val viewModel = viewModel()
        val actions = errorsOf(viewModel)
        val steps = ScreenViewModels.record(viewModel.step)
        viewModel.fillForm()
        viewModel.completeForm()
        ScreenViewModels.await { steps.lastOrNull()?.takeIf { it == RegistrationStep.Agreement } }

        // Terms accepted, the FCC TRS URD consent is not.
        viewModel.updateTermsAccepted(true)
        viewModel.updateHearingDisqualified(true)
        // Hearing disqualification is accepted too, so the FCC consent is the one missing
        // agreement, and the step stays at Agreement.
        viewModel.completeAgreements()

        val error = ScreenViewModels.await { actions.filterIsInstance<CreateAccountViewModel.ShowError>().firstOrNull() }
        assertEquals(context.getString(R.string.please_accept_fcc_trs_urd_consent), error.message)
        assertEquals(RegistrationStep.Agreement, viewModel.state.value!!.step)
    }
}
