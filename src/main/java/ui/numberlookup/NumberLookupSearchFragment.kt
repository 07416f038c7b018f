/*
 * Shows a search field and a results list for number lookup, backed by a NumberLookupViewModel
 * scoped to the number_lookup navigation graph. Each text change sends the query to the view
 * model. The view model's places LiveData fills the RecyclerView adapter. Tapping the field
 * expands the bottom sheet, and any editor action hides the keyboard and collapses it. Picking a
 * result asks the view model to focus the map on that place. View binding is held only between
 * onCreateView and onDestroyView.
 */
package ui.numberlookup

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.NumberLookupSearchFragmentBinding
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import us.dorvobex.purplevrs.ui.adapter.SearchResultAdapter
import us.dorvobex.purplevrs.utils.ViewUtils
import us.dorvobex.purplevrs.utils.navGraphViewModels
import us.dorvobex.purplevrs.utils.nonNullObserve

class NumberLookupSearchFragment : Fragment() {

    companion object {
        private const val TAG = "NumberLookupSearchFragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is resolved through the activity's nav_host_fragment controller for graph
     * R.id.number_lookup. It is built lazily with the injected factory, so first access must
     * follow injection in onAttach.
     */
    private val viewModel by navGraphViewModels<NumberLookupViewModel>(
        R.id.number_lookup,
        { requireActivity().findNavController(R.id.nav_host_fragment) }
    ) {
        viewModelFactory
    }

    private var _binding: NumberLookupSearchFragmentBinding? = null
    /**
     * This getter is valid only between onCreateView and onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!

    lateinit var adapter: SearchResultAdapter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before anything can
        // touch the lazy viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NumberLookupSearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Each non-null places update replaces the adapter's data.
        viewModel.places.nonNullObserve(viewLifecycleOwner) {
            adapter.setData(it)
        }
        initLookupResultsList()
    }

    private fun initView() {
        binding.numberLookupSearchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke sends the full current text, not just the changed range.
                viewModel.updateSearchQuery(s.toString())
            }

        })

        binding.numberLookupSearchEt.setOnClickListener { viewModel.expandBottomSheet() }
        binding.numberLookupSearchEt.setOnEditorActionListener { v, _, _ ->
            // hide keyboard on any keyboard editor action
            ViewUtils.hideKeyboard(v)
            viewModel.collapseBottomSheet()
            // we handled the event
            true
        }
    }

    private fun initLookupResultsList() {

        adapter = SearchResultAdapter(
            mutableListOf<GooglePlaceItem>()
        ) {
            // Results without geometry are ignored when tapped. Otherwise the map focuses on the
            // result's latitude and longitude, and the chosen item is passed along.
            it.geometry?.apply {
                viewModel.focusOnMarkerByLocation(LatLng(location!!.latitude, location!!.longitude), it)
            }
        }

        binding.numberLookupResultsRv.adapter = adapter
        // The results are shown as a vertical, non-reversed list.
        binding.numberLookupResultsRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy, while the fragment itself
        // may remain alive.
        _binding = null
    }
}
