/*
 * Turns an incoming deep link into a navigation event that starts VRI. processDeepLink checks the
 * link's host, exchanges the link for a token through the conversion use case, reads the
 * configured validation type, and posts a destination carrying the token to the navigation value
 * inherited from BaseViewModel. The work runs on IO schedulers, the result arrives on the main
 * thread, and addDisposable ties the subscription to the view model. A null or empty link, or any
 * error in the chain, posts the error destination instead.
 */
package us.dorvobex.purplevrs.ui.vrionthefly

import android.net.UrlQuerySanitizer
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
import us.dorvobex.purplevrs.utils.VriTools.ValidationType

class VriOnTheFlyDeepLinkViewModel @Inject constructor(
    private val setupVriToolsUseCase: SetupVriToolsUseCase,
    private val convertLinkToTokenUseCase: ConvertLinkToTokenUseCase,
) : BaseViewModel() {

    companion object {
        const val TAG = "VriOnTheFlyDeepLink.VM"
    }


    /**
     * Each call starts its own chain, so two calls can post two navigation events.
     */
    fun processDeepLink(deepLink: String?) {
        Logger.i(TAG, "processDeepLink deepLink: $deepLink")
        if (!deepLink.isNullOrEmpty()) {
            Single.just(deepLink)
                .flatMap { deeplink ->
                    convertDeepLinkToToken(deeplink)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                }
                .flatMap { convertedToken ->
                    setupVriToolsUseCase.getValidationType()
                        .map {
                            // Pairs the token with the validation type so the subscriber gets
                            // both: first is the token, second is the type.
                            convertedToken to it
                        }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pair: Pair<String, ValidationType> ->
                        Logger.i(TAG, "token received, validation type: ${pair.second}")
                        // Picks the screen from the validation type. For example, PinCode sends
                        // the token to the pin-code result screen, and any type not listed here
                        // falls back to the timer screen.
                        when (pair.second) {
                            ValidationType.Timer -> {
                                // Start VRI by timer
                                navigation.value = QrCodeScanResultTimerDestination(pair.first)
                            }

                            ValidationType.PinCode -> {
                                // Start VRI by delivering pin code
                                navigation.value = QrCodeScanResultPinCodeDestination(pair.first)
                            }

                            ValidationType.Location -> {
                                // Start VRI by GeoFencing
                                navigation.value = QrCodeScanResultLocationDestination(pair.first)
                            }

                            ValidationType.Beacon -> {
                                // Start VRI by GeoFencing
                                navigation.value = QrCodeScanResultBeaconDestination(pair.first)
                            }

                            ValidationType.EmployeeId -> {
                                // Start VRI by EmployeeID
                                navigation.value = QrCodeScanResultEmployeeIdDestination(pair.first)
                            }

                            else -> {
                                // Start VRI by timer
                                navigation.value = QrCodeScanResultTimerDestination(pair.first)
                            }
                        }
                    },
                    { throwable ->
                        Logger.e(TAG, "error", throwable)
                        // Every failure leads to the error screen, including a malformed URL or
                        // an error from the token use case.
                        navigation.value = QrCodeScanErrorDestination(throwable)
                    },
                ).let(::addDisposable)
        } else {
            // Null or empty input never builds the chain, so the error is posted at once on the
            // caller's thread.
            navigation.value = QrCodeScanErrorDestination(IllegalStateException("Error"))
        }
    }

    /**
     * Defer builds the check again on each subscription, so validation runs when the chain is
     * subscribed, not when this method is called. A failed check ends the chain before the use
     * case is called. firstOrError keeps only the first emitted token and turns an empty
     * completion into an error.
     */
    private fun convertDeepLinkToToken(deeplink: String): Single<String> {
        return Single
            .defer {
                Single.fromCallable {
                    if (validateCode(deeplink)) {
                        deeplink
                    } else {
                        throw IllegalStateException("QR Code is not valid.")
                    }
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap { link ->
                        convertLinkToTokenUseCase.execute(link)
                            .firstOrError()
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                    }
            }
    }

    private fun validateCode(link: String): Boolean {
        // The URL constructor throws for a string it cannot parse, and fromCallable turns that
        // exception into the Single's error.
        val url = URL(link)
        val sanitizer = UrlQuerySanitizer(link)
        // The token is only logged as present or absent and never affects the result.
        val token = sanitizer.getValue("token")

        Logger.i(TAG, "validateQRCode host: ${url.host}")
        Logger.i(TAG, "validateQRCode path: ${url.path}")
        Logger.i(TAG, "validateQRCode token present: ${!token.isNullOrEmpty()}")

        // Only the host decides validity, so a link whose host is in VALID_HOSTS passes even
        // without a token parameter.
        return url.host in VriTools.Key.VALID_HOSTS
    }
}
