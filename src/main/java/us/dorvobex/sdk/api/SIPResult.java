/*
 * Maps SIP response status codes to enum constants that each carry their integer code. find turns
 * a raw code back into a constant, and the static predicates sort codes into hundred-wide classes.
 * Each predicate takes either an int or a constant, and the constant form delegates to the int
 * form.
 */
package us.dorvobex.sdk.api;

public enum SIPResult {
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
	SIP_425_BadAlertMessage(425),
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
	SIP_555_PushNotificationServiceNotSupported(555),
	SIP_580_PreconditionFailure(580),
	SIP_600_BusyEverywhere(600),
	SIP_603_Decline(603),
	SIP_604_DoesNotExistAnywhere(604),
	SIP_606_NotAcceptable(606),
	SIP_607_Unwanted(607),
	SIP_608_Rejected(608);

	private SIPResult(int value){
		this.value = value;
	}
	
	/**
	 * Numeric SIP status code set once by the constructor, for example 486 for SIP_486_BusyHere.
	 */
	private final int value;
	
	public int value(){
		return value;
	}
	
	/**
	 * The overloads taking a constant read its code, so passing null throws NullPointerException
	 * rather than returning false.
	 */
	public static boolean isProvisional(SIPResult value){
		return isProvisional(value.value());
	}
	
	public static boolean isSuccess(SIPResult value){
		return isSuccess(value.value());
	}

	public static boolean isMultipleChoices(SIPResult value){
		return isMultipleChoices(value.value());
	}

	public static boolean isFailure(SIPResult value){
		return isFailure(value.value());
	}

	public static boolean isServerError(SIPResult value){
		return isServerError(value.value());
	}

	public static boolean isGlobalFail(SIPResult value){
		return isGlobalFail(value.value());
	}

	/**
	 * Never returns null: an exact match wins, otherwise the code's hundred-class picks a base
	 * constant. For example, find(486) returns SIP_486_BusyHere, while find(450) stops the scan at
	 * 469 and falls through to SIP_400_BadRequest.
	 */
	public static SIPResult find(int v){
		// constants are declared in ascending order, so the search can stop early
		for (SIPResult t : values()){
			// Past this point no later constant can equal v, because the codes only grow; adding a
			// constant out of order would make it unreachable here.
			if (t.value > v){
				break;
			}
			if (t.value == v){
				return t;
			}
		}
		// unknown codes fall back to the base code of their class
		if(v < 200){
			return SIP_100_Trying;
		}
		if(v < 300){
			return SIP_200_OK;
		}
		if(v < 400){
			return SIP_300_MultipleChoices;
		}
		if(v < 500){
			return SIP_400_BadRequest;
		}
		if(v < 600){
			return SIP_500_ServerInternalError;
		}
		// Codes of 600 and above, including 700 or more, all land here.
		return SIP_600_BusyEverywhere;
	}
	
	/**
	 * Each range is half-open, [lower, lower+100), so a code belongs to at most one class; codes
	 * below 100 or above 699 match none.
	 */
	public static boolean isProvisional(int code){
		return (code >= 100) && (code < 200);
	}
	
	public static boolean isSuccess(int code){
		return (code >= 200) && (code < 300);
	}

	public static boolean isMultipleChoices(int code){
		return (code >= 300) && (code < 400);
	}

	public static boolean isFailure(int code){
		return (code >= 400) && (code < 500);
	}

	public static boolean isServerError(int code){
		return (code >= 500) && (code < 600);
	}

	public static boolean isGlobalFail(int code){
		// find(750) returns SIP_600_BusyEverywhere, yet isGlobalFail(750) is false, because this
		// check stops at 699.
		return (code >= 600) && (code < 700);
	}
}
