/*
 * Shows a search box and a list of place results, sharing a NumberLookupViewModel that is scoped
 * to the host activity, so fragments using the same activity and factory get the same instance.
 * Each text change sends the query to the view model, and its place list flows back through an
 * observer into the adapter. Tapping a result with a geometry asks the view model to focus a
 * marker at that location. When the view model's navigation emits a CallDestination, the fragment
 * expands the bottom sheet and navigates to the call screen, passing the call info as an argument.
 */
package us.dorvobex.purplevrs.ui.numberlookup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnEditorAction
import butterknife.OnTextChanged
import com.google.android.gms.maps.model.LatLng
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.ui.adapter.SearchResultAdapter
import us.dorvobex.purplevrs.utils.ViewUtils
import us.dorvobex.purplevrs.utils.nonNullObserve

class NumberLookupSearchFragment : Fragment() {
    private lateinit var viewModel: NumberLookupViewModel
    @BindView(R.id.number_lookup_results_rv)
    lateinit var lookupResultsRecycler: RecyclerView
    lateinit var adapter: SearchResultAdapter

    companion object {
        const val TAG = "NumberLookupSearchFragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before anything else here so viewModelFactory is set before the view
        // model is requested below.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        val activity: FragmentActivity = requireActivity()

        viewModel = ViewModelProvider(activity, viewModelFactory).get(NumberLookupViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.number_lookup_search_fragment, container, false)
        // Binding fills lookupResultsRecycler and attaches the search box handlers, so it must run
        // before onViewCreated uses the recycler.
        ButterKnife.bind(this, v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted list replaces the adapter's data.
        viewModel.getPlaces().nonNullObserve(viewLifecycleOwner) { adapter.setData(it) }

        viewModel.getNavigation().nonNullObserve(viewLifecycleOwner) { destination ->
            if (destination is CallDestination) {
                viewModel.expandBottomSheet()
                // The call info goes to the call screen as a Parcelable argument under this key.
                findNavController().navigate(R.id.number_lookup_screen_to_call_screen,
                        Bundle().apply { putParcelable("us.dorvobex.core.extras.CALL_INFO", destination.callInfo) })
            }
        }

        initLookupResultsList()
    }

    private fun initLookupResultsList() {
        adapter = SearchResultAdapter(ArrayList())
        adapter.setListener { googlePlaceItem ->
            val geometry = googlePlaceItem.geometry
            // Results without a geometry do nothing when tapped; a geometry with a null location
            // throws here.
            if (geometry != null) {
                val latLng = LatLng(geometry.location!!.latitude, geometry.location!!.longitude)
                viewModel.focusOnMarkerByLocation(latLng, googlePlaceItem)
            }

        }
        lookupResultsRecycler.adapter = adapter
        lookupResultsRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    @OnTextChanged(R.id.number_lookup_search_box)
    fun onSearchTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.updateSearchQuery(text.toString())
    }

    @OnClick(R.id.number_lookup_search_box)
    fun onSearch() {
        viewModel.expandBottomSheet()
    }

    /**
     * Returning true marks the editor action as handled after the keyboard is hidden and the sheet
     * is collapsed.
     */
    @OnEditorAction(R.id.number_lookup_search_box)
    protected fun onSearchAction(): Boolean {
        ViewUtils.hideKeyboard(view)
        viewModel.collapseBottomSheet()
        return true
    }
}
