/*
 * Turns a scanned barcode into a navigation target. processQRCode checks that the barcode is a URL
 * on an accepted host, converts the link into a token, reads the configured validation type, and
 * on the main thread points navigation at the result screen for that type. On any failure it
 * points navigation at the error screen instead. Both outcomes set blockScan, after which
 * setWorkflowState publishes NOT_STARTED whatever state is requested, until blockScan(false) is
 * called. isCameraLive is a plain flag that the two mark methods write for callers to read.
 */
package us.dorvobex.purplevrs.ui.vrionthefly

import android.net.UrlQuerySanitizer
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.barcode.common.Barcode
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.URL
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.navigation.QrCodeScanErrorDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultBeaconDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultEmployeeIdDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultLocationDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultPinCodeDestination
import us.dorvobex.purplevrs.navigation.QrCodeScanResultTimerDestination
import us.dorvobex.purplevrs.usecase.ConvertLinkToTokenUseCase
import us.dorvobex.purplevrs.usecase.settings.SetupVriToolsUseCase
import us.dorvobex.purplevrs.utils.VriTools

class QrCodeScannerViewModel @Inject constructor(
    private val setupVriToolsUseCase: SetupVriToolsUseCase,
    private val convertLinkToTokenUseCase: ConvertLinkToTokenUseCase,
) :
        BaseViewModel() {
    companion object {
        const val TAG = "QrCodeScanner.VM"
    }

    enum class WorkflowState {
        NOT_STARTED, DETECTING, DETECTED, CONFIRMING, CONFIRMED, SEARCHING, SEARCHED
    }

    /**
     * While true, any requested workflow state is replaced by NOT_STARTED; processQRCode sets it
     * on success and on error, and only blockScan(false) clears it.
     */
    private var blockScan = false
    var isCameraLive = false
        private set

    val workflowState = MutableLiveData<WorkflowState>()
    val detectedBarcode = MutableLiveData<Barcode>()

    /**
     * Assigns LiveData.value directly, so it must be called on the main thread.
     */
    fun setWorkflowState(workflowState: WorkflowState) {
        if (blockScan) {
            this.workflowState.value = WorkflowState.NOT_STARTED
        } else {
            this.workflowState.value = workflowState
        }
    }

    /**
     * Token conversion and the validation-type lookup run on io threads, and the result is
     * observed on the main thread because navigation.value is assigned directly there; each call
     * starts its own independent chain.
     */
    fun processQRCode(barcode: Barcode) {
        addDisposable(
            Single
                .just(barcode) // map barcode to token
                .flatMap { barcode ->
                    convertBarcodeToToken(barcode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                }
                // build pair of <Token, Type>
                .flatMap { token ->
                    setupVriToolsUseCase.getValidationType().map { Pair(token, it) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tokenType ->
                    Logger.i(TAG, "QR code scanned successfully! " + tokenType.second)

                    blockScan(true)

                    // Any validation type other than the five listed falls through to the timer
                    // screen, the same destination as Timer.
                    when (tokenType.second) {
                        VriTools.ValidationType.Timer -> {
                            navigation.value =
                                    QrCodeScanResultTimerDestination(tokenType.first)
                        }
                        VriTools.ValidationType.PinCode -> {
                            navigation.value =
                                    QrCodeScanResultPinCodeDestination(tokenType.first)
                        }
                        VriTools.ValidationType.Location -> {
                            navigation.value =
                                    QrCodeScanResultLocationDestination(tokenType.first)
                        }
                        VriTools.ValidationType.Beacon -> {
                            navigation.value =
                                    QrCodeScanResultBeaconDestination(tokenType.first)
                        }
                        VriTools.ValidationType.EmployeeId -> {
                            navigation.value =
                                    QrCodeScanResultEmployeeIdDestination(tokenType.first)
                        }
                        else ->
                            navigation.value =
                                    QrCodeScanResultTimerDestination(tokenType.first)
                    }

                }) { error ->
                    Logger.e(TAG, "QR code scanned error", error)

                    // Scanning is blocked on every error until the error screen reports back.
                    blockScan(true)

                    // Every error opens the error screen, including errors from token conversion
                    // or from reading the validation type.
                    navigation.value =
                            QrCodeScanErrorDestination(error)
                }
        )
    }

    /**
     * Validation runs lazily at subscription. The first token the use case emits is taken, and if
     * its stream completes without emitting, firstOrError fails the Single with
     * NoSuchElementException.
     */
    private fun convertBarcodeToToken(barcode: Barcode): Single<String> {
        return Single.defer {
            Single
                .fromCallable {
                    // A failed check throws inside fromCallable, which turns it into an error of
                    // the Single and so leads to the error screen.
                    if (!validateCode(barcode)) {
                        throw IllegalStateException("QR Code is not valid.")
                    }
                    // The !! cannot fail here, because validateCode returns true only after it has
                    // already dereferenced barcode.url.
                    val qrLink = barcode.url!!.url
                    qrLink
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { url ->
                    convertLinkToTokenUseCase.execute(url)
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                }
        }
    }

    /**
     * Returns true only for TYPE_URL barcodes whose host is in VALID_HOSTS; for example, a URL
     * barcode on an unlisted host returns false. A TYPE_URL barcode with a null url throws here
     * rather than returning false.
     */
    private fun validateCode(barcode: Barcode): Boolean {
        if (barcode.valueType == Barcode.TYPE_URL) {
            // A malformed URL throws MalformedURLException here, which fails the Single.
            val qrLink = URL(barcode.url!!.url)
            // The token is read only for the log line below; its absence does not fail validation.
            val qrToken = UrlQuerySanitizer(barcode.url!!.url).getValue("token")

            Logger.i(TAG, "validateQRCode host: " + qrLink.host)
            Logger.i(TAG, "validateQRCode path: " + qrLink.path)
            Logger.i(TAG, "validateQRCode token present: " + !qrToken.isNullOrEmpty())

            // The match is on the host string exactly as URL parses it, so the path and query play
            // no part in acceptance.
            if (VriTools.Key.VALID_HOSTS.contains(qrLink.host)) {
                return true
            }
        }

        return false
    }

    fun blockScan(block: Boolean) {
        blockScan = block
    }

    fun markCameraFrozen() {
        isCameraLive = false
    }

    fun markCameraLive() {
        isCameraLive = true
    }
}
