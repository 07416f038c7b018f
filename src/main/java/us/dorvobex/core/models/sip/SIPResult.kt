/*
 * Enumerates SIP response codes, each entry carrying its numeric status, and sorts codes into six
 * classes by their hundreds digit. Each class test has two overloads: the enum form reads the code
 * through value() and delegates to the Int form, which checks a half-open range. find maps any
 * integer back to an entry, returning the exact match when one is declared and otherwise the base
 * code of the class the integer falls in. find depends on the entries being declared in ascending
 * numeric order.
 */
package us.dorvobex.core.models.sip

/**
 * The enum SIP result.
 */
enum class SIPResult(private val value: Int) {
    SIP_100_Trying(100),
    SIP_180_Ringing(180),
    SIP_181_CallIsBeingForwarded(181),
    SIP_182_Queued(182),
    SIP_183_SessionProgress(183),
    SIP_199_EarlyDialogTerminated(199),
    SIP_200_OK(200),
    SIP_202_Accepted(202),
    SIP_204_NoNotification(204),
    SIP_300_MultipleChoices(300),
    SIP_301_MovedPermanently(301),
    SIP_302_MovedTemporarily(302),
    SIP_305_UseProxy(305),
    SIP_380_AlternativeService(380),
    SIP_400_BadRequest(400),
    SIP_401_Unauthorized(401),
    SIP_402_PaymentRequired(402),
    SIP_403_Forbidden(403),
    SIP_404_NotFound(404),
    SIP_405_MethodNotAllowed(405),
    SIP_406_NotAcceptable(406),
    SIP_407_ProxyAuthenticationRequired(407),
    SIP_408_RequestTimeout(408),
    SIP_410_Gone(410),
    SIP_412_ConditionalRequestFailed(412),
    SIP_413_RequestEntityTooLarge(413),
    SIP_414_RequestURITooLong(414),
    SIP_415_UnsupportedMediaType(415),
    SIP_416_UnsupportedURIScheme(416),
    SIP_417_UnknownResourcePriority(417),
    SIP_420_BadExtension(420),
    SIP_421_ExtensionRequired(421),
    SIP_422_SessionIntervalTooSmall(422),
    SIP_423_IntervalTooBrief(423),
    SIP_424_BadLocationInformation(424),
    SIP_428_UseIdentityHeader(428),
    SIP_429_ProvideReferrerIdentity(429),
    SIP_430_FlowFailed(430),
    SIP_433_AnonymityDisallowed(433),
    SIP_436_BadIdentityInfo(436),
    SIP_437_UnsupportedCertificate(437),
    SIP_438_InvalidIdentityHeader(438),
    SIP_439_FirstHopLacksOutboundSupport(439),
    SIP_440_Max_BreadthExceeded(440),
    SIP_469_BadInfoPackage(469),
    SIP_470_ConsentNeeded(470),
    SIP_480_TemporarilyUnavailable(480),
    SIP_481_Call_TransactionDoesNotExist(481),
    SIP_482_LoopDetected(482),
    SIP_483_TooManyHops(483),
    SIP_484_AddressIncomplete(484),
    SIP_485_Ambiguous(485),
    SIP_486_BusyHere(486),
    SIP_487_RequestTerminated(487),
    SIP_488_NotAcceptableHere(488),
    SIP_489_BadEvent(489),
    SIP_491_RequestPending(491),
    SIP_493_Undecipherable(493),
    SIP_494_SecurityAgreementRequired(494),
    SIP_500_ServerInternalError(500),
    SIP_501_NotImplemented(501),
    SIP_502_BadGateway(502),
    SIP_503_ServiceUnavailable(503),
    SIP_504_ServerTimeout(504),
    SIP_505_VersionNotSupported(505),
    SIP_513_MessageTooLarge(513),
    SIP_580_PreconditionFailure(580),
    SIP_600_BusyEverywhere(600),
    SIP_603_Decline(603),
    SIP_604_DoesNotExistAnywhere(604),
    SIP_606_NotAcceptable(606),
    /**
     * New entries must keep ascending order by code, because find stops scanning at the first
     * entry whose code exceeds the input.
     */
    SIP_607_Unwanted(607);

    /**
     * Exposes the private constructor code, since the property itself cannot be read outside the
     * enum.
     */
    fun value(): Int {
        return value
    }

    companion object {
        @JvmStatic
        fun isProvisional(value: SIPResult): Boolean {
            return isProvisional(value.value())
        }

        @JvmStatic
        fun isSuccess(value: SIPResult): Boolean {
            return isSuccess(value.value())
        }

        @JvmStatic
        fun isMultipleChoices(value: SIPResult): Boolean {
            return isMultipleChoices(value.value())
        }

        @JvmStatic
        fun isFailure(value: SIPResult): Boolean {
            return isFailure(value.value())
        }

        @JvmStatic
        fun isServerError(value: SIPResult): Boolean {
            return isServerError(value.value())
        }

        @JvmStatic
        fun isGlobalFail(value: SIPResult): Boolean {
            return isGlobalFail(value.value())
        }

        @JvmStatic
        fun isProvisional(value: Int): Boolean {
            // Half-open range: 100 through 199 are provisional and 200 is not; codes below 100
            // fall in none of the six classes.
            return (100<=value && value<200)
        }

        @JvmStatic
        fun isSuccess(value: Int): Boolean {
            return (200<=value && value<300)
        }

        @JvmStatic
        fun isMultipleChoices(value: Int): Boolean {
            return (300<=value && value<400)
        }

        @JvmStatic
        fun isFailure(value: Int): Boolean {
            return (400<=value && value<500)
        }

        @JvmStatic
        fun isServerError(value: Int): Boolean {
            return (500<=value && value<600)
        }

        @JvmStatic
        fun isGlobalFail(value: Int): Boolean {
            // Covers 600 through 699 only; a code of 700 or above matches none of the six tests.
            return (600<=value && value<700)
        }

        @JvmStatic
        fun find(value: Int): SIPResult {
            when {
                // Catches everything under 200, including codes below 100 and negatives that
                // isProvisional rejects; for example 50 meets 100 first, which is larger, so the
                // result is SIP_100_Trying.
                value < 200 -> {
                    // Provisional
                    values().forEach {
                        if (it.value > value) {
                            return SIP_100_Trying
                        } else if (it.value == value) {
                            return it
                        }
                    }
                    return SIP_100_Trying
                }

                value < 300 -> {
                    // Success
                    values().forEach {
                        // For 250 the scan passes every 1xx entry and 200, 202 and 204, then 300
                        // exceeds it, so SIP_200_OK is returned.
                        if (it.value > value) {
                            return SIP_200_OK
                        } else if (it.value == value) {
                            return it
                        }
                    }
                    return SIP_200_OK
                }

                value < 400 -> {
                    // Redirect
                    values().forEach {
                        if (it.value>value){
                            return SIP_300_MultipleChoices
                        } else if (it.value == value) {
                            return it
                        }
                    }
                    return SIP_300_MultipleChoices
                }

                value < 500 -> {
                    // Client failure
                    values().forEach {
                        // An undeclared code such as 499 meets 500 first and yields
                        // SIP_400_BadRequest, not the nearest declared 4xx entry.
                        if (it.value>value){
                            return SIP_400_BadRequest
                        } else if (it.value == value) {
                            return it
                        }
                    }
                    return SIP_400_BadRequest
                }

                value < 600 -> {
                    // Server failure
                    values().forEach {
                        if (it.value>value){
                            return SIP_500_ServerInternalError
                        } else if (it.value == value) {
                            return it
                        }
                    }
                    return SIP_500_ServerInternalError
                }

                else -> {
                    // Global failure
                    values().forEach {
                        // This branch takes every code from 600 up, including 700 and beyond,
                        // which isGlobalFail rejects.
                        if (it.value>value){
                            return SIP_600_BusyEverywhere
                        } else if (it.value == value) {
                            return it
                        }
                    }
                    // Reached when the input exceeds 607, the highest declared code, for example
                    // 650 or 999, since no entry is larger.
                    return SIP_600_BusyEverywhere
                }
            }
        }
    }
}
