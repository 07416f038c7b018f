package us.dorvobex.purplevrs.ui.vrionthefly.validationresult.error

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.QrCodeErrorResultFragmentBinding

/**
 * Bottom sheet shown when a scanned code or an opened link is not a valid VRI link. Leaving it,
 * by "try again" or by cancelling, reports under the key "QrCodeErrorResultDialogFragment": the
 * scanner then scans again, the deep link screen closes its task.
 */
class QrCodeErrorResultDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "QrCodeResult.Error.UI"
        const val RESULT_KEY = "QrCodeErrorResultDialogFragment"
    }

    private var _binding: QrCodeErrorResultFragmentBinding? = null
    private val binding: QrCodeErrorResultFragmentBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = QrCodeErrorResultFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.message.setText(R.string.vri_qr_code_not_valid)
        binding.tryAgain.setOnClickListener {
            // Result 2 is set before popping, so it is waiting under RESULT_KEY by the time the
            // screen below resumes.
            setFragmentResult(RESULT_KEY, bundleOf("Result" to 2))
            findNavController().popBackStack()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Set before super.onCancel, so a swipe or outside tap reports the same result 2 as "try
        // again". This sheet uses RESULT_KEY, while the PIN and timer sheets use
        // "QR_CODE_SCAN_SUCCESS_RESULT".
        setFragmentResult(RESULT_KEY, bundleOf("Result" to 2))
        super.onCancel(dialog)
    }
}
