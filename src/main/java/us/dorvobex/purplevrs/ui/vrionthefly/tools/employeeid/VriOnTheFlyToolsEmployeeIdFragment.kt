/*
 * Screen for choosing the employee ID validation: a title and a Save button built in code, with no
 * input fields. Save asks the view model to store the validation. When the view model then emits
 * an ExitDestination on nav, the fragment pops itself with navigateUp.
 */
package us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
 * VRI tools: choose the employee ID validation.
 */
class VriOnTheFlyToolsEmployeeIdFragment : Fragment() {

    companion object {
        const val TAG = "VRI.tools.EmployeeId.UI"
    }

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    private val viewModel: VriOnTheFlyToolsEmployeeIdViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is ready before the lazy view
        // model is first created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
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
            addView(MaterialTextView(context).apply { setText(R.string.vri_tools_employee_id_title) })
            addView(MaterialButton(context).apply {
                setText(R.string.save)
                // Each tap starts its own save request.
                setOnClickListener { viewModel.save() }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.nav.observe(viewLifecycleOwner, EventObserver(object : EventHandler<Destination> {
            override fun onEventUnHandled(data: Destination) {
                // Only ExitDestination is acted on; any other Destination on nav is ignored.
                if (data is ExitDestination) findNavController().navigateUp()
            }
        }))
    }
}
