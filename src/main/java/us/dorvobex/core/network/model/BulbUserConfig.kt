/*
 * Holds one bulb's per-user configuration as Gson reads it from JSON, where each @SerializedName
 * gives the JSON key for its property. It implements Serializable so a whole instance can be
 * written with Java serialization. The secondary constructor builds a field-by-field copy of
 * another instance.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can call
 * it, and a JSON object with no "Brightness" key leaves brightness at 0 and actions as an empty
 * list. Reading accepts either "BulbSerialNumber" or "BulbSerial" for serialNumber, but writing
 * always uses "BulbSerialNumber".
 */
data class BulbUserConfig(
    @SerializedName("AssignedBy")
    var assignedBy: String? = null,

    @SerializedName("AuthKey")
    var authKey: String? = null,

    @SerializedName("Brightness")
    var brightness: Int = 0,

    @SerializedName("StaticBulbBrightness")
    var staticBrightness: Int = 0,

    @SerializedName("BulbActions")
    var actions: List<BulbAction> = listOf(),

    @SerializedName("BulbColor")
    var color: String? = null,

    @SerializedName("StaticBulbColor")
    var staticColor: String? = null,

    @SerializedName("BulbCurrentStatus")
    var currentStatus: BulbCurrentStatus? = null,

    @SerializedName("BulbFriendlyName")
    var friendlyName: String? = null,

    @SerializedName("BulbID")
    var bulbId: String? = null,

    @SerializedName("BulbModel")
    var model: String? = null,

    @SerializedName(value = "BulbSerialNumber", alternate = ["BulbSerial"])
    var serialNumber: String? = null,

    @SerializedName("BulbType")
    var type: String? = null,

    @SerializedName("BulbUserConfigID")
    var userConfigID: String? = null,

    @SerializedName("DateTimeAssigned")
    var dateTimeAssigned: String? = null,

    @SerializedName("Deleted")
    var deleted: String? = null,

    @SerializedName("DoNotDisturb")
    var doNotDisturb: String? = null,

    @SerializedName("EightHundredNumber")
    var eightHundredNumber: String? = null,

    @SerializedName("PhoneNumber")
    var phoneNumber: String? = null,

    @SerializedName("SleepMode")
    var sleepMode: String? = null,

    @SerializedName("SleepModeEndTime")
    var sleepModeEndTime: String? = null,

    @SerializedName("SleepModeStartTime")
    var sleepModeStartTime: String? = null,

    @SerializedName("Timezone")
    var timezone: String? = null,

    @SerializedName("VRSUserGUID")
    var vrsUserGUID: String? = null,

    @SerializedName("VRSUserID")
    var vrsUserID: String? = null,

    @SerializedName("SIPRequestType")
    var sipRequestType: String? = null,

    @SerializedName("SIPTo")
    var sip10Dnumber: String? = null
) : Serializable {

    // Delegates to the all-defaults primary constructor, then overwrites each of the 27 properties
    // in turn. The result is a shallow copy: strings and ints are values, but nested objects are
    // not duplicated.
    constructor(data: BulbUserConfig) : this(){
        assignedBy = data.assignedBy
        authKey = data.authKey
        brightness = data.brightness
        staticBrightness = data.staticBrightness
        // Only the list reference is copied, so both instances share one actions list.
        actions = data.actions
        color = data.color
        staticColor = data.staticColor
        // The same currentStatus object is shared rather than cloned.
        currentStatus = data.currentStatus
        friendlyName = data.friendlyName
        bulbId = data.bulbId
        model = data.model
        serialNumber = data.serialNumber
        type = data.type
        userConfigID = data.userConfigID
        dateTimeAssigned = data.dateTimeAssigned
        deleted = data.deleted
        doNotDisturb = data.doNotDisturb
        eightHundredNumber = data.eightHundredNumber
        phoneNumber = data.phoneNumber
        sleepMode = data.sleepMode
        sleepModeEndTime = data.sleepModeEndTime
        sleepModeStartTime = data.sleepModeStartTime
        timezone = data.timezone
        vrsUserGUID = data.vrsUserGUID
        vrsUserID = data.vrsUserID
        sipRequestType = data.sipRequestType
        sip10Dnumber = data.sip10Dnumber
    }
}
