/*
 * Edits how a light bulb device flashes on an incoming call: a color picked from a list and a
 * brightness set on a seek bar. The BulbUserConfig passed in the arguments seeds both the
 * adapter's first selection and the view model. Each state the view model emits redraws the seek
 * bar, the selected-color swatch and the list. User input goes the other way: list taps, seek bar
 * drags and the save, test and up buttons all call the view model, whose progress actions toggle
 * the host activity's progress indicator.
 */
package us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration

import dagger.android.support.AndroidSupportInjection

import us.dorvobex.core.network.model.BulbColor
import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentPopLightDeviceIncomingCallSettingsBinding
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.adapter.PopLightColorListAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve

class PopLightDeviceIncomingCallScreenFragment : BaseTabContentFragment(),
    SeekBar.OnSeekBarChangeListener {

    /**
     * First read in onCreate, after AndroidSupportInjection.inject has run, so the factory is only
     * used once injection is done.
     */
    private val viewModel: PopLightDeviceIncomingCallScreenViewModel by viewModels {
        factory
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentPopLightDeviceIncomingCallSettingsBinding? = null
    private val binding: FragmentPopLightDeviceIncomingCallSettingsBinding
        get() = _binding!!

    lateinit var adapter: PopLightColorListAdapter
    /**
     * ARGB value of the shown color. It stays 0 (transparent) until the first state arrives, so
     * the seek bar first shows a gradient from black to transparent.
     */
    private var selectedColorValue = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, as dagger-android requires.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The parent fragment must implement RouterProvider. A missing parent fails at the !! and
        // any other parent type fails at the cast.
        val router = (parentFragment as RouterProvider?)!!.router
        viewModel.init(router)

        viewModel.actions.nonNullObserve(this) {
            when (it) {
                is PopLightDeviceIncomingCallScreenViewModel.ShowProgress -> {
                    showProgress()
                }
                is PopLightDeviceIncomingCallScreenViewModel.HideProgress -> {
                    hideProgress()
                }
            }
        }
        // Color is handled after brightness, so selectedColorValue and the seek bar gradient are
        // current before the list is rebound.
        viewModel.state.nonNullObserve(this) { state ->
            showIncomingCallBrightness(state.brightness)
            showIncomingCallColor(state.incomingCallColor)
            showIncomingCallColorList(state.colorList, state.incomingCallColor)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPopLightDeviceIncomingCallSettingsBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // This runs after initView, so any state that setDeviceInfo triggers finds the listeners
        // and the adapter already in place.
        val bulbUserConfig =
            requireArguments().getSerializable(EXTRA_KEY_DEVICE) as BulbUserConfig
        viewModel.setDeviceInfo(bulbUserConfig)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        binding.deviceIncomingCallFlashBrightnessValue.setOnSeekBarChangeListener(this)
        adapter =
            PopLightColorListAdapter({ selectedColor: BulbColor ->
                viewModel.newIncomingColorSelected(selectedColor)
            })
        val bulbUserConfig =
            requireArguments().getSerializable(EXTRA_KEY_DEVICE) as BulbUserConfig
        // Throws if the config has no color. A bare hex value gets a '#' prefix, so "FF0000"
        // becomes "#FF0000", while "#FF0000" and "" are left unchanged.
        val color = bulbUserConfig.color!!
        val newColorString =
            if (TextUtils.isEmpty(color) || color.contains("#")) color else "#$color"
        adapter.selectedColor = newColorString
        binding.listOfAvailableColors.adapter = adapter
        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        // No fill color is set, so this drawable only adds horizontal spacing, one dimen wide,
        // between the color slots.
        val dividerDrawable = GradientDrawable().apply {
            setSize(
                requireContext().resources.getDimensionPixelSize(R.dimen.pop_lights_incoming_call_color_slot_divider),
                0
            )
        }
        dividerItemDecoration.setDrawable(dividerDrawable)
        binding.listOfAvailableColors.addItemDecoration(dividerItemDecoration)
        updateBrightnessColor(selectedColorValue)

        binding.popLightDeviceDetailsSaveTv.setOnClickListener {
            viewModel.save()
        }
        binding.testFlashBtn.setOnClickListener {
            viewModel.testFlashLight()
        }
        binding.popLightDeviceDetailsUpButtonIv.setOnClickListener { onBackPressed() }
    }

    /**
     * Paints the seek bar track as a left-to-right ramp from black to the chosen color, so
     * brightness reads as a fade toward that color.
     */
    private fun updateBrightnessColor(color: Int) {
        val colors = IntArray(2)
        colors[0] = Color.BLACK
        colors[1] = color
        val gradientDrawable =
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                .apply {
                    shape = GradientDrawable.RECTANGLE
                    setSize(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelSize(R.dimen.pop_lights_color_seekbar_height)
                    )
                    cornerRadius = resources
                        .getDimensionPixelSize(R.dimen.pop_lights_color_seekbar_corner_radius)
                        .toFloat()
                }

        (binding.deviceIncomingCallFlashBrightnessValue.progressDrawable as LayerDrawable).apply {
            // mutate keeps the change away from drawable state shared through resources with other
            // seek bars.
            mutate()
            setDrawableByLayerId(android.R.id.background, gradientDrawable)
            // Removing the progress layer leaves only the gradient behind the thumb; reassigning
            // progressDrawable makes the seek bar use the edited layers.
            setDrawableByLayerId(android.R.id.progress, null)
            binding.deviceIncomingCallFlashBrightnessValue.progressDrawable = this
        }
        binding.deviceIncomingCallFlashBrightnessValue.postInvalidate()
    }

    override fun onResume() {
        super.onResume()
        // Phones hide the toolbar, while tablets keep it.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Returning true marks back as consumed; the view model handles the navigation.
        return true
    }

    private fun showIncomingCallColor(color: String?) {
        // The default color is replaced only when parsing succeeds. For example, "#00FF00" gives
        // 0xFF00FF00, while a string parseColor rejects, such as "00FF00" without '#', keeps the
        // default.
        selectedColorValue = resources.getColor(R.color.default_color_pop_light_device)

        if (!TextUtils.isEmpty(color)) {
            try {
                selectedColorValue = Color.parseColor(color)
            } catch (e: Exception) {
                //ignore
            }
        }

        (binding.selectedColor.background as LayerDrawable).apply {
            mutate()
            with(findDrawableByLayerId(R.id.popLightSelectedColor)) {
                mutate()
                // SRC_ATOP tints only the opaque pixels of the swatch layer, so its shape is kept.
                setColorFilter(selectedColorValue, PorterDuff.Mode.SRC_ATOP)
            }
        }
        updateBrightnessColor(selectedColorValue)
    }

    private fun showIncomingCallBrightness(brightness: Int) {
        Logger.i(
            "PopLightDevice",
            "showIncomingCallBrightness: brightness: $brightness"
        )
        // A stored 0 is shown as 1, the same mapping onProgressChanged applies, so this screen
        // never sends a brightness of 0.
        val newBrightness = if (brightness == 0) 1 else brightness

        // Detaching the listener stops this programmatic update from being treated as input.
        binding.deviceIncomingCallFlashBrightnessValue.setOnSeekBarChangeListener(null)
        binding.deviceIncomingCallFlashBrightnessValue.progress = newBrightness
        binding.deviceIncomingCallFlashBrightnessValue.setOnSeekBarChangeListener(this)
    }

    fun hideProgress() {
        // Does nothing once the fragment is detached; otherwise the host is assumed to be a
        // MainScreenActivity.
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
        // Only drags by the user are forwarded; programmatic changes are ignored.
        if (fromUser) {
            when (seekBar.id) {
                R.id.device_incoming_call_flash_brightness_value -> {
                    // Dragging to 0, for example, sends 1.
                    val newBrightness = if (progress == 0) 1 else progress
                    viewModel.updateIncomingCallBrightness(newBrightness)
                }
            }
        }
    }

    /**
     * Required by the listener interface; touch start and stop need no handling.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

    private fun showIncomingCallColorList(colorList: List<BulbColor>, currentColor: String?) {
        // The selection is set before the data so that rebinding highlights the current color; the
        // full notify redraws every slot.
        adapter.selectedColor = currentColor
        adapter.setData(colorList)
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val EXTRA_KEY_DEVICE = "EXTRA_KEY_DEVICE"

        @JvmStatic
        fun getNewInstance(data: BulbUserConfig): Fragment {
            return PopLightDeviceIncomingCallScreenFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_KEY_DEVICE, data)
                }
            }
        }
    }
}
