/*
 * Debug settings screen for toggling H.264 and H.265, picking a preferred video codec from a
 * dialog and toggling hardware rendering. View listeners forward each user change to
 * PreferredVideoCodecViewModel. The view model answers through two LiveData streams: state
 * re-binds the switches and the codec label, and one-shot actions, of which only ShowCodecsList
 * opens the selection dialog. Both observers are registered against the view lifecycle before
 * viewModel.init() is called.
 */
package us.dorvobex.purplevrs.ui.settings.debugtools

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.databinding.PreferredVideoCodecFragmentBinding
import us.dorvobex.purplevrs.utils.event.EventHandler
import us.dorvobex.purplevrs.utils.event.EventObserver

class PreferredVideoCodecFragment : Fragment() {

    companion object {
        const val TAG = "PreferredVideoCodec.UI"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: PreferredVideoCodecFragmentBinding? = null
    private val binding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory
    private val viewModel: PreferredVideoCodecViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        // Injection must come before the first viewModel access, because the viewModels factory
        // lambda reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PreferredVideoCodecFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release view references.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        viewModel.actions.observe(
            this.viewLifecycleOwner,
            EventObserver(object : EventHandler<BaseViewModel.Action> {
                // Any action other than ShowCodecsList is logged and ignored.
                override fun onEventUnHandled(data: BaseViewModel.Action) {
                    Logger.i(TAG, "action: $data")
                    when (data) {
                        is PreferredVideoCodecViewModel.ShowCodecsList -> showAvailableCodecs(data.list)
                        else -> {}
                    }
                }
            })
        )

        viewModel.state.observe(
            this.viewLifecycleOwner
        ) {
            Logger.i(TAG, "state: $it")
            // Setting isChecked from code fires the listeners set in initViews whenever the value
            // changes, so the view model receives change calls for values it published itself.
            binding.h264.isChecked = it.h264
            binding.h265.isChecked = it.h265
            binding.preferredCodecValue.text = it.preferredCodec
            binding.hardwareRendering.isChecked = it.hardwareRendering
        }

        viewModel.init()
    }

    private fun initViews() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            h264.setOnCheckedChangeListener { _, isChecked -> viewModel.changeH264(isChecked) }
            h265.setOnCheckedChangeListener { _, isChecked -> viewModel.changeH265(isChecked) }
            preferredCodec.setOnClickListener {
                viewModel.showAvailableCodecs()
            }
            hardwareRendering.setOnCheckedChangeListener { _, isChecked ->
                viewModel.changeHardwareRendering(isChecked)
            }
        }
    }

    /**
     * Cancelling with back or an outside touch closes the dialog without selecting anything.
     */
    private fun showAvailableCodecs(codecs: List<String>) {
        // Because autoDismiss is false, the item callback has to dismiss the dialog itself before
        // reporting the choice.
        MaterialDialog.Builder(requireContext())
            .title(R.string.debug_tools_video_codec)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .items(codecs)
            .itemsCallback { dialog, view, which, text ->
                dialog.dismiss()
                // The chosen item's label is passed as the codec value.
                viewModel.onPreferredVideoCodecSelected(text.toString())
            }
            .autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }
}
