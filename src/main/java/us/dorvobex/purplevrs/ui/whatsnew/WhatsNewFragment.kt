/*
 * Shows the what's-new screen as one wizard step and reports back to the screen that opened it.
 * Both the Next button and the system back press post a "WizardStep" fragment result holding
 * Result true and then leave, so the caller sees the same outcome either way. On a fresh creation
 * the view model records that the screen was shown.
 */
package us.dorvobex.purplevrs.ui.whatsnew

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.purplevrs.databinding.WhatsNewFragmentBinding

class WhatsNewFragment : Fragment() {
    private var _binding: WhatsNewFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: WhatsNewViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        const val TAG = "WhatsNew.UI"
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before the lazy
        // viewModel delegate first reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WhatsNewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.next.setOnClickListener {
            val result = Bundle()
            result.putBoolean("Result", true)
            setFragmentResult("WizardStep", result)
            findNavController().popBackStack()
        }

        // Tied to viewLifecycleOwner, so the callback goes away with the view; while enabled it
        // replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            val result = Bundle()
            result.putBoolean("Result", true)
            setFragmentResult("WizardStep", result)
            findNavController().navigateUp()
        }

        // Skipped on restore, so the flag is written on a fresh display and not again after
        // recreation.
        if (savedInstanceState == null) {
            viewModel.init() // Set what's new shown flag to true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
