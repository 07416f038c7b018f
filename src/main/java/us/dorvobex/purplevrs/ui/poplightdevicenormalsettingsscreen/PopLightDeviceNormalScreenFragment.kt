/*
 * Shows and edits one light device's static color, brightness and five saved color slots. The
 * BulbUserConfig in the fragment arguments seeds the view model in onCreate and is passed again as
 * device info once the view exists. The view model's state stream redraws the brightness bar, the
 * selected-color swatch, the edit label and the slots. Seek bar moves, slot taps and the save,
 * reset, edit and back buttons go back to the view model. selectedColorValue links showColor to
 * the brightness track gradient, and binding is valid only between onCreateView and onDestroyView.
 */
package us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.afollestad.materialdialogs.MaterialDialog

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import java.util.Locale

import javax.inject.Inject

import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentPopLightDeviceNormalSettingsBinding
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve

class PopLightDeviceNormalScreenFragment : BaseTabContentFragment(), SeekBar.OnSeekBarChangeListener {

    companion object {
        /**
         * Bundle key for the serialized device config, which is read back in both onCreate and
         * onViewCreated.
         */
        const val EXTRA_KEY_DEVICE: String = "EXTRA_KEY_DEVICE"

        @JvmStatic
        fun getNewInstance(data: BulbUserConfig): Fragment {
            return PopLightDeviceNormalScreenFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_KEY_DEVICE, data)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    /**
     * Created lazily through the injected factory, so it must not be touched before
     * AndroidSupportInjection.inject has run.
     */
    val viewModel: PopLightDeviceNormalScreenViewModel by viewModels { viewModelFactory }

    /**
     * Last resolved static color as an ARGB int. It stays 0 until showColor first runs, so an
     * earlier gradient fades from black to transparent.
     */
    private var selectedColorValue: Int = 0

    private var _binding: FragmentPopLightDeviceNormalSettingsBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and any view model access because viewModelFactory
        // is lateinit.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        val config = requireArguments().getSerializable(EXTRA_KEY_DEVICE) as BulbUserConfig
        viewModel.setInitColor(config)
        // The parent fragment must implement RouterProvider, or this cast throws
        // ClassCastException.
        viewModel.init((parentFragment as RouterProvider).getRouter())

        // Actions only show or hide the host activity's progress indicator.
        viewModel.actions.nonNullObserve(this) {
            when (it) {
                is PopLightDeviceNormalScreenViewModel.ShowProgress -> showProgress()
                is PopLightDeviceNormalScreenViewModel.HideProgress -> hideProgress()
            }
        }

        // Every state emission redraws all four parts of the screen from that single state object.
        viewModel.state.nonNullObserve(this) {
            showBrightness(it.staticBrightness)
            showColor(it.staticColor)
            showEditMode(it.isEditMode)
            showColorSlots(it.slotColors, it.staticColor ,it.isEditMode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPopLightDeviceNormalSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        val config = requireArguments().getSerializable(EXTRA_KEY_DEVICE) as BulbUserConfig
        // Runs on every view creation, while setInitColor runs only once per fragment instance.
        viewModel.setDeviceInfo(config)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    private fun initView() {
        binding.brightnessSlideBar.setOnSeekBarChangeListener(this)
        // Draws the track with whatever selectedColorValue holds at this point.
        updateBrightnessColor(selectedColorValue)
        binding.popLightDeviceDetailsUpButtonIv.setOnClickListener {
            onBackPressed()
        }

        binding.popLightDeviceDetailsSaveTv.setOnClickListener {
            viewModel.save()
        }

        binding.popLightDeviceDetailsResetTv.setOnClickListener {
            // Reset needs confirmation, and only the positive button calls viewModel.reset.
            MaterialDialog.Builder(requireContext())
                .content(getString(R.string.pop_light_reset_slot_alert))
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(android.R.string.yes)
                .negativeText(android.R.string.no)
                .autoDismiss(true)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .onPositive { _, _ ->
                    viewModel.reset()
                }
                .show()
        }
        binding.popLightsNormalSettingsEditMode.setOnClickListener {
            viewModel.onEditClicked()
        }
        binding.colorSlot1.setOnClickListener {
            onSlotClicked(it)
        }
        binding.colorSlot2.setOnClickListener {
            onSlotClicked(it)
        }
        binding.colorSlot3.setOnClickListener {
            onSlotClicked(it)
        }
        binding.colorSlot4.setOnClickListener {
            onSlotClicked(it)
        }
        binding.colorSlot5.setOnClickListener {
            onSlotClicked(it)
        }
    }

    /**
     * Builds a left-to-right gradient from black to the given color as the track background. It
     * also removes the progress layer, so the whole track shows the brightness range instead of a
     * filled part.
     */
    private fun updateBrightnessColor(color: Int) {
        val gd = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.BLACK, color)
        ).apply {
            shape = GradientDrawable.RECTANGLE
            setSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.pop_lights_color_seekbar_height)
            )
            cornerRadius = resources.getDimensionPixelSize(R.dimen.pop_lights_color_seekbar_corner_radius).toFloat()
        }
        val progressDrawable = binding.brightnessSlideBar.progressDrawable as LayerDrawable
        // Mutating first keeps the change from reaching other views that share the same drawable
        // resource state.
        progressDrawable.mutate()
        progressDrawable.setDrawableByLayerId(android.R.id.background, gd)
        progressDrawable.setDrawableByLayerId(android.R.id.progress, null)
        binding.brightnessSlideBar.progressDrawable = progressDrawable
        // Forces a redraw after the drawable layers are swapped.
        binding.brightnessSlideBar.postInvalidate()
    }

    /**
     * Turns the five slot views into indices 0 to 4, and any other view id is ignored.
     */
    private fun onSlotClicked(view: View) {
        when (view.id) {
            R.id.color_slot_1 -> viewModel.onSlotClicked(0)
            R.id.color_slot_2 -> viewModel.onSlotClicked(1)
            R.id.color_slot_3 -> viewModel.onSlotClicked(2)
            R.id.color_slot_4 -> viewModel.onSlotClicked(3)
            R.id.color_slot_5 -> viewModel.onSlotClicked(4)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only phone layouts hide the toolbar, while tablets keep it.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
    }

    private fun showEditMode(editMode: Boolean) {
        binding.popLightsNormalSettingsEditMode.setText(if (editMode) R.string.done else  R.string.menu_item_edit)
    }

    /**
     * Slots are only redrawn when the list has at least five entries. Extra entries are ignored,
     * and a shorter list leaves the slots as they were.
     */
    private fun showColorSlots(slotColors: List<String>,curStateColor:String, editMode: Boolean) {
        binding.popLightsNormalSettingsEditMode.setText(if (editMode) R.string.done else  R.string.menu_item_edit)
        if (slotColors.size > 4) {
            setSlotColor(binding.colorSlot1, slotColors[0],curStateColor, editMode)
            setSlotColor(binding.colorSlot2, slotColors[1],curStateColor, editMode)
            setSlotColor(binding.colorSlot3, slotColors[2],curStateColor, editMode)
            setSlotColor(binding.colorSlot4, slotColors[3],curStateColor, editMode)
            setSlotColor(binding.colorSlot5, slotColors[4],curStateColor, editMode)
        }
    }

    private fun setSlotColor(
        imageView: ImageView,
        slotColor: String,
        currentDeviceColor: String,
        isEditMode: Boolean
    ) {
        // Adds a leading "#" so the device color can match a slot string. For example, "FF0000"
        // becomes "#FF0000", which matches slot "#ff0000" because the comparison ignores case.
        // Slot strings themselves are not normalized.
        var currentDeviceColor = currentDeviceColor
        if (currentDeviceColor.isNotEmpty() && !currentDeviceColor.contains("#")) {
            currentDeviceColor = "#" + currentDeviceColor
        }
        // Edit mode draws an overlay icon, and resource 0 clears the image.
        imageView.setImageResource(if (isEditMode) R.drawable.ic_color_slot_edit_mode else 0)
        val ld = imageView.background as LayerDrawable
        // Each slot view's background layers are mutated before tinting so slots can hold
        // different colors.
        ld.mutate()
        val bulbSlotColorDrawable = ld.findDrawableByLayerId(R.id.popLightColorSlotColor)
        bulbSlotColorDrawable.mutate()
        // Unparseable slot colors are shown as white
        var color = Color.WHITE
        try {
            // Color.parseColor accepts forms like "#RRGGBB" and "#AARRGGBB" and throws for
            // anything else, in which case the white default above stays.
            color = Color.parseColor(slotColor)
        } catch (e: Exception) {
        }

        bulbSlotColorDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)

        val borderDrawable = ld.findDrawableByLayerId(R.id.popLightColorSlotBorder) as GradientDrawable

        borderDrawable.mutate()
        // The slot whose string equals the device color gets the thicker black border and the
        // selected state, and every other slot gets the normal border.
        if (slotColor.equals(currentDeviceColor, ignoreCase = true)) {
            borderDrawable.setStroke(
                requireContext().resources.getDimensionPixelSize(R.dimen.pop_lights_color_slot_border_selected),
                Color.BLACK
            )
            imageView.isSelected = true
        } else {
            imageView.isSelected = false
            borderDrawable.setStroke(
                requireContext().resources.getDimensionPixelSize(R.dimen.pop_lights_color_slot_border),
                requireContext().resources.getColor(R.color.pop_light_device_border)
            )
        }
    }

    /**
     * Returns true to mark back as handled and leaves navigation to the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    private fun showColor(color: String) {

        // The default resource color is used when the string is empty or cannot be parsed.
        selectedColorValue = resources.getColor(R.color.default_color_pop_light_device)
        if (!TextUtils.isEmpty(color)) {
            try {
                selectedColorValue = Color.parseColor(color)
            } catch (e: Exception) {
            }
        }

        val ld = binding.selectedColor.background as LayerDrawable
        ld.mutate()
        val bulbColorDrawable = ld.findDrawableByLayerId(R.id.popLightSelectedColor)
        bulbColorDrawable.mutate()
        bulbColorDrawable.setColorFilter(selectedColorValue, PorterDuff.Mode.SRC_ATOP)
        // Keeps the brightness track's gradient in step with the newly shown color.
        updateBrightnessColor(selectedColorValue)
    }

    private fun showBrightness(brightness: Int) {
        // A brightness of 0 is shown as the minimum of 1
        val tmp = if (brightness == 0) 1 else brightness
        // The listener is removed while progress is set from state, so the change is not reported
        // back, and it is reattached afterward.
        binding.brightnessSlideBar.setOnSeekBarChangeListener(null)
        binding.brightnessSlideBar.progress = tmp
        binding.brightnessSlideBar.setOnSeekBarChangeListener(this)
    }

    fun hideProgress() {
        // The host is assumed to be MainScreenActivity, and the cast throws otherwise.
        if (activity != null) {
            (activity as MainScreenActivity).hideProgress()
        }
    }

    fun showProgress() {
        if (activity != null) {
            (activity as MainScreenActivity).showProgress(R.string.progress_title)
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags on the brightness bar are forwarded. A value of 0 is raised to 1, so
        // dragging fully left sends 1.
        if (fromUser && seekBar.id == R.id.brightnessSlideBar) {
            val tmp = if (progress == 0) 1 else progress
            viewModel.updateBrightness(tmp)
        }
    }

    /**
     * Formats only the red, green and blue channels as uppercase "#RRGGBB" and drops alpha. For
     * example, 0xFF3366CC becomes "#3366CC".
     */
    private fun colorHex(color: Int): String {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return String.format(Locale.getDefault(), "#%02X%02X%02X", r, g, b)
    }

    /**
     * Brightness is sent on every progress change, so the start and end of a touch need no
     * handling.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

}
