/*
 * Shows the About screen, filling its version text, encryption lock icon and What's New link from
 * the state of AboutViewModel. The view model receives the router of the parent fragment in
 * onCreate, and its navigation events open either the What's New screen or the ESL wizard. Before
 * either navigation, a "WizardStep" result listener is registered on the enclosing MainFragment.
 * When that result arrives, the listener removes itself and asks the view model to check the
 * What's New steps again. The binding exists only between onCreateView and onDestroyView.
 */
package us.dorvobex.purplevrs.ui.about

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import java.util.Calendar
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentAboutBinding
import us.dorvobex.purplevrs.navigation.WhatsNewDestination
import us.dorvobex.purplevrs.navigation.WizardESLFlowDestination
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.main.MainFragment
import us.dorvobex.purplevrs.utils.nonNullObserve

class AboutFragment : BaseTabContentFragment() {
    /**
     * Throws if read outside the view lifecycle, because _binding is null there.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentAboutBinding? = null

    @Inject lateinit var viewModelFactory: PhoenixViewModelFactory
    private val viewModel: AboutViewModel by viewModels { viewModelFactory }

    /**
     * Clears itself before acting, so one result causes only one check; each navigation registers
     * it again.
     */
    private val resultListener = { _: String, _: Bundle ->
        getMainFragment(this@AboutFragment)?.clearFragmentResultListener("WizardStep")
        viewModel.checkWhatsNewSteps()
    }

    /**
     * Walks up the parentFragment chain recursively and stops at the first MainFragment, or
     * returns null when the chain runs out; a tab host sitting inside MainFragment resolves in two
     * steps.
     */
    private fun getMainFragment(fragment: Fragment?): MainFragment? {
        return when {
            fragment == null -> null
            fragment is MainFragment -> fragment
            else -> getMainFragment(fragment.parentFragment)
        }
    }

    fun showTitle() {
        binding.aboutTitleTv.setText(R.string.about)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModelFactory has to be injected before viewModel is first read two lines below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The parent must implement RouterProvider: a parent of another type throws on the cast,
        // and a missing parent throws on the !!.
        viewModel.init((parentFragment as RouterProvider?)!!.router)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        viewModel.state.nonNullObserve(viewLifecycleOwner) {
            binding.aboutVersion.text = it.buildVersion
            binding.encryptedIc.visibility = if (it.isEncryptedLockVisible) View.VISIBLE else View.GONE
            binding.aboutWhatsNew.visibility = if (!it.whatsNewEnabled) View.GONE else View.VISIBLE
        }

        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                is WhatsNewDestination -> {
                    // Registered on MainFragment rather than on this fragment, so it is tied to
                    // MainFragment's lifecycle.
                    getMainFragment(this@AboutFragment)?.setFragmentResultListener("WizardStep", resultListener)
                    requireView().findNavController()
                        .navigate(R.id.action_global_whats_new)
                }
                is WizardESLFlowDestination -> {
                    getMainFragment(this@AboutFragment)?.setFragmentResultListener("WizardStep", resultListener)
                    view.findNavController().navigate(R.id.wizardRequestESLFlow)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the destroyed view.
        _binding = null
    }

    private fun initView() = with(binding) {
        // The year comes from the device calendar at the moment the view is built.
        aboutYear.text = resources.getString(R.string.year_application, Calendar.getInstance()[Calendar.YEAR])

        // Without a movement method, link spans in these texts would not respond to taps.
        aboutMessageTv.movementMethod = LinkMovementMethod()
        aboutPrivacyPolicy.movementMethod = LinkMovementMethod()
        aboutRelayTerms.movementMethod = LinkMovementMethod()

        val spanString = SpannableString(getString(R.string.what_s_new))
        // Underlines the whole label, from index 0 to its length, with no span flags.
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
        aboutWhatsNew.text = spanString

        aboutUpButtonIv.setOnClickListener { onBackPressed() }
        aboutWhatsNew.setOnClickListener { viewModel.whatsNew() }
    }

    override fun onResume() {
        super.onResume()
        // Hides the toolbar on phones only, and leaves it unchanged on tablets.
        if (!resources.getBoolean(R.bool.isTablet)) {
            getMainViewModel().hideToolbar()
        }
    }



    /**
     * Always reports the press as handled and leaves the resulting navigation to the view model.
     */
    override fun onBackPressed() = true.also {
        viewModel.onBackPressed()
    }

    companion object {
        const val TAG = "About.UI"

        /**
         * Exposes the factory to Java callers as a static method.
         */
        @JvmStatic
        fun getNewInstance(): Fragment {
            return AboutFragment()
        }
    }

}
