/*
 * Device configuration read from and written to JSON by Gson, which uses each @SerializedName key
 * to map a JSON property onto the matching m-prefixed field. Each field has a plain getter and
 * setter with no checks, so values arrive exactly as parsed. Keys missing from the JSON leave
 * their fields at Java defaults.
 */
package us.dorvobex.core.models;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class LocalDeviceConfig {

    @SerializedName("AdditionalConfiguration")
    private String mAdditionalConfiguration;

    @SerializedName("CCNumber")
    private String mCcNumber;

    /**
     * Primitive boolean, so an absent DeviceDeactivated key reads as false.
     */
    @SerializedName("DeviceDeactivated")
    private boolean mDeviceDeactivated;

    @SerializedName("DeviceID")
    private String mDeviceID;

    @SerializedName("Domain")
    private String mDomain;

    /**
     * Boxed Boolean, so an absent key leaves it null. getForceFirmwareLoad can then return null,
     * and unboxing that into a boolean throws NullPointerException.
     */
    @SerializedName("ForceFirmwareLoad")
    private Boolean mForceFirmwareLoad;

    /**
     * Unlike the other keys, this one keeps the m prefix, so the JSON property must be named
     * mOsFirmwarePath for this field to be filled.
     */
    @SerializedName("mOsFirmwarePath")
    private String mOsFirmwarePath;

    @SerializedName("PWSHost")
    private String mPwsHost;

    @SerializedName("VRSNumberEnglish")
    private String mVrsNumberEnglish;

    @SerializedName("VRSNumberSpanish")
    private String mVrsNumberSpanish;

    public String getAdditionalConfiguration() {
        return mAdditionalConfiguration;
    }

    public String getCcNumber() {
        return mCcNumber;
    }

    public String getDeviceID() {
        return mDeviceID;
    }

    public String getDomain() {
        return mDomain;
    }

    public Boolean getForceFirmwareLoad() {
        return mForceFirmwareLoad;
    }

    public String getOsFirmwarePath() {
        return mOsFirmwarePath;
    }

    public String getPWSHost() {
        return mPwsHost;
    }

    public String getVRSNumberEnglish() {
        return mVrsNumberEnglish;
    }

    public String getVRSNumberSpanish() {
        return mVrsNumberSpanish;
    }

    public boolean isDeviceDeactivated() {
        return mDeviceDeactivated;
    }

    public void setAdditionalConfiguration(String additionalConfiguration) {
        this.mAdditionalConfiguration = additionalConfiguration;
    }

    public void setCcNumber(String cCNumber) {
        this.mCcNumber = cCNumber;
    }

    public void setDeviceDeactivated(boolean deviceDeactivated) {
        this.mDeviceDeactivated = deviceDeactivated;
    }

    public void setDeviceID(String deviceID) {
        this.mDeviceID = deviceID;
    }

    public void setDomain(String domain) {
        this.mDomain = domain;
    }

    public void setForceFirmwareLoad(Boolean forceFirmwareLoad) {
        this.mForceFirmwareLoad = forceFirmwareLoad;
    }

    public void setOsFirmwarePath(String osFirmwarePath) {
        this.mOsFirmwarePath = osFirmwarePath;
    }

    public void setPWSHost(String pWSHost) {
        this.mPwsHost = pWSHost;
    }

    public void setVRSNumberEnglish(String vRSNumberEnglish) {
        this.mVrsNumberEnglish = vRSNumberEnglish;
    }

    public void setVRSNumberSpanish(String vRSNumberSpanish) {
        this.mVrsNumberSpanish = vRSNumberSpanish;
    }
}
