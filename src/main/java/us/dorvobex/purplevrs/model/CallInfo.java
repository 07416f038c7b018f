/*
 * Carries the identifying details of one call (handle, direction, number, caller name, options,
 * type and destination user id) so Android can pass it between components as a Parcelable. The
 * public constructor sets only handle, direction and number. The rest keep their defaults (-1 id,
 * empty caller name, UNKNOWN type, null options) until a setter or a parcel changes them.
 * writeToParcel and the protected Parcel constructor must handle the same seven values in the same
 * order, because a Parcel carries no field names.
 */
package us.dorvobex.purplevrs.model;

import android.os.Parcel;
import android.os.Parcelable;

import us.dorvobex.core.models.CallDirection;
import us.dorvobex.core.models.CallType;

public class CallInfo implements Parcelable {

    /**
     * Android looks up this static field to rebuild instances. newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<CallInfo> CREATOR = new Creator<CallInfo>() {
        @Override
        public CallInfo createFromParcel(Parcel in) {
            return new CallInfo(in);
        }

        @Override
        public CallInfo[] newArray(int size) {
            return new CallInfo[size];
        }
    };
    /**
     * The destination user id stays -1 until setDestinationUserId is called or a parcel supplies
     * it.
     */
    private long mDestinationUserId = -1;
    private int mCallHandle = -1;
    private CallDirection mCallDirection;
    private String mNumber;
    private String callerName = "";
    private CallOptions mCallOptions;
    private CallType mCallType = CallType.UNKNOWN;

    public CallInfo(int mCallHandle, CallDirection mCallDirection, String mNumber) {
        this.mCallHandle = mCallHandle;
        this.mCallDirection = mCallDirection;
        this.mNumber = mNumber;
    }

    /**
     * Reads in exactly the order writeToParcel writes: long, int, serializable, string,
     * parcelable, string, string. Reordering either side shifts every later value.
     */
    protected CallInfo(Parcel in) {
        mDestinationUserId = in.readLong();
        mCallHandle = in.readInt();
        mCallDirection = (CallDirection) in.readSerializable();
        mNumber = in.readString();
        // Passing the CallOptions class loader lets the nested parcelable be found. A null
        // mCallOptions written as null comes back as null.
        mCallOptions = in.readParcelable(CallOptions.class.getClassLoader());
        // The type travels as its enum name and is rebuilt with valueOf, so both sides must share
        // the same CallType constants.
        mCallType = CallType.valueOf(in.readString());
        callerName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mDestinationUserId);
        dest.writeInt(mCallHandle);
        dest.writeSerializable(mCallDirection);
        dest.writeString(mNumber);
        dest.writeParcelable(mCallOptions, 0);
        // name() needs a non-null mCallType. After setCallType(null), this line throws a
        // NullPointerException.
        dest.writeString(mCallType.name());
        dest.writeString(callerName);
    }

    @Override
    public String toString() {
        return "CallInfo{" +
                "mDestinationUserId=" + mDestinationUserId +
                ", mCallHandle=" + mCallHandle +
                ", mCallDirection=" + mCallDirection +
                ", mNumber='" + mNumber + '\'' +
                ", callerName='" + callerName + '\'' +
                ", mCallOptions=" + mCallOptions +
                ", mCallType=" + mCallType +
                '}';
    }

    public CallDirection getCallDirection() {
        return mCallDirection;
    }

    public int getCallHandle() {
        return mCallHandle;
    }

    public CallOptions getCallOptions() {
        return mCallOptions;
    }

    public CallType getCallType() {
        return mCallType;
    }

    public String getCallerName() {
        return callerName;
    }

    public long getDestinationUserId() {
        return mDestinationUserId;
    }

    public String getNumber() {
        return mNumber;
    }

    public void setCallHandle(int callHandle) {
        this.mCallHandle = callHandle;
    }

    public void setCallOptions(CallOptions callOptions) {
        this.mCallOptions = callOptions;
    }

    /**
     * null is accepted here, but writeToParcel then fails.
     */
    public void setCallType(CallType callType) {
        this.mCallType = callType;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public void setDestinationUserId(long mDestinationUserId) {
        this.mDestinationUserId = mDestinationUserId;
    }

    public void setNumber(String mNumber) {
        this.mNumber = mNumber;
    }
}
