/*
 * Displays the details of one place in sections for distance, name, phone, web address, opening
 * hours, address and reviews. It also turns taps on those sections into calls, map or link views,
 * and contact creation. initView passes the place and the user location from the arguments to
 * PlaceDetailsViewModel, which publishes a state object. The state observer fills each section, or
 * collapses it when its value is empty. A second observer turns navigation events from the same
 * view model into intents or nav-graph moves. A view model shared with the number lookup screen
 * expands its bottom sheet before any call or contact flow.
 */
package ui.placedetails

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ui.numberlookup.NumberLookupViewModel
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentPlaceDetailsBinding
import us.dorvobex.purplevrs.model.place.GooglePlaceItem
import us.dorvobex.purplevrs.model.place.Review
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.ContactsTabContentRight
import us.dorvobex.purplevrs.navigation.CreateContactFromPlaceDestination
import us.dorvobex.purplevrs.navigation.GoogleMapsAppDestination
import us.dorvobex.purplevrs.navigation.ViewLinkDestination
import us.dorvobex.purplevrs.ui.adapter.OpeningHoursAdapter
import us.dorvobex.purplevrs.ui.adapter.ReviewsAdapter
import us.dorvobex.purplevrs.utils.navGraphViewModels
import us.dorvobex.purplevrs.utils.nonNullObserve

class PlaceDetailsFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection in onCreate. Both lazy view models read it on first access,
     * so nothing may touch them before injection.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the place_details navigation graph, so the instance outlives this fragment's view
     * and is shared by destinations in that graph.
     */
    private val viewModel by navGraphViewModels<PlaceDetailsViewModel>(
        R.id.place_details,
        { findNavController() }
    ) { factory }

    /**
     * Resolved through the activity's nav_host_fragment controller rather than this fragment's own
     * controller. This gives the same instance the number lookup screen uses.
     */
    private val lookupViewModel by navGraphViewModels<NumberLookupViewModel>(
        R.id.number_lookup,
        { requireActivity().findNavController(R.id.nav_host_fragment) }
    ) { factory }

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws from the !! operator.
     */
    private var _binding: FragmentPlaceDetailsBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before super.onCreate and before any view model access,
        // otherwise factory is still uninitialized.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentPlaceDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // Observe data exposed by viewModel
        with(viewModel) {

            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
            // binding is never used after it is nulled.
            state.nonNullObserve(viewLifecycleOwner) { state ->

                if (state.distance.isNotEmpty()) showDistance(state.distance)

                // Distance and name have no hide branch. An empty value leaves whatever text the
                // view already shows.
                if (state.name.isNotEmpty()) showName(state.name)

                // Each optional section follows one rule: a non-empty value fills and shows it,
                // and an empty one collapses it. For example, a state with number "" and
                // webAddress "example.org" hides the phone row but shows the web row.
                if (state.number.isNotEmpty()) showNumber(state.number) else hideNumber()

                if (state.webAddress.isNotEmpty()) showWebAddress(state.webAddress) else hideWebAddress()

                if (state.openingDays.isNotEmpty()) showOpeningHours(state.openingDays) else hideOpeningHours()

                if (state.formattedAddress.isNotEmpty()) showAddress(state.formattedAddress) else hideAddress()

                if (state.reviews.isNotEmpty()) showReviews(state.reviews) else hideReviews()
            }

            // Each destination type sent by the view model is handled once here. A type with no
            // branch is silently ignored.
            navigation.nonNullObserve(viewLifecycleOwner) { dest ->
                when (dest) {
                    is GoogleMapsAppDestination -> {
                        // The address is URL-encoded into a geo query, so "1 Main St" becomes
                        // geo:0,0?q=1%20Main%20St.
                        val geoUri = "geo:0,0?q=${Uri.encode(dest.formattedAddress)}".toUri()
                        val mapIntent = Intent(Intent.ACTION_VIEW, geoUri).apply {
                            // Restricting the intent to the Maps package means startActivity
                            // throws ActivityNotFoundException when that app is not installed.
                            setPackage("com.google.android.apps.maps")
                        }
                        startActivity(mapIntent)
                    }
                    is ViewLinkDestination -> {
                        val intent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(dest.link)
                        }
                        startActivity(intent)
                    }
                    is CallDestination -> {
                        // The lookup bottom sheet is expanded before moving to the call screen,
                        // matching what onCreateNew and onAddToExisting do.
                        lookupViewModel.expandBottomSheet()
                        findNavController()?.navigate(
                            R.id.number_lookup_screen_to_call_screen,
                            Bundle().apply {
                                // The key string must match the one the call screen reads its call
                                // info from.
                                putParcelable("CallInfoExtras.CALL_INFO", dest.callInfo)
                            })
                    }
                    is CreateContactFromPlaceDestination -> {
                        findNavController()?.navigate(
                            R.id.number_lookup_screen_to_add_to_contact,
                            Bundle().apply {
                                putParcelable("us.dorvobex.purplevrs.ui.editcontact.contact", dest.contact)
                            })
                    }
                    is ContactsTabContentRight -> {
                        findNavController()?.navigate(
                            R.id.number_lookup_screen_to_create_contact,
                            Bundle().apply {
                                // These keys and the view mode value are read by the
                                // create-contact destination and must stay in step with it.
                                putInt("us.dorvobex.purplevrs.ui.contacts.view_mode", 1)
                                putString("us.dorvobex.purplevrs.ui.contacts.add_number", dest.number)
                            })
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference so the fragment, which may outlive its view, does not
        // keep it alive.
        _binding = null
    }

    /**
     * Feeds the place to the view model, which recomputes state. The scroll reset keeps a newly
     * set place from opening mid-page.
     */
    private fun setPlace(item: GooglePlaceItem, location: Location) {
        viewModel.setPlace(item, location)
        // Scroll back to the top of the details
        binding.placeDetailsNestedSv.smoothScrollTo(0, 0)
    }

    private fun initView() {
        // setPlace runs only when both the place and the location arguments are present. If either
        // is missing, no state is requested here.
        requireArguments().getParcelable<GooglePlaceItem>(EXTRA_GOOGLE_PLACE)?.let { place ->
            requireArguments().getParcelable<Location>(EXTRA_USER_LOCATION)?.let { location ->
                setPlace(place, location)
            }
        }


        // Without a link movement method, links inside the web address text would not respond to
        // touches.
        binding.placeDetailsWebAddressTv.movementMethod = LinkMovementMethod()

        binding.placeDetailsReviewsRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.placeDetailsHoursRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.placeDetailsNumberTv.setOnClickListener { viewModel.makeCall() }
        binding.placeDetailsNumberIv.setOnClickListener { viewModel.makeCall() }
        binding.placeDetailsCallBn.setOnClickListener { viewModel.makeCall() }
        binding.placeDetailsAddressTv.setOnClickListener { viewModel.openAddress() }
        binding.placeDetailsAddressIv.setOnClickListener { viewModel.openAddress() }
        // The long-press handlers on the number, address and web address all open the same copy
        // popup. Returning true consumes the press, so the normal click does not also fire.
        binding.placeDetailsNumberTv.setOnLongClickListener { onCopyPhone(it as TextView); true }
        binding.placeDetailsAddressTv.setOnLongClickListener { onCopyPhone(it as TextView); true }
        binding.placeDetailsWebAddressTv.setOnLongClickListener { onCopyPhone(it as TextView); true }
        binding.placeDetailsWebAddressTv.setOnClickListener { viewModel.openWebAddress() }

        binding.placeDetailsCreateNewContactTv.setOnClickListener { onCreateNew() }
        binding.placeDetailsCreateNewIv.setOnClickListener { onCreateNew() }
        binding.placeDetailsAddToExistingTv.setOnClickListener { onAddToExisting() }
        binding.placeDetailsAddToExistingIv.setOnClickListener { onAddToExisting() }

        // Closes the screen by popping this fragment's own back stack entry.
        binding.placeDetailsCloseIv.setOnClickListener { findNavController().popBackStack() }

    }

    // Shows a "copy" popup below the view that puts its text on the clipboard
    private fun onCopyPhone(view: TextView): Boolean {
        // The popup content is a single text view built in code each time, so every long press
        // creates a new popup.
        val clickView = TextView(context).apply {
            setPadding(16, 16, 16, 16)
            setTextColor(Color.BLACK)
            elevation = 3f
            textSize = 16f
            setText(R.string.copy)
        }
        // The final argument makes the popup focusable, so a touch outside it dismisses it.
        val popupWindow = PopupWindow(clickView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(
            ResourcesCompat.getDrawable(requireContext().resources, R.drawable.shape_popup_menu_background, null)
        )
        // Anchored under the pressed view, shifted 5 px right and 5 px up.
        popupWindow.showAsDropDown(view, 5, -5)
        clickView.setOnClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the anchor view's text as it is at tap time, not as it was when the popup
            // opened.
            val clip: ClipData = ClipData.newPlainText("text", view.text)
            clipboard.setPrimaryClip(clip)
            popupWindow.dismiss()
        }
        return true
    }

    private fun showDistance(distance: String) {
        binding.placeDetailsDistanceTv.text = distance
    }

    private fun showName(name: String) {
        binding.placeDetailsNameTv.text = name
    }

    private fun showNumber(number: String) {
        binding.placeDetailsNumberTv.text = number
        binding.placeDetailsPhoneCl.isGone = false
    }

    private fun showWebAddress(webAddr: String) {
        binding.placeDetailsWebAddressTv.text = webAddr
        binding.placeDetailsWebAddressCl.isGone = false
    }

    private fun showOpeningHours(openingDays: List<String>) {
        // A new adapter is created on every state emission, replacing the old list.
        binding.placeDetailsHoursRv.adapter = OpeningHoursAdapter(openingDays)
        binding.placeDetailsHoursL.isGone = false
    }

    private fun showAddress(formattedAddress: String) {
        binding.placeDetailsAddressTv.text = formattedAddress
        binding.placeDetailsAddressCl.isGone = false
    }

    private fun hideAddress() {
        binding.placeDetailsAddressCl.isGone = true
    }

    private fun hideNumber() {
        binding.placeDetailsPhoneCl.isGone = true
    }

    private fun hideWebAddress() {
        binding.placeDetailsWebAddressCl.isGone = true
    }

    private fun hideOpeningHours() {
        binding.placeDetailsHoursL.isGone = true
    }

    private fun showReviews(reviews: List<Review>) {
        binding.placeDetailsReviewsRv.adapter = ReviewsAdapter(reviews)
        binding.placeDetailsReviewsL.isGone = false
    }

    private fun hideReviews() {
        binding.placeDetailsReviewsL.isGone = true
    }

    /**
     * The view model creates the contact event first, and then the lookup sheet is expanded for
     * the resulting screen.
     */
    private fun onCreateNew() {
        viewModel.createNewContact()
        lookupViewModel.expandBottomSheet()
    }

    private fun onAddToExisting() {
        viewModel.addToExistingContact()
        lookupViewModel.expandBottomSheet()
    }

    companion object {

        /**
         * Argument keys read back in initView. Callers must use these exact strings.
         */
        const val EXTRA_GOOGLE_PLACE = "us.dorvobex.purplevrs.ui.placedetails.place_item"
        const val EXTRA_USER_LOCATION = "us.dorvobex.purplevrs.ui.placedetails.user_location"

        /**
         * Puts only the place into the arguments. initView needs EXTRA_USER_LOCATION as well
         * before it calls setPlace.
         */
        @JvmStatic
        fun newInstance(data: GooglePlaceItem): Fragment =
            PlaceDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_GOOGLE_PLACE, data)
                }
            }
    }

}
