package us.dorvobex.sdk.api;

/**
 * HTTPResult
 * <p>
 * HTTP status codes.
 */
public enum HTTPResult {
    /**
     * This interim response indicates that the client should continue the request or ignore the
     * response if the request is already finished.
     */
    HTTP_100_Continue(100),
    /**
     * This code is sent in response to an Upgrade request header from the client and indicates the protocol the server is switching to.
     */
    HTTP_101_SwitchingProtocols(101),
    /**
     * (WebDAV; RFC 2518) This code indicates that the server has received and is processing the request, but no response is available yet. This prevents the client from timing out and assuming the request was lost.
     */
    HTTP_102_Processing(102),
    /**
     * (RFC 8297) This status code is primarily intended to be used with the Link header, letting the user agent start preloading resources while the server prepares a response or preconnect to an origin from which the page will need resources.
     */
    HTTP_103_EarlyHints(103),
    /**
     * Standard response for successful HTTP requests.
     * The actual response will depend on the request method used.
     * In a GET request, the response will contain an entity corresponding to the requested resource.
     * In a POST request, the response will contain an entity describing or containing the result of the action.
     */
    HTTP_200_Ok(200),
    /**
     * The request has been fulfilled, resulting in the creation of a new resource.
     */
    HTTP_201_Created(201),
    /**
     * The request has been accepted for processing, but the processing has not been completed.
     * The request might or might not be eventually acted upon, and may be disallowed when processing occurs.
     */
    HTTP_202_Accepted(202),
    /**
     * (since HTTP/1.1) The server is a transforming proxy (e.g. a Web accelerator) that received a 200 OK from its origin,
     * but is returning a modified version of the origin's response.
     */
    HTTP_203_NonAuthoritativeInformation(203),
    /**
     * The server successfully processed the request, and is not returning any content.
     */
    HTTP_204_NoContent(204),
    /**
     * The server successfully processed the request, asks that the requester reset its document view, and is not returning any content.
     */
    HTTP_205_ResetContent(205),
    /**
     * The server is delivering only part of the resource (byte serving) due to a range header sent by the client.
     * The range header is used by HTTP clients to enable resuming of interrupted downloads,
     * or split a download into multiple simultaneous streams.
     */
    HTTP_206_PartialContent(206),
    /**
     * (WebDAV; RFC 4918) The message body that follows is by default an XML message and can contain a number of separate response codes,
     * depending on how many sub-requests were made.
     */
    HTTP_207_MultiStatus(207),
    /**
     * (WebDAV; RFC 5842) The members of a DAV binding have already been enumerated in a preceding part of the (multistatus) response,
     * and are not being included again.
     */
    HTTP_208_AlreadyReported(208),
    /**
     * The server has fulfilled a request for the resource, and the response is a representation of the result of one or more instance-manipulations applied to the current instance.
     */
    HTTP_226_ImUsed(226),
    /**
     * Indicates multiple options for the resource from which the client may choose (via agent-driven content negotiation).
     * For example, this code could be used to present multiple video format options, to list files with different filename extensions,
     * or to suggest word-sense disambiguation.
     */
    HTTP_300_MultipleChoices(300),
    /**
     * This and all future requests should be directed to the given URI.
     */
    HTTP_301_MovedPermanently(301),
    /**
     * This is an example of industry practice contradicting the standard.
     * The HTTP/1.0 specification (RFC 1945) required the client to perform a temporary redirect
     * (the original describing phrase was "Moved Temporarily"), but popular browsers implemented 302 with the functionality of a 303 See Other.
     * Therefore, HTTP/1.1 added status codes 303 and 307 to distinguish between the two behaviours.
     */
    HTTP_302_Found(302),
    /**
     * (since HTTP/1.1) The response to the request can be found under another URI using the GET method.
     * When received in response to a POST (or PUT/DELETE), the client should presume that the server has received the data
     * and should issue a new GET request to the given URI.
     */
    HTTP_303_SeeOther(303),
    /**
     * Indicates that the resource has not been modified since the version specified by the request headers If-Modified-Since or If-None-Match.
     * In such case, there is no need to retransmit the resource since the client still has a previously-downloaded copy.
     */
    HTTP_304_NotModified(304),
    /**
     * The requested resource is available only through a proxy, the address for which is provided in the response.
     */
    HTTP_305_UseProxy(305),
    /**
     * (since HTTP/1.1) In this case, the request should be repeated with another URI;
     * however, future requests should still use the original URI.
     * In contrast to how 302 was historically implemented, the request method is not allowed to be changed when reissuing the original request.
     * For example, a POST request should be repeated using another POST request.
     */
    HTTP_307_TemporaryRedirect(307),
    /**
     * (RFC 7238) This and all future requests should be directed to the given URI.
     * 308 parallels the behavior of 301, but does not allow the HTTP method to change.
     * So, for example, submitting a form to a permanently redirected resource may continue smoothly.
     */
    HTTP_308_PermanentRedirect(308),
    /**
     * The server cannot or will not process the request due to an apparent client error (e.g., malformed request syntax).
     */
    HTTP_400_BadRequest(400),

    /**
     * (RFC 7235) Similar to 403 Forbidden, but specifically for use
     * when authentication is required and has failed or has not yet been provided.
     * The response must include a WWW-Authenticate header field containing
     * a challenge applicable to the requested resource.
     * See Basic access authentication and Digest access authentication.
     * 401 semantically means "unauthorized", the user does not have valid authentication credentials for the target resource.
     */
    HTTP_401_Unauthorized(401),
    /**
     * Reserved for future use. The original intention was that this code might be used as part of some form of digital cash or micropayment scheme,
     * but that has not yet happened, and this code is not widely used.
     */
    HTTP_402_PaymentRequired(402),
    /**
     * The request contained valid data and was understood by the server, but the server is refusing action.
     * This may be due to the user not having the necessary permissions for a resource or needing an account of some sort,
     * or attempting a prohibited action (e.g. creating a duplicate record where only one is allowed).
     * This code is also typically used if the request provided authentication by answering the WWW-Authenticate header field challenge, but the server did not accept that authentication.
     * The request should not be repeated.
     */
    HTTP_403_Forbidden(403),
    /**
     * The requested resource could not be found but may be available in the future.
     * Subsequent requests by the client are permissible.
     */
    HTTP_404_NotFound(404),
    /**
     * A request method is not supported for the requested resource;
     * for example, a GET request on a form that requires data to be presented via POST, or a PUT request on a read-only resource.
     */
    HTTP_405_MethodNotAllowed(405),
    /**
     * The requested resource is capable of generating only content not acceptable according to the Accept headers sent in the request.
     */
    HTTP_406_NotAcceptable(406),
    /**
     * The client must first authenticate itself with the proxy.
     */
    HTTP_407_ProxyAuthenticationRequired(407),
    /**
     * The server timed out waiting for the request.
     * According to HTTP specifications:
     * "The client did not produce a request within the time that the server was prepared to wait. The client MAY repeat the request without modifications at any later time."
     */
    HTTP_408_RequestTimeout(408),
    /**
     * Indicates that the request could not be processed because of conflict in the request,
     * such as an edit conflict between multiple simultaneous updates.
     */
    HTTP_409_Conflict(409),
    /**
     * Indicates that the resource requested was previously in use but is no longer available and will not be available again.
     * This should be used when a resource has been intentionally removed and the resource should be purged.
     * Upon receiving a 410 status code, the client should not request the resource in the future.
     * Clients such as search engines should remove the resource from their indices.
     * Most use cases do not require clients and search engines to purge the resource, and a "404 Not Found" may be used instead.
     */
    HTTP_410_Gone(410),
    /**
     * The request did not specify the length of its content, which is required by the requested resource.
     */
    HTTP_411_LengthRequired(411),
    /**
     * The server does not meet one of the preconditions that the requester put on the request.
     */
    HTTP_412_PreconditionFailed(412),
    /**
     * (since HTTP/1.1) The request is larger than the server is willing or able to process.
     * Previously called "Request Entity Too Large".
     */
    HTTP_413_ContentTooLarge(413),
    /**
     * The URI provided was too long for the server to process.
     * Often the result of too much data being encoded as a query-string of a GET request,
     * in which case it should be converted to a POST request.
     * Called "Request-URI Too Long" previously.
     */
    HTTP_414_UriTooLong(414),
    /**
     * The request entity has a media type which the server or resource does not support.
     * For example, the client uploads an image as image/svg+xml,
     * but the server requires that images use a different format.
     */
    HTTP_415_UnsupportedMediaType(415),
    /**
     * The client has asked for a portion of the file (byte serving), but the server cannot supply that portion.
     * For example, if the client asked for a part of the file that lies beyond the end of the file.
     * Called "Requested Range Not Satisfiable" previously.
     */
    HTTP_416_RangeNotSatisfiable(416),
    /**
     * The server cannot meet the requirements of the Expect request-header field.
     */
    HTTP_417_ExpectationFailed(417),
    /**
     * (RFC 9110) The request was directed at a server that is not able to produce a response.
     * This can be sent by a server that is not configured to produce responses for the combination of scheme and authority that are included in the request URI.
     */
    HTTP_421_MisdirectedRequest(421),
    /**
     * (WebDAV; RFC 4918) The request was well-formed but was unable to be followed due to semantic errors.
     */
    HTTP_422_UnprocessableContent(422),
    /**
     * (WebDAV; RFC 4918) The resource that is being accessed is locked.
     */
    HTTP_423_Locked(423),
    /**
     * (WebDAV; RFC 4918) The request failed because it depended on another request and that request failed (e.g., a PROPPATCH).
     */
    HTTP_424_FailedDependency(424),
    /**
     * (RFC 8470) Indicates that the server is unwilling to risk processing a request that might be replayed,
     * which creates the potential for a replay attack.
     */
    HTTP_425_TooEarly(425),
    /**
     * The client should switch to a different protocol such as TLS/1.3, given in the Upgrade header field.
     */
    HTTP_426_UpgradeRequired(426),
    /**
     * (RFC 6585) The origin server requires the request to be conditional.
     * Intended to prevent the 'lost update' problem, where a client
     * GETs a resource's state, modifies it and PUTs it back to the server,
     * when meanwhile a third party has modified the state on the server, leading to a conflict.
     */
    HTTP_428_PreconditionRequired(428),
    /**
     * (RFC 6585) The user has sent too many requests in a given amount of time. Intended for use with rate-limiting schemes.
     */
    HTTP_429_TooManyRequests(429),
    /**
     * (RFC 6585) The server is unwilling to process the request because either an individual header field, or all the header fields collectively,
     * are too large.
     */
    HTTP_431_RequestHeaderFieldsTooLarge(431),
    /**
     * A server operator has received a legal demand to deny access to a resource or to a set of resources that includes the requested resource.
     */
    HTTP_451_UnavailableForLegalReasons(451),

    /**
     * A generic error message, given when an unexpected condition was encountered and no more specific message is suitable.
     */
    HTTP_500_InternalServerError(500),
    /**
     * The server either does not recognize the request method, or it lacks the ability to fulfil the request.
     * Usually this implies future availability (e.g., a new feature of a web-service API).
     */
    HTTP_501_NotImplemented(501),
    /**
     * The server was acting as a gateway or proxy and received an invalid response from the upstream server.
     */
    HTTP_502_BadGateway(502),
    /**
     * The server cannot handle the request (because it is overloaded or down for maintenance).
     * Generally, this is a temporary state.
     */
    HTTP_503_ServiceUnavailable(503),
    /**
     * The server was acting as a gateway or proxy and did not receive a timely response from the upstream server.
     */
    HTTP_504_GatewayTimeout(504),
    /**
     * The server does not support the HTTP protocol version used in the request.
     */
    HTTP_505_HttpVersionNotSupported(505),
    /**
     * (RFC 2295) Transparent content negotiation for the request results in a circular reference.
     */
    HTTP_506_VariantAlsoNegotiates(506),
    /**
     * (WebDAV; RFC 4918) The server is unable to store the representation needed to complete the request.
     */
    HTTP_507_InsufficientStorage(507),
    /**
     * (WebDAV; RFC 5842) The server detected an infinite loop while processing the request (sent instead of 208 Already Reported).
     */
    HTTP_508_LoopDetected(508),
    /**
     * (RFC 6585) The client needs to authenticate to gain network access.
     * Intended for use by intercepting proxies used to control access to the network (e.g., "captive portals" used to require agreement to Terms of Service before granting full Internet access via a Wi-Fi hotspot).
     */
    HTTP_511_NetworkAuthenticationRequired(511),;

    /**
     * The declaration order must stay in ascending value order, because find() stops at the first
     * larger value.
     */
    private final int value;

    /**
     * Finds the exact code; otherwise falls back to the generic code of its class.
     */
    public static HTTPResult find(int value) {
        // Linear scan with early stop; it depends on the ascending order of the constants.
        for (HTTPResult httpResult : values()) {
            int v = httpResult.value;
            if (v > value) {
                break;
            }
            if (v == value) {
                return httpResult;
            }
        }

        // Unknown codes fall back to their class, e.g. 299 gives 200 OK and 418 gives 400.
        // Anything below 100, negatives included, gives 100, and anything at 500 and above gives
        // 500.
        if (value < 200) {
            return HTTP_100_Continue;
        }
        if (value < 300) {
            return HTTP_200_Ok;
        }
        if (value < 400) {
            return HTTP_300_MultipleChoices;
        }
        if (value < 500) {
            return HTTP_400_BadRequest;
        }
        // Codes of 600 and above also land here, though isServerError rejects them.
        return HTTP_500_InternalServerError;
    }

    public static boolean isProvisional(int value) {
        return value >= 100 && value < 200;
    }

    /**
     * Half-open range [200,300); GenericResult.isSuccess relies on this test.
     */
    public static boolean isSuccess(int value) {
        return value >= 200 && value < 300;
    }

    public static boolean isMultipleChoices(int value) {
        return value >= 300 && value < 400;
    }

    /**
     * Only the 4xx range counts here; 5xx is tested separately by isServerError.
     */
    public static boolean isFailure(int value) {
        return value >= 400 && value < 500;
    }

    /**
     * The SIP overloads below reuse these HTTP ranges on the SIP numeric value.
     */
    public static boolean isServerError(int value) {
        return value >= 500 && value < 600;
    }

    public static boolean isProvisional(SIPResult sipResult) {
        return isProvisional(sipResult.value());
    }

    public static boolean isSuccess(SIPResult sipResult) {
        return isSuccess(sipResult.value());
    }

    public static boolean isMultipleChoices(SIPResult sipResult) {
        return isMultipleChoices(sipResult.value());
    }

    public static boolean isFailure(SIPResult sipResult) {
        return isFailure(sipResult.value());
    }

    public static boolean isServerError(SIPResult sipResult) {
        return isServerError(sipResult.value());
    }

    HTTPResult(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
