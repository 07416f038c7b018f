/*
 * Shows and edits the call options for a keyboard call: special instructions, VCO mode, number and
 * extension, interpreter language and the announce-relay switch. The options arrive as a
 * Parcelable argument and seed a screen-scoped view model. The view model's state re-renders every
 * control, and each control reports user edits back to that view model. Pressing done pops the
 * screen and hands the edited options to the dial pad's view model, which is shared through the
 * navigation graph.
 */
package us.dorvobex.purplevrs.ui.dialpadcalloptions

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentKeyboardOptionBinding
import us.dorvobex.purplevrs.model.CallOptions
import us.dorvobex.purplevrs.ui.dialpad.DialPadViewModel
import us.dorvobex.purplevrs.utils.navGraphViewModels

class KeyboardCallOptionsFragment : Fragment() {

    private var _binding: FragmentKeyboardOptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    companion object {
        private const val TAG = "KeyboardCallOptionsFragment"

        const val EXTRAS_CALL_OPTIONS = "call_options"

        /**
         * The options are stored under EXTRAS_CALL_OPTIONS, which is the key onViewCreated reads
         * back before passing them to the view model.
         */
        fun getNewInstance(data: CallOptions): KeyboardCallOptionsFragment {
            val arguments = Bundle().apply { putParcelable(EXTRAS_CALL_OPTIONS, data) }

            return KeyboardCallOptionsFragment().apply {
                this.arguments = arguments
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the dial pad screen through the main_screen navigation graph
    private val dialPadViewModel: DialPadViewModel by navGraphViewModels(
        R.id.main_screen,
        { requireActivity().findNavController(R.id.nav_host_fragment) }
    ) { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before either lazy
        // view model delegate is first read.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private val viewModel: KeyboardCallOptionsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentKeyboardOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        val options: CallOptions? = arguments?.getParcelable(EXTRAS_CALL_OPTIONS)
        viewModel.init(options)

        // A caller may size this view through the "requested_height" argument; the -1 fallback
        // equals LayoutParams.MATCH_PARENT.
        if (arguments != null && requireArguments().containsKey("requested_height")) {
            val requested_height = requireArguments().getInt("requested_height", -1)
            val layoutParams = view.layoutParams
            layoutParams.height = requested_height
            view.layoutParams = layoutParams
        }

        // Every state emission rewrites all controls; the text fields detach their watchers while
        // being written, so a render does not echo back as an edit.
        viewModel.state.observe(viewLifecycleOwner) { options ->
            showSpecialInstruction(options.specialInstructions ?: "")

            showVcoNumber(options.vcoNumber ?: "")
            showVcoExt(options.vcoExt ?: "")

            // Only mode 2 shows the number and extension inputs; modes 0 and 1, and a null mode,
            // hide them.
            if (options.vcoType == 2) {
                showVcoInputs()
            } else {
                hideVcoInputs()
            }

            // A null mode is shown as 0, which checks the off button.
            showVcoType(options.vcoType ?: 0)
            showCurrentLanguage(options.viLanguage ?: "")
            showAnnounceRelay(options.isAnnounceRelay ?: false)
        }

        // One-shot actions from the view model; the only handled one opens the language picker.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is KeyboardCallOptionsViewModel.ShowInterpreterLanguagesListAction -> showInterpreterLanguagesList(action.languages, action.selectedItem)
            }
        }
    }

    private fun initViews() {
        // If the displayed language equals the localized Spanish label, it is stored as "Spanish";
        // any other value, null included, becomes "English". When state is null, nothing is
        // rewritten and null is passed on.
        binding.done.setOnClickListener {
            (requireView()).findNavController().popBackStack()

            val options: CallOptions? = viewModel.state.value
            options?.viLanguage = if (options?.viLanguage == resources.getString(R.string.spanish_lang)) "Spanish" else "English"

            dialPadViewModel.updateCallOptions(options)
        }

        // Checked state has already toggled when the click fires, so the new value is sent.
        binding.dialOptionsAnnounceRelayItemValueSwc.setOnClickListener {
            viewModel.changeAnnounceRelay(binding.dialOptionsAnnounceRelayItemValueSwc.isChecked)
        }

        // Each radio button reports its mode code: off is 0, one line is 1, two lines is 2.
        binding.vcoTwoLineRb.setOnClickListener {
            viewModel.changeVcoType(2)
        }
        binding.vcoOffRb.setOnClickListener {
            viewModel.changeVcoType(0)
        }
        binding.vcoOneLineRb.setOnClickListener {
            viewModel.changeVcoType(1)
        }

        // The label and the value both open the picker through the view model, which answers with
        // a ShowInterpreterLanguagesListAction.
        binding.keyboardOptionLanguageLabelTv.setOnClickListener {
            viewModel.selectLanguage()
        }
        binding.keyboardOptionLanguageTv.setOnClickListener {
            viewModel.selectLanguage()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    /**
     * Sends the whole field text on each change, not just the changed range.
     */
    private val specialInstructionsInputWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.changeSpecialInstructions(s.toString())
        }
    }

    // The watcher is detached while the text is set so the update is not reported back to the view model
    private fun showSpecialInstruction(instructions: String) {
        binding.specialInstructionsEt.removeTextChangedListener(specialInstructionsInputWatcher)
        // Replaces the full existing range, so the field ends up holding exactly the given text.
        binding.specialInstructionsEt.text.replace(0, binding.specialInstructionsEt.text.length, instructions)
        binding.specialInstructionsEt.addTextChangedListener(specialInstructionsInputWatcher)
    }

    private val vcoNumberInputWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.changeVcoNumber(s.toString())
        }
    }

    private val vcoExtInputWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.changeVcoExt(s.toString())
        }
    }

    private fun showVcoNumber(number: String) {
        binding.vcoNumberEt.removeTextChangedListener(vcoNumberInputWatcher)
        // The number is formatted only for display. The view model keeps its own value until the
        // user edits, after which the watcher sends the field's full text, formatting characters
        // included.
        val formattedNumber: String = NumberUtil.getFormattedPhoneNumber(number)
        // The text may be null here, so the end index falls back to 0.
        binding.vcoNumberEt.text?.replace(0, binding.vcoNumberEt.text?.length ?: 0, formattedNumber)
        binding.vcoNumberEt.addTextChangedListener(vcoNumberInputWatcher)
    }

    private fun showVcoExt(ext: String) {
        binding.vcoExtEt.removeTextChangedListener(vcoExtInputWatcher)
        binding.vcoExtEt.text?.replace(0, binding.vcoExtEt.text?.length ?: 0, ext)
        binding.vcoExtEt.addTextChangedListener(vcoExtInputWatcher)
    }

    private fun showVcoType(type: Int) {
        // Values other than 0, 1 or 2 leave the radio buttons as they were.
        when (type) {
            0 -> binding.vcoOffRb.isChecked = true
            1 -> binding.vcoOneLineRb.isChecked = true
            2 -> binding.vcoTwoLineRb.isChecked = true
        }
    }

    private fun showCurrentLanguage(language: String) {
        binding.keyboardOptionLanguageTv.text = language
    }

    private fun showAnnounceRelay(state: Boolean) {
        binding.dialOptionsAnnounceRelayItemValueSwc.isChecked = state
    }

    private fun showInterpreterLanguagesList(languages: List<String>, selectedItem: Int) {
        // Preselects selectedItem and reports the picked item's text, not its index, to the view
        // model.
        MaterialDialog.Builder(requireContext())
            .title(R.string.interpreter_language_item_label)
            .items(languages)
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .itemsCallbackSingleChoice(selectedItem) { _, _, _, text ->
                viewModel.viLanguageSelected(text!!.toString())
                true
            }
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    private fun showVcoInputs() {
        binding.vcoInputs.visibility = View.VISIBLE
    }

    private fun hideVcoInputs() {
        // GONE, unlike INVISIBLE, also removes the inputs from layout, so the screen collapses
        // around them.
        binding.vcoInputs.visibility = View.GONE
    }

}
