/*
 * Holds one user's account profile as Gson maps it to and from JSON. Each property is bound to a
 * server key by @SerializedName, so the Kotlin name can differ from the wire name; for example,
 * serverId reads "ID". The class has a no-argument constructor, so Gson keeps the initial values
 * for keys a response leaves out: false for flags, "" for text, and the numbers set below. Nested
 * lists and objects stay null when their key is absent.
 */
package us.dorvobex.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor is what lets Gson run the property initializers, so the defaults
 * below survive deserialization.
 */
class VRSUser: BaseNetModel() {
    @SerializedName("CallingDevice")
    var callingDevices: List<CallingDevice>? = null

    /**
     * The annotation string must match the server key exactly as spelled; renaming the Kotlin
     * property alone leaves the mapping unchanged.
     */
    @SerializedName("ConvertiableTenDigitNumber")
    var convertiableTenDigitNumbers: List<String>? = null

    @SerializedName("TenDigitNumber")
    var tenDigitNumbers: List<TenDigitNumber>? = null

    @SerializedName("IMAddresses")
    var imAddresses: List<IMAddress>? = null

    @SerializedName("V2VDestination")
    var v2vDestinations: List<V2VDestination>? = null

    @SerializedName("AllowTRSURD")
    var allowTRSURD: Boolean = false

    @SerializedName("AnnounceVRS")
    var announceVRS: Boolean = false

    @SerializedName("BlockCallerID")
    var blockCallerID: Boolean = false

    @SerializedName("CallSurveyOptIn")
    var callSurveyOptIn: Boolean = false

    @SerializedName("CPNIOptIn")
    var cpniOptIn: Boolean = false

    @SerializedName("HasNoSSN")
    var hasNoSSN: Boolean = false

    @SerializedName("HdEnabled")
    var hdEnabled: Boolean = false

    @SerializedName("Qualified")
    var qualified: Boolean = false

    @SerializedName("SelfCertNeeded")
    var selfCertNeeded: Boolean = false

    @SerializedName("SSNNeeded")
    var ssnNeeded: Boolean = false

    @SerializedName("UseDefaultGreeting")
    var useDefaultGreeting: Boolean = false

    @SerializedName("UseFollowMe")
    var useFollowMe: Boolean = false

    @SerializedName("DOBNeeded")
    var dobNeeded: Boolean = false

    @SerializedName("NotifyCall")
    var notifyCall: Boolean = false

    @SerializedName("NotifyEmail")
    var notifyEmail: Boolean = false

    @SerializedName("TRSURDNeeded")
    var trsurdNeeded: Boolean = false

    @SerializedName("OneLineVCO")
    var oneLineVCO: Boolean = false

    @SerializedName("VCOUser")
    var vcoUser: Boolean = false

    @SerializedName("IsKiosk")
    var isKiosk: Boolean = false

    @SerializedName("IsEncrypted")
    var isEncrypted: Boolean = false

    @SerializedName("IsEnterprise")
    var isEnterprise: Boolean = false

    @SerializedName("VideoEmail")
    var videoEmail: Boolean = false

    @SerializedName("NotifyVideoEmail")
    var notifyVideoEmail: Boolean = false

    @SerializedName("AnsweringMachineGreeting")
    var answeringMachineGreeting = ""

    @SerializedName("EmailAddress")
    var emailAddress = ""

    @SerializedName("EncryptedProxy")
    var encryptedProxy = ""

    @SerializedName("EnterpriseName")
    var enterpriseName = ""

    @SerializedName("FirstName")
    var firstName = ""

    @SerializedName("GUID")
    var guid = ""

    /**
     * Stays -1 when a response carries no "ID" key, so code can test for that value before
     * trusting the ID.
     */
    @SerializedName("ID")
    var serverId : Long = -1

    @SerializedName("LastName")
    var lastName = ""

    @SerializedName("NotifyEmailAddress")
    var notifyEmailAddress = ""

    @SerializedName("Pager")
    var pager = ""

    @SerializedName("Password")
    var password = ""

    @SerializedName("PhoneHome")
    var phoneHome = ""

    @SerializedName("PhoneWork")
    var phoneWork = ""

    @SerializedName("PlatformName")
    var platformName = ""

    @SerializedName("TollFreeNumber")
    var tollFreeNumber = ""

    @SerializedName("Username")
    var username = ""

    @SerializedName("SipUsername")
    var sipUsername = ""

    @SerializedName("SipPassword")
    var sipPassword = ""

    @SerializedName("SIPDomain")
    var sipDomain = ""

    @SerializedName("VCOExt")
    var vcoExt = ""

    @SerializedName("VCONumber")
    var vcoNumber = ""

    /**
     * Unlike the other text fields, this one falls back to "English" rather than "" when the key
     * is missing.
     */
    @SerializedName("VILanguage")
    var viLanguage = "English"

    @SerializedName("VMEmailAddress")
    var vmEmailAddress = ""

    @SerializedName("VPNameHome")
    var vpNameHome = ""

    @SerializedName("VPNameWork")
    var vpNameWork = ""

    /**
     * Stays null when the response has no "PrisonInfo" object, and the same holds for e911Address
     * below.
     */
    @SerializedName("PrisonInfo")
    var prisonInfo: PrisonInfo? = null

    @SerializedName("E911Address")
    var e911Address: E911Address? = null

    @SerializedName("SSN")
    var ssn = ""

    @SerializedName("DOB")
    var dob = ""

    @SerializedName("ZvrsOriginalCustomerId")
    var zvrsOriginalCustomerId = 0L

    /**
     * Both this interval and ron fall back to 20 when their keys are missing; the key string keeps
     * its spelling as written.
     */
    @SerializedName("CallSurveyIntervar")
    var callSurveyIntervar = 20

    @SerializedName("RON")
    var ron = 20

    @SerializedName("RegistrationKey")
    var registrationKey = ""

    @SerializedName("SMSTextNumber")
    var smsTextNumber = ""

    @SerializedName("SelfCert")
    var selfCert = ""

    @SerializedName("TenDigitMask")
    var tenDigitMask = ""

    /**
     * An Int rather than a Boolean, and nullable: it starts at 0, but a JSON null stores null, so
     * reads must handle it.
     */
    @SerializedName("IsEmergencyLocationSending")
    var isEmergencyLocationSending: Int? = 0
}
