/*
 * Keeps one user's identity, password and PIN, per-user counters and call settings, and moves them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor form a pair
 * that must handle the same fields in the same order, and CREATOR routes unparceling through that
 * constructor. Equality depends only on GUID. The avatar is held twice, as a Base64 string that is
 * parceled and as a transient Bitmap that is not, so a copy rebuilt from a Parcel has a null
 * bitmap.
 */
package us.dorvobex.core.models;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import us.dorvobex.core.network.model.VRSUser;

@Deprecated
public class StoredVRSUser implements Parcelable {

    /**
     * The identity key: equals compares only this value.
     */
    private String GUID;
    private String Username;
    private String Password;
    private String PIN;
    private String firstName;
    private String lastName;
    private String avatarBase64;

    private int allMessageCount;
    private int screenSaverPeriod;
    private String screenSaveName;
    private int timeZonePosition;
    private int chatLogPosition;
    private int sortContactsBy;

    private int unreadMessageCount;

    //Call settings
    private boolean isAutoAnswerSetting;
    private boolean isCallStats;
    private boolean isAnnounceRelay;
    /**
     * Mic, video and ringer settings start true for a new object, including one built from a
     * VRSUser. The parcel carries their current values, so copies keep them.
     */
    private boolean isMic = true;
    private boolean isVideo = true;
    private boolean isRingerVolume = true;
    private boolean doNotDisturb;

    //missed calls
    private int unreadMissedCalls;
    private int allMissedCalls;

    /**
     * Not written to the Parcel, so it is null in any copy made by CREATOR. Only avatarBase64
     * survives parceling, and nothing in this class rebuilds the bitmap from it.
     */
    private transient Bitmap mAvatarBitmap;

    /**
     * Android looks up this static CREATOR field to unparcel the type. createFromParcel delegates
     * to the protected Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<StoredVRSUser> CREATOR = new Parcelable.Creator<StoredVRSUser>() {

        @Override
        public StoredVRSUser createFromParcel(Parcel source) {
            return new StoredVRSUser(source);
        }

        @Override
        public StoredVRSUser[] newArray(int size) {
            return new StoredVRSUser[size];
        }
    };

    public StoredVRSUser() {

    }

    /**
     * Copies only GUID, username, password, first name and last name. PIN, avatarBase64, counters
     * and settings keep their defaults, so isMic, isVideo and isRingerVolume are true and the rest
     * are null, 0 or false.
     */
    public StoredVRSUser(VRSUser vrsUser) {
        GUID = vrsUser.getGuid();
        Username = vrsUser.getUsername();
        Password = vrsUser.getPassword();
        firstName = vrsUser.getFirstName();
        lastName = vrsUser.getLastName();
    }

    @Override
    public boolean equals(Object obj) {
        // Two users are equal when their GUIDs match. The other object's GUID is the receiver of
        // equals, so a null GUID there throws NullPointerException, while a null GUID on this
        // object only yields false.
        if (obj instanceof StoredVRSUser) {
            return ((StoredVRSUser) obj).getGUID().equals(getGUID());
        }
        // For any other type, including null, Object.equals compares identity, which is always
        // false here because obj cannot be this object.
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        // 0 means the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is seven strings (avatarBase64 before firstName), two message counts,
        // two flags, four ints, screenSaveName, five flags, then allMissedCalls before
        // unreadMissedCalls. The Parcel constructor must read in exactly this order, because a
        // Parcel stores no field names.
        dest.writeString(this.GUID);
        dest.writeString(this.Username);
        dest.writeString(this.Password);
        dest.writeString(this.PIN);
        dest.writeString(this.avatarBase64);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeInt(this.unreadMessageCount);
        dest.writeInt(this.allMessageCount);
        // Each boolean goes out as one byte: 1 for true, 0 for false.
        dest.writeByte(this.isAutoAnswerSetting ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCallStats ? (byte) 1 : (byte) 0);
        dest.writeInt(this.timeZonePosition);
        dest.writeInt(this.chatLogPosition);
        dest.writeInt(this.sortContactsBy);
        dest.writeInt(this.screenSaverPeriod);
        dest.writeString(screenSaveName);
        dest.writeByte(isAnnounceRelay ? (byte) 1 : (byte) 0);
        dest.writeByte(isMic ? (byte) 1 : (byte) 0);
        dest.writeByte(isVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(isRingerVolume ? (byte) 1 : (byte) 0);
        dest.writeByte(doNotDisturb ? (byte) 1 : (byte) 0);
        dest.writeInt(allMissedCalls);
        dest.writeInt(unreadMissedCalls);
    }

    /**
     * Mirrors writeToParcel step by step. A Parcel is read in sequence, so adding, dropping or
     * moving one read shifts every later value. For example, swapping the two message-count reads
     * would silently exchange the unread and total counts.
     */
    protected StoredVRSUser(Parcel in) {
        this.GUID = in.readString();
        this.Username = in.readString();
        this.Password = in.readString();
        this.PIN = in.readString();
        this.avatarBase64 = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.unreadMessageCount = in.readInt();
        this.allMessageCount = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 or 0 written out.
        this.isAutoAnswerSetting = in.readByte() != 0;
        this.isCallStats = in.readByte() != 0;
        this.timeZonePosition = in.readInt();
        this.chatLogPosition = in.readInt();
        this.sortContactsBy = in.readInt();
        this.screenSaverPeriod = in.readInt();
        this.screenSaveName = in.readString();
        this.isAnnounceRelay = in.readByte() != 0;
        this.isMic = in.readByte() != 0;
        this.isVideo = in.readByte() != 0;
        this.isRingerVolume = in.readByte() != 0;
        this.doNotDisturb = in.readByte() != 0;
        // allMissedCalls is read first because it was written first.
        this.allMissedCalls = in.readInt();
        this.unreadMissedCalls = in.readInt();
    }

    public int getAllMessageCount() {
        return allMessageCount;
    }

    public int getAllMissedCalls() {
        return allMissedCalls;
    }

    public String getAvatarBase64() {
        return avatarBase64;
    }

    public int getChatLogPosition() {
        return chatLogPosition;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGUID() {
        return GUID;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPIN() {
        return PIN;
    }

    public String getPassword() {
        return Password;
    }

    public String getScreenSaveName() {
        return screenSaveName;
    }

    public int getScreenSaverPeriod() {
        return screenSaverPeriod;
    }

    public int getSortContactsBy() {
        return sortContactsBy;
    }

    public int getTimeZonePosition() {
        return timeZonePosition;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public int getUnreadMissedCalls() {
        return unreadMissedCalls;
    }

    public String getUsername() {
        return Username;
    }

    public Bitmap getmAvatarBitmap() {
        return mAvatarBitmap;
    }

    public boolean isAnnounceRelay() {
        return isAnnounceRelay;
    }

    public boolean isAutoAnswerSetting() {
        return isAutoAnswerSetting;
    }

    public boolean isCallStats() {
        return isCallStats;
    }

    public boolean isDoNotDisturb() {
        return doNotDisturb;
    }

    public boolean isMic() {
        return isMic;
    }

    public boolean isRingerVolume() {
        return isRingerVolume;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setAllMessageCount(int allMessageCount) {
        this.allMessageCount = allMessageCount;
    }

    public void setAllMissedCalls(int allMissedCalls) {
        this.allMissedCalls = allMissedCalls;
    }

    public void setAnnounceRelay(boolean announceRelay) {
        isAnnounceRelay = announceRelay;
    }

    public void setAutoAnswerSetting(boolean autoAnswerSetting) {
        isAutoAnswerSetting = autoAnswerSetting;
    }

    public void setAvatarBase64(String avatarBase64) {
        this.avatarBase64 = avatarBase64;
    }

    public void setCallStats(boolean callStats) {
        isCallStats = callStats;
    }

    public void setChatLogPosition(int chatLogPosition) {
        this.chatLogPosition = chatLogPosition;
    }

    public void setDoNotDisturb(boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMic(boolean mic) {
        isMic = mic;
    }

    public void setPIN(String PIN) {
        this.PIN = PIN;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setRingerVolume(boolean ringerVolume) {
        isRingerVolume = ringerVolume;
    }

    public void setScreenSaveName(String screenSaveName) {
        this.screenSaveName = screenSaveName;
    }

    public void setScreenSaverPeriod(int screenSaverPeriod) {
        this.screenSaverPeriod = screenSaverPeriod;
    }

    public void setSortContactsBy(int sortContactsBy) {
        this.sortContactsBy = sortContactsBy;
    }

    public void setTimeZonePosition(int timeZonePosition) {
        this.timeZonePosition = timeZonePosition;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public void setUnreadMissedCalls(int unreadMissedCalls) {
        this.unreadMissedCalls = unreadMissedCalls;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setmAvatarBitmap(Bitmap mAvatarBitmap) {
        this.mAvatarBitmap = mAvatarBitmap;
    }

}
