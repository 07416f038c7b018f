/*
 * Screen for the PIN validation: a masked numeric field and a Save button, built in code. The view
 * model's state fills the field with the stored PIN. Save sends the field's text to the view
 * model, which replies either with ShowValidationError, shown as the field's error, or with an
 * ExitDestination on nav that pops the screen. init() is called only on a fresh create, not when
 * restoring from saved state.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.utils.event.EventHandler
import us.dorvobex.purplevrs.utils.event.EventObserver

/**
 * VRI tools: choose the PIN validation and the PIN itself.
 */
class VriOnTheFlyToolsPincodeFragment : Fragment() {

    companion object {
        const val TAG = "VRI.tools.PinCode.UI"
    }

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    private val viewModel: VriOnTheFlyToolsPinCodeViewModel by viewModels { viewModelFactory }

    private var pinInput: EditText? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When restoring, the stored PIN is not read again; the field keeps whatever the view
        // model or the view has already restored.
        if (savedInstanceState == null) {
            viewModel.init()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(MaterialTextView(context).apply { setText(R.string.vri_tools_pin_code_title) })
            pinInput = EditText(context).apply {
                // Digits keypad with the digits masked. No length limit is set here.
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            }
            addView(pinInput)
            addView(MaterialButton(context).apply {
                setText(R.string.save)
                // A missing field or null text becomes "", which save() rejects with
                // ShowValidationError instead of storing it.
                setOnClickListener { viewModel.save(pinInput?.text?.toString().orEmpty()) }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference to the destroyed view; the callbacks use ?. because of this.
        pinInput = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission replaces the field's text, including the empty string when no PIN has
        // been stored.
        viewModel.state.observe(viewLifecycleOwner) { pin ->
            pinInput?.setText(pin)
        }
        viewModel.actions.observe(viewLifecycleOwner, EventObserver(object :
            EventHandler<VriOnTheFlyToolsPinCodeViewModel.Action> {
            override fun onEventUnHandled(data: VriOnTheFlyToolsPinCodeViewModel.Action) {
                if (data is VriOnTheFlyToolsPinCodeViewModel.ShowValidationError) {
                    // The message appears as the field's own error, not as a Snackbar. Any action
                    // other than ShowValidationError is ignored.
                    pinInput?.error = getString(R.string.vri_tools_pin_code_empty)
                }
            }
        }))
        viewModel.nav.observe(viewLifecycleOwner, EventObserver(object : EventHandler<Destination> {
            override fun onEventUnHandled(data: Destination) {
                // Exit is sent only after the PIN has been stored, so leaving here means the save
                // succeeded.
                if (data is ExitDestination) findNavController().navigateUp()
            }
        }))
    }
}
