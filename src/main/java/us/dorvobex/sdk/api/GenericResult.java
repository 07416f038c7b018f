package us.dorvobex.sdk.api;

import android.system.OsConstants;

import us.dorvobex.sdk.util.Text;

/**
 * GenericResult
 * <br />Objects of this class are intended to hold the result of functions that return SDKResult,
 * SIPResult or HTTPResult. These objects are also used to remain compatible with low-level OS
 * values, such as errno.h
 * <p>
 * Compare results through {@link #getSDKResult()}, {@link #getSIPResult()},
 * {@link #getHTTPResult()} or {@link #getSystemError()}.
 */
public class GenericResult {
    /**
     * The top byte holds the category and the low 24 bits hold the value; values wider than 24
     * bits lose their top byte.
     */
    private final int mResponse;

    /**
     * CATEGORY_MASK
     * <br />Used to identify if a response is a different class of values
     */
    private static final int CATEGORY_MASK = 0xFF000000;

    /**
     * CATEGORY_SIPRESULT
     * <br />Category of SIPResult values
     */
    private static final int CATEGORY_SIPRESULT = 0x00000000;
    /**
     * SIP uses category 0, so any plain int below 0x01000000 passed to the int constructor reads
     * as a SIP result.
     */
    public static int makeGenericResult(SIPResult sipResult) {
        return (sipResult.value()&~CATEGORY_MASK) | CATEGORY_SIPRESULT;
    }

    /**
     * CATEGORY_SDKRESULT
     * <br />Category of SDKResult values
     */
    private static final int CATEGORY_SDKRESULT = 0x01000000;
    public static int makeGenericResult(SDKResult sdkResult) {
        return (sdkResult.result()&~CATEGORY_MASK) | CATEGORY_SDKRESULT;
    }

    /**
     * CATEGORY_HTTPRESULT
     * <br />Category of HTTPResult values
     */
    private static final int CATEGORY_HTTPRESULT = 0x02000000;
    public static int makeGenericResult(HTTPResult httpResult) {
        return (httpResult.value()&~CATEGORY_MASK) | CATEGORY_HTTPRESULT;
    }

    /**
     * CATEGORY_SYSTEMERROR
     * <br />Category of system error values
     */
    private static final int CATEGORY_SYSTEMERROR = 0x03000000;
    /**
     * Negative raw values lose their sign bits, e.g. -1 becomes 0x03FFFFFF.
     */
    public static int makeSystemError(int raw) {
        return (raw&~CATEGORY_MASK) | CATEGORY_SYSTEMERROR;
    }

    /**
     * Takes an already-encoded value; no category bits are added.
     */
    public GenericResult(int genericResult) {
        mResponse = genericResult;
    }

    public GenericResult(SDKResult sdkResult) {
        mResponse = makeGenericResult(sdkResult);
    }

    public GenericResult(SIPResult sipResult) {
        mResponse = makeGenericResult(sipResult);
    }

    public GenericResult(HTTPResult httpResult) {
        mResponse = makeGenericResult(httpResult);
    }

    public int getGenericResult() {
        return mResponse;
    }

    private int getCategory() {
        return mResponse & CATEGORY_MASK;
    }

    public boolean isSIPResult() {
        return getCategory() == CATEGORY_SIPRESULT;
    }
    public boolean isSDKResult() {
        return getCategory() == CATEGORY_SDKRESULT;
    }
    public boolean isHTTPResult() {
        return getCategory() == CATEGORY_HTTPRESULT;
    }
    public boolean isSystemError() {
        return getCategory() == CATEGORY_SYSTEMERROR;
    }

    /**
     * Convenience function, fails for unknown categories
     * <p>
     * Simple typing of success/failure for UX, category-agnostic code
     *
     * @return true for success; false for failure or an unknown category
     */
    public boolean isSuccess() {
        if (isSDKResult()) {
            return getRawResponse() == SDKResult.OK.result();
        }
        if (isSIPResult()) {
            return SIPResult.isSuccess(getRawResponse());
        }
        if (isHTTPResult()) {
            return HTTPResult.isSuccess(getRawResponse());
        }
        if (isSystemError()) {
            return getRawResponse() == 0;
        }

        // Unknown categories (top byte 0x04 and above) count as failure.
        return false;
    }

    private int getRawResponse() {
        return mResponse & ~CATEGORY_MASK;
    }

    public SDKResult getSDKResult() {
        if (isSDKResult()) {
            return SDKResult.find(getRawResponse());
        }

        return null;
    }

    public SIPResult getSIPResult() {
        if (isSIPResult()) {
            return SIPResult.find(getRawResponse());
        }

        return null;
    }

    public HTTPResult getHTTPResult() {
        if (isHTTPResult()) {
            return HTTPResult.find(getRawResponse());
        }

        return null;
    }

    public int getSystemError() {
        if (isSystemError()) {
            return getRawResponse();
        }

        // -1 means "not a system error"; the value is never negative for this category because the
        // top byte is masked off.
        return -1;
    }

    @Override
    public String toString() {
        if (isSIPResult()) {
            // Assumes find() returns non-null for any raw value in this category; a null here
            // would throw.
            return getSIPResult().toString();
        }
        if (isSDKResult()) {
            return getSDKResult().toString();
        }
        if (isHTTPResult()) {
            return getHTTPResult().toString();
        }
        if (isSystemError()) {
            // The value is shown through the OsConstants names starting with "E", i.e. errno
            // names.
            return Text.interpretItem(getRawResponse(), OsConstants.class, "E");
        }

        // Reached only for category bytes outside the four known ones.
        return "Unknown(" + Integer.toHexString(mResponse) + ")";
    }
}
