package us.dorvobex.core.models.sip

/**
 * Container for SDK response/error/result codes
 */
class SDKGenericResult(
    /* indicates whether the call is answered or not */
    var response: Int,
    /* category of codes */
    var category: Int,

    /* response code */
    var rawResponse: Int,

    /* if the response is an SDK response code, it is separately reported here */
    var sdkResult: SDKResult?,

    /* if the response is an SIP response code, it is separately reported here */
    var sipResult: SIPResult?) {

    /**
     * Check if the response was succesful and the call was not failed
     *
     * @return true if the call was succesful, false otherwise
     */
    val isSuccess: Boolean get() {
        // The SDK check comes first, so when both results are set the SDK code decides the
        // outcome.
        if (isSDKResult == true) {
            // Compares rawResponse with SDKResult.OK rather than using the stored sdkResult.
            return (rawResponse == SDKResult.OK.result())
        } else if (isSIPResult == true) {
            return SIPResult.isSuccess(rawResponse)
        }
        // Returns false when neither sdkResult nor sipResult is set, whatever rawResponse holds.
        return false
    }

    /**
     * Check if the response is a Purple SDK response
     *
     * @return true if the response was an SDK response, false otherwise
     */
    val isSDKResult: Boolean get() {
        // A result counts as an SDK result only when sdkResult is set; the category value is not
        // consulted.
        if (sdkResult != null) return true
        return false
    }

    /**
     * Check if the response is a SIP response
     *
     * @return true if the response was an SIP response, false otherwise
     */
    val isSIPResult: Boolean get() {
        if (sipResult != null) return true
        return false
    }
}
