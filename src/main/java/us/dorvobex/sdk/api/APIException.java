package us.dorvobex.sdk.api;

/**
 * Checked exception raised by the SDK API and by the native engine. It carries the SDKResult that
 * caused it; raw result codes from native code are mapped through SDKResult.find, so an unknown
 * code reads as NOTOK.
 */
public class APIException extends Exception {

    private static final long serialVersionUID = 4418862113072540531L;

    private final SDKResult mResult;

    public APIException(SDKResult result) {
        // The message is built from the argument before the null fallback, so a null result gives
        // the message "null" while getSDKResult() returns NOTOK.
        super(String.valueOf(result));
        mResult = (result == null) ? SDKResult.NOTOK : result;
    }

    public APIException(int result) {
        this(SDKResult.find(result));
    }

    public SDKResult getSDKResult() {
        return mResult;
    }
}
