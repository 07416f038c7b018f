/*
 * Shows a list of feature names and lets the user leave the screen, either with the up button or
 * by turning the mode off. Injection runs in onCreate, and the view model is built lazily through
 * getFactory(). Observers then refill the adapter whenever state changes, and on an
 * ExitDestination they call exit on the parent's router. Each onResume reloads the list, so coming
 * back to the screen refreshes it.
 */
package us.dorvobex.purplevrs.ui.labsfeatures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentLabsFeaturesListBinding
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.adapter.LabsFeaturesListAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider

class LabsFeaturesListFragment : BaseTabContentFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentLabsFeaturesListBinding? = null
    private val binding
        get() = _binding!!

    private lateinit var adapter: LabsFeaturesListAdapter

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    /**
     * Created lazily on first access, which comes after injection in onCreate.
     */
    private val viewModel by viewModels<LabsFeaturesViewModel> { getFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so injected fields are set before anything
        // reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLabsFeaturesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = LabsFeaturesListAdapter()
        binding.listOfFeaturesRv.adapter = adapter
        binding.upButtonIv.setOnClickListener { onBackPressed() }
        binding.exitLabsModeBtn.setOnClickListener { viewModel.exitLabsMode() }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed and binding
        // is null.
        viewModel.state.observe(viewLifecycleOwner) { showLabsFeaturesList(it.features) }
        viewModel.navigation.observe(viewLifecycleOwner) { navigationTarget ->
            when (navigationTarget) {
                is ExitDestination -> {
                    (parentFragment as? RouterProvider)?.router?.exit()
                }

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Always reports the press as handled; if the parent is not a RouterProvider, nothing
     * navigates but true is still returned.
     */
    override fun onBackPressed(): Boolean {
        (parentFragment as? RouterProvider)?.router?.exit()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Only on phones (isTablet false) is the toolbar hidden; tablets keep it.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
        viewModel.loadData()
    }

    private fun showLabsFeaturesList(list: List<String>) {
        adapter.setData(list)
        // notifyDataSetChanged redraws every row on each state change.
        adapter.notifyDataSetChanged()
    }
}
