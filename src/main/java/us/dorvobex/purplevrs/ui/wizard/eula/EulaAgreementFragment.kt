/*
 * Drives the EULA wizard step through EulaAgreementViewModel: the view model loads the agreement
 * HTML, the fragment renders it and passes the accept click back. When the view model reports
 * acceptance, the fragment posts a true result under the key its opener listens for and returns up
 * the navigation stack.
 */
package us.dorvobex.purplevrs.ui.wizard.eula

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.databinding.FragmentEulaAgreementBinding
import us.dorvobex.purplevrs.utils.event.EventHandler
import us.dorvobex.purplevrs.utils.event.EventObserver

/**
 * Wizard step showing the EULA; accepting stores the agreement and reports "WizardStep" to the
 * fragment that opened it. Back does not skip the step: the activity is left instead.
 */
class EulaAgreementFragment : Fragment() {

    companion object {
        const val TAG = "EulaAgreement.UI"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: EulaAgreementViewModel
    private var _binding: FragmentEulaAgreementBinding? = null
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so a configuration change keeps the same view model and its
        // loaded content.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[EulaAgreementViewModel::class.java]
        // Loading runs on first creation, and again when state was restored but the view model
        // holds no content, as after the process was recreated.
        if (savedInstanceState == null || viewModel.content.value == null) {
            viewModel.init()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEulaAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.content.observe(viewLifecycleOwner) { content ->
            binding.agreementContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }

        binding.accept.setOnClickListener {
            viewModel.accept()
        }

        viewModel.actions.observe(
            viewLifecycleOwner, EventObserver(object : EventHandler<BaseViewModel.Action> {
                override fun onEventUnHandled(data: BaseViewModel.Action) {
                    when (data) {
                        is EulaAgreementViewModel.EulaAcceptedAction -> {
                            // The result is set before navigating up, so it is already pending
                            // when the previous fragment resumes.
                            setFragmentResult("WizardStep", bundleOf("Result" to true))
                            findNavController().navigateUp()
                        }
                    }
                }
            }))

        // Tied to viewLifecycleOwner, so the callback is removed with the view and not stacked
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released because the fragment can outlive its view.
        _binding = null
    }
}
