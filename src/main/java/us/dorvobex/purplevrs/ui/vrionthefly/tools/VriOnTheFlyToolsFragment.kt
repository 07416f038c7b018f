/*
 * Lists the five VRI validations, sends a tap on each row to its setup screen through a navigation
 * action, and bolds the row that matches the stored validation type. The view model comes from the
 * project's navGraphViewModels helper, keyed to vri_on_the_fly_tools_graph and built by the
 * injected factory. onResume calls init(), so the bold row is read again whenever the list comes
 * back into view. The view binding exists only between onCreateView and onDestroyView.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentVriToolsBinding
import us.dorvobex.purplevrs.utils.VriTools
import us.dorvobex.purplevrs.utils.navGraphViewModels

/**
 * VRI tools: the list of validations a VRI session can be checked by. Picking one opens the screen
 * that sets it up; the validation set up now is shown in bold.
 */
class VriOnTheFlyToolsFragment : Fragment() {

    companion object {
        const val TAG = "VRI.tools.UI"
    }

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    /**
     * The factory lambda reads viewModelFactory when the view model is first used, so this needs
     * injection in onAttach to have run first.
     */
    private val viewModel: VriOnTheFlyToolsViewModel by navGraphViewModels(
        R.id.vri_on_the_fly_tools_graph,
        { findNavController() }
    ) { viewModelFactory }

    private var _binding: FragmentVriToolsBinding? = null
    /**
     * Throws a NullPointerException if it is read outside the onCreateView to onDestroyView
     * window, for example from a callback that arrives after the view is gone.
     */
    private val binding: FragmentVriToolsBinding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before anything can
        // touch the lazy view model; a lateinit read before this would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVriToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be freed while the fragment itself stays on
        // the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            timerItem.setText(R.string.vri_tools_timer)
            pinCodeItem.setText(R.string.vri_tools_pin_code)
            locationItem.setText(R.string.vri_tools_location)
            beaconItem.setText(R.string.vri_tools_beacon)
            employeeIdItem.setText(R.string.vri_tools_employee_id)

            timerItem.setOnClickListener {
                findNavController().navigate(VriOnTheFlyToolsFragmentDirections.actionVriToolsDialogToVriToolsSelectTimer())
            }
            pinCodeItem.setOnClickListener {
                findNavController().navigate(VriOnTheFlyToolsFragmentDirections.actionVriToolsDialogToVriToolsSelectPin())
            }
            locationItem.setOnClickListener {
                findNavController().navigate(VriOnTheFlyToolsFragmentDirections.actionVriToolsDialogToVriToolsSelectLocation())
            }
            beaconItem.setOnClickListener {
                findNavController().navigate(VriOnTheFlyToolsFragmentDirections.actionVriToolsDialogToVriToolsSelectBeacon())
            }
            employeeIdItem.setOnClickListener {
                findNavController().navigate(VriOnTheFlyToolsFragmentDirections.actionVriToolsDialogToVriToolsSelectEmployeeId())
            }
        }

        // Each row compares itself with the one stored type, so at most one row is bold. A value
        // that is none of these five leaves every row plain.
        viewModel.state.observe(viewLifecycleOwner) { type ->
            with(binding) {
                mark(timerItem, type == VriTools.ValidationType.Timer)
                mark(pinCodeItem, type == VriTools.ValidationType.PinCode)
                mark(locationItem, type == VriTools.ValidationType.Location)
                mark(beaconItem, type == VriTools.ValidationType.Beacon)
                mark(employeeIdItem, type == VriTools.ValidationType.EmployeeId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only once. When a tool screen pops back after saving, the
        // list then marks the new choice.
        viewModel.init()
    }

    private fun mark(item: android.widget.TextView, selected: Boolean) {
        item.isSelected = selected
        // isSelected drives any selected-state styling of the row, and the bold style is the
        // visible mark. A null typeface keeps the default family and changes only the style.
        item.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
