/*
 * Shows one place's details and turns taps on them into calls, map or web intents and contact
 * screens. The place and user location come from the arguments or from setPlace and go to
 * PlaceDetailsViewModel, whose state is drawn into the bound views, with each section shown or
 * hidden. Clicks go back to the view model, which sends navigation destinations that this fragment
 * turns into intents or nav-graph moves. Both view models come from the activity's
 * ViewModelProvider, so they are shared with other fragments of the same activity. onCreate must
 * inject the factory before the view models are fetched, and views must be bound before initView
 * runs.
 */
package us.dorvobex.purplevrs.ui.placedetails

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color.BLACK
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnLongClick

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import us.dorvobex.purplevrs.model.place.Review
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.ContactsTabContentRight
import us.dorvobex.purplevrs.navigation.CreateContactFromPlaceDestination
import us.dorvobex.purplevrs.navigation.GoogleMapsAppDestination
import us.dorvobex.purplevrs.navigation.ViewLinkDestination
import us.dorvobex.purplevrs.ui.adapter.OpeningHoursAdapter
import us.dorvobex.purplevrs.ui.adapter.ReviewsAdapter
import us.dorvobex.purplevrs.ui.numberlookup.NumberLookupViewModel
import us.dorvobex.purplevrs.utils.nonNullObserve

class PlaceDetailsFragment : Fragment() {

    companion object {
        const val EXTRA_GOOGLE_PLACE = "us.dorvobex.purplevrs.ui.placedetails.place_item"
        const val EXTRA_USER_LOCATION = "us.dorvobex.purplevrs.ui.placedetails.user_location"

        @JvmStatic
        fun newInstance(data: GooglePlaceItem): Fragment {
            return PlaceDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_GOOGLE_PLACE, data)
                }
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @BindView(R.id.place_details_reviews_l)
    lateinit var mReviewsL: View

    @BindView(R.id.place_details_hours_l)
    lateinit var mHoursL: View

    @BindView(R.id.place_details_nested_sv)
    lateinit var mNestedScrollView: NestedScrollView

    @BindView(R.id.place_details_reviews_rv)
    lateinit var mReviewsRv: RecyclerView

    @BindView(R.id.place_details_hours_rv)
    lateinit var mHoursRv: RecyclerView

    @BindView(R.id.place_details_address_tv)
    lateinit var mAddressTv: TextView

    @BindView(R.id.place_details_address_cl)
    lateinit var mAddressCl: ConstraintLayout

    @BindView(R.id.place_details_phone_cl)
    lateinit var mNumberCl: ConstraintLayout

    @BindView(R.id.place_details_web_address_cl)
    lateinit var mWebAddressCl: ConstraintLayout

    @BindView(R.id.place_details_distance_tv)
    lateinit var mDistanceTv: TextView

    @BindView(R.id.place_details_number_tv)
    lateinit var mNumberTv: TextView

    @BindView(R.id.place_details_name_tv)
    lateinit var mNameTv: TextView

    @BindView(R.id.place_details_web_address_tv)
    lateinit var mWebTv: TextView

    lateinit var viewModel: PlaceDetailsViewModel
    lateinit var lookupViewModel: NumberLookupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory field is filled here, and the two view model lookups below need it, since
        // reading the lateinit factory earlier would throw.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity makes this the same instance that other fragments of this
        // activity get, so the place and navigation events are shared with them.
        viewModel = ViewModelProvider(requireActivity(), factory).get(PlaceDetailsViewModel::class.java)
        lookupViewModel = ViewModelProvider(requireActivity(), factory).get(NumberLookupViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_place_details, container, false)
        // Binding has to come before initView, which uses mWebTv, the RecyclerViews and, through
        // setPlace, mNestedScrollView.
        ButterKnife.bind(this@PlaceDetailsFragment, view)
        initView()
        // Observing with viewLifecycleOwner ends the observer when this view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.state.nonNullObserve(viewLifecycleOwner) {
            // Distance and name have no hide branch, so an empty value leaves the text from the
            // previous place in place.
            if (it.distance.isNotEmpty()) {
                showDistance(it.distance)
            }

            if (it.name.isNotEmpty()) {
                showName(it.name)
            }

            // Hide branches set GONE and show branches set VISIBLE, so a section hidden for
            // one place is shown again when a later setPlace brings data for it.
            if (it.number.isNotEmpty()) {
                showNumber(it.number)
            } else {
                hideNumber()
            }

            if (it.webAddress.isNotEmpty()) {
                showWebAddress(it.webAddress)
            } else {
                hideWebAddress()
            }

            if (it.openingDays.isNotEmpty()) {
                showOpeningHours(it.openingDays)
            } else {
                hideOpeningHours()
            }

            if (it.formattedAddress.isNotEmpty()) {
                showAddress(it.formattedAddress)
            } else {
                hideAddress()
            }

            if (it.reviews.isNotEmpty()) {
                showReviews(it.reviews)
            } else {
                hideReviews()
            }
        }

        viewModel.navigation.nonNullObserve(viewLifecycleOwner) {
            // Each destination type maps to one action, and a type not listed here is ignored.
            when (it) {
                is GoogleMapsAppDestination -> {
                    // The address is encoded before it goes into the geo URI, so characters such as
                    // '#' or '&' in it stay part of the query.
                    val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(it.formattedAddress)}")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // setPackage aims the intent only at the Google Maps app instead of any app
                    // that handles geo URIs.
                    mapIntent.setPackage("com.google.android.apps.maps")
                    startActivity(mapIntent)
                }
                is ViewLinkDestination -> {
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(it.link)
                    }
                    startActivity(intent)
                }
                is CallDestination -> {
                    // The bottom sheet is expanded before moving to the call screen, with the call
                    // info passed under a fixed key string.
                    lookupViewModel.expandBottomSheet()
                    findNavController().navigate(R.id.number_lookup_screen_to_call_screen, Bundle().apply {
                        putParcelable("us.dorvobex.core.extras.CALL_INFO", it.callInfo)
                    })
                }
                is CreateContactFromPlaceDestination -> {
                    findNavController().navigate(R.id.number_lookup_screen_to_add_to_contact, Bundle().apply {
                        putParcelable("us.dorvobex.purplevrs.ui.editcontact.contact", it.contact)
                    })
                }
                is ContactsTabContentRight -> {
                    findNavController().navigate(R.id.number_lookup_screen_to_create_contact, Bundle().apply {
                        putInt("us.dorvobex.purplevrs.ui.contacts.view_mode", 1)
                        putString("us.dorvobex.purplevrs.ui.contacts.add_number", it.number)
                    })
                }
            }
        }

        return view
    }

    /**
     * Called from initView or by a host holding this fragment. The view model rebuilds state, and
     * the observer redraws the sections. It needs a bound view, because the lateinit scroll view
     * throws before onCreateView. Scrolling to 0,0 starts the new place at the top.
     */
    fun setPlace(item: GooglePlaceItem, location: Location) {
        viewModel.setPlace(item, location)
        mNestedScrollView.smoothScrollTo(0, 0)
    }

    private fun initView() {
        // requireArguments throws if the fragment has no arguments bundle, and a missing place or
        // location only skips setPlace.
        val place = requireArguments().getParcelable<GooglePlaceItem?>(EXTRA_GOOGLE_PLACE)
        val location = requireArguments().getParcelable<Location?>(EXTRA_USER_LOCATION)
        if (place != null && location != null) {
            setPlace(place, location)
        }
        // LinkMovementMethod makes link spans in the web address text respond to taps.
        mWebTv.movementMethod = LinkMovementMethod()
        mReviewsRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mHoursRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    @OnClick(R.id.place_details_address_cl, R.id.place_details_address_tv)
    fun openAddress() {
        viewModel.openAddress()
    }

    /**
     * Handles long presses on the number, address and web address, not only the phone. It shows a
     * "copy" popup under the pressed view. Returning true consumes the long press, so the click
     * bound to the same view is not also fired.
     */
    @OnLongClick(R.id.place_details_number_tv, R.id.place_details_address_tv, R.id.place_details_web_address_tv)
    fun onCopyPhone(textView: TextView): Boolean {
        val popup = TextView(context).apply {
            // setPadding takes pixels, so this is 16 px on each side whatever the screen density,
            // while textSize below is in sp.
            setPadding(16, 16, 16, 16)
            setTextColor(BLACK)
            // View elevation exists only from Lollipop, so older devices get the popup without a
            // shadow.
            if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                elevation = 3f
            }
            textSize = 16f
            setText(R.string.copy)
        }
        // Created focusable, so the popup takes focus and a back press dismisses it.
        val popupWindow = PopupWindow(popup, WRAP_CONTENT, WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_popup_menu_background))
        // Offsets are pixels: the popup sits 5 px right of the view's left edge and 5 px up from
        // its bottom.
        popupWindow.showAsDropDown(textView, 5, -5)
        popup.setOnClickListener {
            val clipboard = requireActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The text is read when "copy" is tapped, so it is whatever the pressed view shows at
            // that moment.
            val clip = ClipData.newPlainText("text", textView.text)
            clipboard.setPrimaryClip(clip)
            popupWindow.dismiss()
        }
        return true
    }

    private fun showDistance(distance: String) {
        mDistanceTv.text = distance
    }

    private fun showName(name: String) {
        mNameTv.text = name
    }

    private fun showNumber(number: String) {
        mNumberCl.visibility = View.VISIBLE
        mNumberTv.text = number
    }

    private fun showWebAddress(website: String) {
        mWebAddressCl.visibility = View.VISIBLE
        mWebTv.text = website
    }

    private fun showOpeningHours(listOfOpeningDays: List<String>) {
        mHoursL.visibility = View.VISIBLE
        // A new adapter is built on every state update and replaces the previous list outright.
        mHoursRv.adapter = OpeningHoursAdapter(listOfOpeningDays)
    }

    private fun showAddress(formattedAddress: String) {
        mAddressCl.visibility = View.VISIBLE
        mAddressTv.text = formattedAddress
    }

    private fun hideAddress() {
        mAddressCl.visibility = View.GONE
    }

    private fun hideNumber() {
        mNumberCl.visibility = View.GONE
    }

    private fun hideWebAddress() {
        mWebAddressCl.visibility = View.GONE
    }

    private fun hideOpeningHours() {
        mHoursL.visibility = View.GONE
    }

    private fun showReviews(list: List<Review>) {
        mReviewsL.visibility = View.VISIBLE
        // Like opening hours, each update swaps in a fresh ReviewsAdapter over the given list.
        mReviewsRv.adapter = ReviewsAdapter(list)
    }

    private fun hideReviews() {
        mReviewsL.visibility = View.GONE
    }

    /**
     * The same view also has the long-press copy popup and a link movement method, so taps on link
     * spans are handled there too.
     */
    @OnClick(R.id.place_details_web_address_tv)
    fun onGoToWeb() {
        viewModel.openWebAddress()
    }

    @OnClick(R.id.place_details_create_new_bt, R.id.place_details_create_new_tv)
    fun onCreateNew() {
        // Both the button and its label lead here. The view model is told first, and then the
        // shared bottom sheet is expanded.
        viewModel.createNewContact()
        lookupViewModel.expandBottomSheet()
    }

    @OnClick(R.id.place_details_add_to_existing_bt, R.id.place_details_add_to_existing_tv)
    fun onAddToExisting() {
        // Follows the same order as onCreateNew: the view model request first, then the bottom
        // sheet expansion.
        viewModel.addToExistingContact()
        lookupViewModel.expandBottomSheet()
    }

    @OnClick(R.id.place_details_exit_iv)
    fun onExit() {
        // Pops this screen off the navigation back stack.
        findNavController().popBackStack()
    }

    /**
     * The number text is bound here for calling and in onCopyPhone for long-press copying, so a
     * tap calls and a long press copies.
     */
    @OnClick(R.id.place_details_number_tv, R.id.place_details_letters_tv, R.id.place_details_call_tv)
    fun makeCall() {
        viewModel.makeCall()
    }

}
