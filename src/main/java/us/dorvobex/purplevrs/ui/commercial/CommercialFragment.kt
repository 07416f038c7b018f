/*
 * Shows promotional panels chosen by CommercialViewModel. Each onResume asks the view model to
 * load, and the observed state rebuilds all panels from scratch. Dagger injects the analytics
 * logger and view-model factory in onCreate, before viewModels first needs the factory. The only
 * panel type, Sivo, logs an analytics event on tap and opens a system share chooser with preset
 * text. The binding exists only between onCreateView and onDestroyView.
 */
package us.dorvobex.purplevrs.ui.commercial

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger
import us.dorvobex.purplevrs.databinding.FragmentCommercialBinding

class CommercialFragment : Fragment() {
    private var _binding: FragmentCommercialBinding? = null

    @Inject
    lateinit var analyticsLogger: IAnalyticsLogger

    /**
     * Reading this before onCreateView or after onDestroyView throws, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    @Inject lateinit var factory: ViewModelProvider.Factory
    private val viewModel: CommercialViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCommercialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) {
            // The layout's root view must be a LinearLayout. Clearing its children first stops
            // repeated state updates from stacking duplicate panels.
            val mainLayout = requireView() as LinearLayout
            mainLayout.removeAllViews()
            it.commercials.forEach {
                when (it) {
                    CommercialViewModel.Type.Sivo -> mainLayout.addView(setupSivoView())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * With a null parent, the layout params of the inflated root are not applied, so the
     * LinearLayout supplies defaults.
     */
    private fun setupSivoView(): View =
        View.inflate(context, R.layout.commercial_item_share_sivo_feature_view, null).apply {
            setOnClickListener {
                analyticsLogger.logEvent("sivo_share")
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.share_sivo_feature_text_to_send))
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_sivo_feature_dialog_action)))
            }
        }

    override fun onResume() {
        super.onResume()
        // Loading on every resume emits state again each time the screen returns, which rebuilds
        // the panels.
        viewModel.load()
    }
}
