/*
 * Bottom sheet that lists audio devices and lets the user pick one. Dependencies are injected in
 * onCreate. onViewCreated then builds the adapter and subscribes to the view model's state and
 * navigation streams, and only then calls init with the input flag. A row tap goes to
 * selectDevice. An ExitDestination posts an empty result under "REQUEST_AUDIO_DEVICE_SELECTION"
 * and pops the sheet.
 */
package us.dorvobex.purplevrs.ui.audiodevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.purplevrs.databinding.FragmentSelectAudioDeviceBinding
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.adapter.BaseDelegateAdapter
import us.dorvobex.purplevrs.ui.adapter.ItemResolver
import us.dorvobex.purplevrs.utils.nonNullObserve

class SelectAudioDeviceFragment : BottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSelectAudioDeviceBinding? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The view model is created lazily on first access, so factory must already be injected by
     * then.
     */
    private val viewModel by viewModels<SelectAudioDeviceViewModel> { factory }

    private val binding: FragmentSelectAudioDeviceBinding
        get() = _binding!!

    lateinit var adapter: BaseDelegateAdapter<AudioDeviceUtils.Device>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so factory is set before anything can reach
        // viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectAudioDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before the observers, because the state observer uses the lateinit
        // adapter, which would throw if it were not yet assigned.
        initViews()

        viewModel.state.nonNullObserve(this) { state ->
            adapter.replaceItems(state.devices)
        }
        viewModel.navigation.nonNullObserve(this) { navigation ->
            when (navigation) {
                is ExitDestination -> {
                    // The bundle is empty, so the listener learns only that selection finished,
                    // not which device was picked.
                    setFragmentResult("REQUEST_AUDIO_DEVICE_SELECTION",
                        Bundle.EMPTY)
                    findNavController().navigateUp()
                }
            }
        }

        // If the arguments or the key are missing, the flag falls back to false.
        val isInput = arguments?.getBoolean("AUDIO_DEVICE_SELECTION_IS_INPUT", false) ?: false
        viewModel.init(isInput)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun initViews() {
        // Every item resolves to view type 1, which matches the single delegate registered under
        // 1.
        adapter = BaseDelegateAdapter<AudioDeviceUtils.Device>(object : ItemResolver() {
            override fun getViewType(item: Any): Int {
                return 1
            }
        }).also {
            it.addDelegate(1, SelectAudioDeviceAdapterDelegate { device ->
                viewModel.selectDevice(device)
            })
            // RecyclerView does not allow the stable-id setting to change once an adapter has
            // registered observers, so this must run before the adapter is attached below.
            it.setHasStableIds(true)
        }
        with(binding) {
            devices.adapter = adapter
        }
    }

    companion object {
        private const val TAG = "SelectAudioDevice.UI"
    }
}
