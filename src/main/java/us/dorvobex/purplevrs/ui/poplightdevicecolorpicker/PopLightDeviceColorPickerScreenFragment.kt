/*
 * Shows a color picker with a brightness slider for one slot of a pop light device, and passes the
 * chosen hex color to the view model for saving. Lifecycle callbacks set up the view model with
 * the parent's router and the slot index, and the fragment reacts to the view model's actions by
 * showing or hiding progress and returning a color. The slider's track is redrawn as a gradient
 * from black to the current pure color whenever the picker changes. Moving the slider sets the HSV
 * value of that color and fires it back through the picker's listener.
 */
package us.dorvobex.purplevrs.ui.poplightdevicecolorpicker

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.skydoves.colorpickerview.listeners.ColorListener
import dagger.android.support.AndroidSupportInjection
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.databinding.FragmentPopLightDeviceColorPickerSettingsBinding
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment
import us.dorvobex.purplevrs.utils.nonNullObserve

class PopLightDeviceColorPickerScreenFragment :
    BaseTabContentFragment(), SeekBar.OnSeekBarChangeListener {

    private var _binding: FragmentPopLightDeviceColorPickerSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentPopLightDeviceColorPickerSettingsBinding
        get() = _binding!!

    private val viewModel: PopLightDeviceColorPickerViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, and the lazy viewModels delegate is first read
        // below, so the factory is used only after injection.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The parent fragment must implement RouterProvider and supply a non-null router, or the
        // non-null assertions throw.
        val parentRouterProvider = parentFragment as RouterProvider?
        val router = parentRouterProvider!!.router
        viewModel.init(router!!)
        viewModel.actions.nonNullObserve(this) { action ->
            when(action) {
                is PopLightDeviceColorPickerViewModel.HideProgress -> hideProgress()
                is PopLightDeviceColorPickerViewModel.ShowProgress -> showProgress()

                is PopLightDeviceColorPickerViewModel.ShowColor -> showColor(action.color)
                is PopLightDeviceColorPickerViewModel.ReturnColorAndExit -> returnColorAndExit(action.color)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPopLightDeviceColorPickerSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Gives -1 when the arguments hold no slot index, for example when the fragment was not
        // built with getNewInstance.
        val slotIndex = requireArguments().getInt(EXTRA_KEY_SLOT_INDEX, -1)
        viewModel.setData(slotIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showColor(color: String) {

    }

    private fun initView() {
        binding.brightnessSlideBar.setOnSeekBarChangeListener(this)
        updateBrightnessColor(binding.colorPickerView.getPureColor())
        // Only user-driven changes repaint the track. This includes changes sent by
        // onProgressChanged, which passes fromUser through.
        binding.colorPickerView.setColorListener(ColorListener { color, fromUser ->
            if (fromUser) {
                Logger.i(LOG_TAG, "binding.colorPickerView.setColorListener color: $color")
                updateBrightnessColor(binding.colorPickerView.getPureColor())
            }
        })

        binding.popLightDeviceDetailsUpButtonIv.setOnClickListener {
            onBackPressed()
        }

        binding.popLightDeviceDetailsCancelTv.setOnClickListener {
            onBackPressed()
        }

        binding.popLightDeviceDetailsSaveTv.setOnClickListener {
            // The envelope's hex code is sent to the view model, not the pure color that is used
            // for the track.
            val color = binding.colorPickerView.colorEnvelope.getHexCode()
            viewModel.save(color = color)
        }
    }

    /**
     * The track becomes a horizontal black-to-endColor gradient, so each slider position previews
     * the color at that brightness.
     */
    private fun updateBrightnessColor(@ColorInt endColor: Int) {
        @ColorInt
        val startColor: Int = Color.BLACK
        val trackGradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(startColor, endColor)
        )
        trackGradient.shape = GradientDrawable.RECTANGLE
        trackGradient.setSize(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.pop_lights_color_seekbar_height)
        )
        trackGradient.cornerRadius =
            resources.getDimensionPixelSize(R.dimen.pop_lights_color_seekbar_corner_radius)
                .toFloat()

        val progressDrawable =
            binding.brightnessSlideBar.progressDrawable as LayerDrawable
        // Mutating first means that replacing layers changes only this seek bar's drawable, not
        // others that share its constant state.
        progressDrawable.mutate()
        progressDrawable.setDrawableByLayerId(android.R.id.background, trackGradient)
        // The progress layer is removed, so the full gradient shows whatever the progress is.
        progressDrawable.setDrawableByLayerId(android.R.id.progress, null)
        binding.brightnessSlideBar.progressDrawable = progressDrawable
        binding.brightnessSlideBar.postInvalidate()
    }

    override fun onResume() {
        super.onResume()
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }

        // Refreshes the gradient on each resume, because the picker's color may have changed while
        // the fragment was paused.
        updateBrightnessColor(binding.colorPickerView.getPureColor())
    }

    /**
     * Always hands navigation to the view model and returns true.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    fun hideProgress() {
        // Skipped while the fragment is detached. The cast throws if the host activity is not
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

    private fun returnColorAndExit(color: String) {

        // Finds the sibling settings screen by its tag in the parent's child fragment manager. If
        // it is absent, the color is dropped, but the picker still exits.
        val fragmentVisible = requireParentFragment()
            .childFragmentManager.findFragmentByTag("pop_light_device_normal_settings")
        if (fragmentVisible != null) {
            (fragmentVisible as PopLightDeviceNormalScreenFragment).viewModel?.newColorSelected(
                color
            )
        }
        viewModel.onBackPressed()
    }

    companion object {
        const val EXTRA_KEY_SLOT_INDEX = "EXTRA_KEY_SLOT_INDEX"
        private const val LOG_TAG = "PopLight"
        @JvmStatic
        fun getNewInstance(
            slotIndex: Int
        ): Fragment {
            val args = Bundle()
            args.putInt(EXTRA_KEY_SLOT_INDEX, slotIndex)
            val fragment: Fragment = PopLightDeviceColorPickerScreenFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // The slider position sets the HSV value (brightness) of the picked color
            val hsv = FloatArray(3)
            Color.colorToHSV(binding.colorPickerView.getPureColor(), hsv)
            // Progress 50 gives value 0.5, so a pure red of (255,0,0) becomes about (127,0,0).
            // Progress 0 gives black.
            hsv[2] = progress.toFloat() / 100
            val newColor = Color.HSVToColor(hsv)

            // Sends the darkened color through the picker's listener, which then calls
            // updateBrightnessColor with the picker's pure color.
            binding.colorPickerView.fireColorListener(newColor, fromUser)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
