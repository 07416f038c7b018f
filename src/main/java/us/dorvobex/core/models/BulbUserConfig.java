/*
 * Holds one bulb's assignment and settings as data that can be Java-serialized. Apart from the
 * empty constructor, setBulbColor is the only code here that writes a field, so every other value
 * keeps its default (null, or 0 for Brightness) unless something outside this class fills the
 * fields in.
 */
package us.dorvobex.core.models;

import java.io.Serializable;
import java.util.List;

import us.dorvobex.core.network.model.BulbAction;

@Deprecated
public class BulbUserConfig implements Serializable {

    private String AssignedBy;
    private String AuthKey;
    /**
     * Primitive, so it reads 0 rather than null when it was never set.
     */
    private int Brightness;
    /**
     * getBulbActions returns this same list instance, not a copy, so a caller's changes show up
     * here. Java serialization of this object also needs each BulbAction in the list to be
     * serializable, or writing fails with NotSerializableException.
     */
    private List<BulbAction> BulbActions;
    private String BulbColor;
    private String BulbFriendlyName;
    private String BulbID;
    private String BulbModel;
    private String BulbSerialNumber;
    private String BulbType;
    private String BulbUserConfigID;
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private String DateTimeAssigned;
    /**
     * Flags such as this one, DoNotDisturb and SleepMode are stored as text, not booleans, so
     * callers must compare the string values themselves.
     */
    private String Deleted;
    private String DoNotDisturb;
    private String EightHundredNumber;
    private String PhoneNumber;
    private String SleepMode;
    private String SleepModeEndTime;
    private String SleepModeStartTime;
    private String Timezone;
    private String VRSUserGUID;
    private String VRSUserID;

    public BulbUserConfig() {

    }

    public String getAssignedBy() {
        return AssignedBy;
    }

    public String getAuthKey() {
        return AuthKey;
    }

    public int getBrightness() {
        return Brightness;
    }

    public List<BulbAction> getBulbActions() {
        return BulbActions;
    }

    public String getBulbColor() {
        return BulbColor;
    }

    public String getBulbFriendlyName() {
        return BulbFriendlyName;
    }

    public String getBulbID() {
        return BulbID;
    }

    public String getBulbModel() {
        return BulbModel;
    }

    public String getBulbSerialNumber() {
        return BulbSerialNumber;
    }

    public String getBulbType() {
        return BulbType;
    }

    public String getBulbUserConfigID() {
        return BulbUserConfigID;
    }

    public String getDateTimeAssigned() {
        return DateTimeAssigned;
    }

    public String getDeleted() {
        return Deleted;
    }

    public String getDoNotDisturb() {
        return DoNotDisturb;
    }

    public String getEightHundredNumber() {
        return EightHundredNumber;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getSleepMode() {
        return SleepMode;
    }

    public String getSleepModeEndTime() {
        return SleepModeEndTime;
    }

    public String getSleepModeStartTime() {
        return SleepModeStartTime;
    }

    public String getTimezone() {
        return Timezone;
    }

    public String getVRSUserGUID() {
        return VRSUserGUID;
    }

    public String getVRSUserID() {
        return VRSUserID;
    }

    /**
     * The only setter, so bulb color is the one value this class lets callers change after
     * construction.
     */
    public void setBulbColor(String bulbColor) {
        BulbColor = bulbColor;
    }
}
