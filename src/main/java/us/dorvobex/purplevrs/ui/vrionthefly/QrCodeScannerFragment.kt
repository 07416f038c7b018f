/*
 * Runs a live QR scan. Camera frames from CameraSourcePreview go to an ML Kit client limited to QR
 * codes, and the first code found is handed to QrCodeScannerViewModel. Its navigation events open
 * one of five result dialogs, each given the token, or the error screen. Three pieces of state
 * gate scanning: frameInProgress drops frames while one is being decoded, the view model's
 * workflow state blocks new codes while one is being checked, and viewModel.isCameraLive rejects
 * frames once onPause has marked the camera frozen. Camera permission is checked on every resume,
 * and a denial leaves the screen.
 */
package us.dorvobex.purplevrs.ui.vrionthefly

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.QrCodeScannerFragmentBinding
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.QrCodeScanErrorDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultBeaconDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultEmployeeIdDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultLocationDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultPinCodeDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultTimerDestination
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerViewModel.WorkflowState
import us.dorvobex.purplevrs.ui.vrionthefly.camera.CameraSourcePreview

/**
 * Scans a VRI QR code with the back camera (ML Kit barcode scanning) and opens the result sheet of
 * the configured validation. The sheets report back under "QR_CODE_SCAN_SUCCESS_RESULT" (and the
 * error sheet under "QrCodeErrorResultDialogFragment"), which lets the scanner scan again.
 */
class QrCodeScannerFragment : Fragment() {

    companion object {
        const val TAG = "QrCodeScanner.UI"
    }

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    /**
     * Created lazily by viewModels with the injected factory on first access, so nothing may read
     * it before onAttach has run injection.
     */
    private val viewModel: QrCodeScannerViewModel by viewModels { viewModelFactory }

    private var _binding: QrCodeScannerFragmentBinding? = null
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; callbacks that can
     * fire outside that window use _binding with a safe call instead.
     */
    private val binding: QrCodeScannerFragmentBinding get() = _binding!!

    /**
     * Built in onViewCreated, then closed and nulled in onDestroyView; frameListener rejects
     * frames while it is null.
     */
    private var scanner: BarcodeScanner? = null

    /**
     * True while ML Kit works on a frame; frames arriving meanwhile go back to the camera.
     */
    private var frameInProgress = false

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; a denial navigates back instead of showing a scanner with no
     * camera.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                startCamera()
            } else {
                findNavController().navigateUp()
            }
        }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set when any later
        // lifecycle step first reads viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result sheet closed without a call, and the error sheet, both return to scanning
        setFragmentResultListener("QR_CODE_SCAN_SUCCESS_RESULT") { _, _ -> resumeScanning() }
        setFragmentResultListener("QrCodeErrorResultDialogFragment") { _, _ -> resumeScanning() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listeners added in onCreate, so a result delivered after this fragment is
        // destroyed does not call resumeScanning.
        clearFragmentResultListener("QR_CODE_SCAN_SUCCESS_RESULT")
        clearFragmentResultListener("QrCodeErrorResultDialogFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = QrCodeScannerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { findNavController().navigateUp() }
        binding.flashlight.setOnClickListener {
            // Flips the preview's current flash state, so repeated taps alternate between on and
            // off.
            binding.cameraPreview.setFlashOn(!binding.cameraPreview.isFlashOn)
        }

        // DETECTING and NOT_STARTED show the aiming hint, and the four states around a found code
        // show the checking hint. Any other state hides the prompt.
        viewModel.workflowState.observe(viewLifecycleOwner) { state ->
            when (state) {
                WorkflowState.DETECTING, WorkflowState.NOT_STARTED -> {
                    binding.prompt.visibility = View.VISIBLE
                    binding.prompt.setText(R.string.vri_scanner_prompt_point_at_code)
                }
                WorkflowState.DETECTED, WorkflowState.CONFIRMING, WorkflowState.CONFIRMED,
                WorkflowState.SEARCHING -> {
                    binding.prompt.visibility = View.VISIBLE
                    binding.prompt.setText(R.string.vri_scanner_prompt_checking)
                }
                else -> binding.prompt.visibility = View.GONE
            }
        }

        // Each result destination opens its dialog with the token from the event. Null, or any
        // other destination type, does nothing because the when has no else branch.
        viewModel.navigation.observe(viewLifecycleOwner) { navigation: Destination? ->
            Logger.i(TAG, "navigation: $navigation")
            when (navigation) {
                is QrCodeScanResultTimerDestination ->
                    openResult(R.id.qrCodeResultTimerDialogFragment, navigation.token)
                is QrCodeScanResultPinCodeDestination ->
                    openResult(R.id.qrCodeResultPinCodeDialogFragment, navigation.token)
                is QrCodeScanResultLocationDestination ->
                    openResult(R.id.qrCodeResultLocationDialogFragment, navigation.token)
                is QrCodeScanResultBeaconDestination ->
                    openResult(R.id.qrCodeResultBeaconDialogFragment, navigation.token)
                is QrCodeScanResultEmployeeIdDestination ->
                    openResult(R.id.qrCodeResultEmployeeIdDialogFragment, navigation.token)
                is QrCodeScanErrorDestination ->
                    findNavController().navigate(R.id.qrCodeErrorResult)
            }
        }

        // Restricting formats to QR codes keeps ML Kit from reporting other barcode types, so
        // onBarcodes only receives QR results.
        scanner = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                .build()
        )
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a permission revoked while the app was in the background is
        // requested again before the camera starts.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            requestCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onPause() {
        super.onPause()
        // After this point, new frames fail the isCameraLive check in frameListener; a frame
        // already being decoded still completes and releases its buffer.
        binding.cameraPreview.stop()
        viewModel.markCameraFrozen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closed with the view and set to null, so frameListener stops submitting frames; the next
        // onViewCreated builds a new client.
        scanner?.close()
        scanner = null
        _binding = null
    }

    private fun startCamera() {
        // Returns without effect when no view exists, for example if the permission callback runs
        // after onDestroyView.
        val binding = _binding ?: return
        // DETECTING is set before frames start, so the first decoded frame is not skipped by a
        // leftover SEARCHING state.
        viewModel.setWorkflowState(WorkflowState.DETECTING)
        binding.cameraPreview.start(frameListener)
        viewModel.markCameraLive()
    }

    private fun resumeScanning() {
        // Calls blockScan(false), clears the highlighted code and returns to DETECTING, which lets
        // onBarcodes handle codes again; the camera keeps running throughout.
        viewModel.blockScan(false)
        _binding?.graphicOverlay?.clear()
        viewModel.setWorkflowState(WorkflowState.DETECTING)
    }

    private fun openResult(destinationId: Int, token: String) {
        findNavController().navigate(destinationId, bundleOf("token" to token))
    }

    private val frameListener =
        CameraSourcePreview.FrameListener { data, width, height, rotationDegrees ->
            val scanner = scanner
            // Returning false hands the buffer back unprocessed. This happens while another frame
            // is still decoding, after the scanner is closed, or while the camera is not live.
            if (frameInProgress || scanner == null || !viewModel.isCameraLive) {
                return@FrameListener false
            }
            // Set before the asynchronous call, so frames arriving before it finishes are dropped;
            // only the complete listener clears it.
            frameInProgress = true
            val image = InputImage.fromByteArray(
                data, width, height, rotationDegrees, InputImage.IMAGE_FORMAT_NV21
            )
            // All three listeners run on the main executor, where the view model and views are
            // touched.
            val mainExecutor = ContextCompat.getMainExecutor(requireContext())
            // For 90 or 270 degrees, width and height are swapped before drawing; a 640x480 frame
            // rotated 90 degrees is passed as 480 wide and 640 high, the upright size the bounding
            // box refers to.
            scanner.process(image)
                .addOnSuccessListener(mainExecutor) { barcodes: List<Barcode> ->
                    onBarcodes(barcodes, if (rotationDegrees % 180 == 0) width else height,
                        if (rotationDegrees % 180 == 0) height else width)
                }
                .addOnFailureListener(mainExecutor) { e: Exception ->
                    Logger.e(TAG, "barcode scanning failed", e)
                }
                .addOnCompleteListener(mainExecutor) { _: com.google.android.gms.tasks.Task<List<Barcode>> ->
                    frameInProgress = false
                    // Runs after success and after failure, so the flag is cleared and the buffer
                    // returned to the preview even when decoding fails.
                    _binding?.cameraPreview?.releaseFrame(data)
                }
            // True means this listener keeps the buffer until the complete listener hands it back
            // through releaseFrame.
            true
        }

    private fun onBarcodes(barcodes: List<Barcode>, frameWidth: Int, frameHeight: Int) {
        // A code is already being checked
        if (viewModel.workflowState.value == WorkflowState.SEARCHING) {
            return
        }
        // Only the first code in a frame is used; when several are in view, ML Kit's result order
        // decides which one.
        val barcode = barcodes.firstOrNull()
        if (barcode == null) {
            // A frame with no code moves DETECTED back to DETECTING, so the prompt returns to the
            // aiming hint.
            viewModel.setWorkflowState(WorkflowState.DETECTING)
            return
        }
        viewModel.setWorkflowState(WorkflowState.DETECTED)
        // While a result is open the view model keeps the state at NOT_STARTED, and no second
        // code is processed
        if (viewModel.workflowState.value != WorkflowState.DETECTED) {
            return
        }
        _binding?.graphicOverlay?.showBarcode(barcode.boundingBox, frameWidth, frameHeight)
        // The code is published and submitted before the state becomes SEARCHING; the check at the
        // top then returns for every later frame until resumeScanning resets the state.
        viewModel.detectedBarcode.value = barcode
        viewModel.processQRCode(barcode)
        viewModel.setWorkflowState(WorkflowState.SEARCHING)
    }
}
