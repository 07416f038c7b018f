/*
 * Defines the two contact-sort codes and the Room entity that stores one settings row per user.
 * Each row is tied to a user by a foreign key on user_id with CASCADE on update and delete.
 * Deleting a user therefore removes its settings row, and changing the user's id rewrites user_id
 * to match. The user_id index lets those cascades, and lookups by user, avoid a full table scan.
 * The class is Parcelable so a whole row can travel in a Bundle or Intent, and vcoType derives a
 * single code from two of the stored flags.
 */
package us.dorvobex.core.database.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/** SORT BY FIRST NAME ORDER*/
const val SORT_TYPE_FIRST_NAME = 0

/** SORT BY LAST NAME ORDER*/
const val SORT_TYPE_LAST_NAME = 1

/**
 * The settings row of one user (table user_settings): the account options copied from the server
 * user by UserSettingsEntityMapper, plus the options and counters kept only on the device. The
 * column names are those the migrations gave the table.
 */
@Entity(
    tableName = "user_settings",
    indices = [Index(value = ["user_id"])],
    foreignKeys = [ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["user_id"], onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE)]
)
/**
 * Parcelize writes and reads every primary-constructor property, so a field added here is carried
 * through parcels automatically. Every property has a default: id 0 lets Room assign a new id on
 * insert, and a bare constructor call yields a row with every flag off. incomingAudio is the one
 * flag that defaults to true, and contactsSortType defaults to SORT_TYPE_FIRST_NAME (0). The
 * ColumnInfo names mix casings and are the table's real column names. Renaming one changes the
 * Room schema rather than just the Kotlin property, so existing databases then need a matching
 * migration.
 */
@Parcelize
data class UserSettingsEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "user_id")
    var userId: Long = 0,
    @ColumnInfo(name = "allow_trsurd")
    var allowTRSURD: Boolean = false,
    @ColumnInfo(name = "AnnounceVRS")
    var announceVRS: Boolean = false,
    @ColumnInfo(name = "AnsweringMachineGreeting")
    var answeringMachineGreeting: String? = null,
    @ColumnInfo(name = "BlockCallerID")
    var blockCallerID: Boolean = false,
    @ColumnInfo(name = "CPNIOptIn")
    var cpniOptIn: Boolean = false,
    @ColumnInfo(name = "CallSurveyInterval")
    var callSurveyInterval: Int = 0,
    @ColumnInfo(name = "CallSurveyOptIn")
    var callSurveyOptIn: Boolean = false,
    @ColumnInfo(name = "DOB")
    var dob: String? = null,
    @ColumnInfo(name = "DOBNeeded")
    var dobNeeded: Boolean = false,
    @ColumnInfo(name = "EnterpriseName")
    var enterpriseName: String? = null,
    @ColumnInfo(name = "HasNoSSN")
    var hasNoSSN: Boolean = false,
    @ColumnInfo(name = "HdEnabled")
    var hdEnabled: Boolean = false,
    @ColumnInfo(name = "IsEnterprise")
    var isEnterprise: Boolean = false,
    @ColumnInfo(name = "IsKiosk")
    var kiosk: Boolean = false,
    @ColumnInfo(name = "NotifyCall")
    var notifyCall: Boolean = false,
    @ColumnInfo(name = "NotifyEmail")
    var notifyEmail: Boolean = false,
    @ColumnInfo(name = "NotifyEmailAddress")
    var notifyEmailAddress: String? = null,
    @ColumnInfo(name = "NotifyVideoEmail")
    var notifyVideoEmail: Boolean = false,
    @ColumnInfo(name = "OneLineVCO")
    var oneLineVCO: Boolean = false,
    @ColumnInfo(name = "Pager")
    var pager: String? = null,
    @ColumnInfo(name = "PhoneHome")
    var phoneHome: String? = null,
    @ColumnInfo(name = "PhoneWork")
    var phoneWork: String? = null,
    @ColumnInfo(name = "PlatformName")
    var platformName: String? = null,
    @ColumnInfo(name = "Qualified")
    var qualified: Boolean = false,
    @ColumnInfo(name = "RON")
    var ron: Int = 0,
    @ColumnInfo(name = "RegistrationKey")
    var registrationKey: String? = null,
    @ColumnInfo(name = "SMSTextNumber")
    var smsTextNumber: String? = null,
    @ColumnInfo(name = "SSN")
    var ssn: String? = null,
    @ColumnInfo(name = "SSNNeeded")
    var ssnNeeded: Boolean = false,
    @ColumnInfo(name = "SelfCertNeeded")
    var selfCertNeeded: Boolean = false,
    @ColumnInfo(name = "TRSURDNeeded")
    var trsurdNeeded: Boolean = false,
    @ColumnInfo(name = "TenDigitMask")
    var tenDigitMask: String? = null,
    @ColumnInfo(name = "TollFreeNumber")
    var tollFreeNumber: String? = null,
    @ColumnInfo(name = "UseDefaultGreeting")
    var useDefaultGreeting: Boolean = false,
    @ColumnInfo(name = "UseFollowMe")
    var useFollowMe: Boolean = false,
    @ColumnInfo(name = "VCOExt")
    var vcoExt: String? = null,
    @ColumnInfo(name = "VCONumber")
    var vcoNumber: String? = null,
    @ColumnInfo(name = "VCOUser")
    var vcoUser: Boolean = false,
    @ColumnInfo(name = "VILanguage")
    var viLanguage: String? = null,
    @ColumnInfo(name = "VMEmailAddress")
    var vmEmailAddress: String? = null,
    @ColumnInfo(name = "VPNameHome")
    var vpNameHome: String? = null,
    @ColumnInfo(name = "VPNameWork")
    var vpNameWork: String? = null,
    @ColumnInfo(name = "VideoEmail")
    var videoEmail: Boolean = false,
    @ColumnInfo(name = "IncomingAudio")
    var incomingAudio: Boolean = true,
    @ColumnInfo(name = "DefaultMicState")
    var defaultMicState: Boolean = false,
    @ColumnInfo(name = "PIN")
    var pin: String? = null,
    @ColumnInfo(name = "ContactsSortType")
    var contactsSortType: Int = SORT_TYPE_FIRST_NAME,
    @ColumnInfo(name = "IsMicOn")
    var isMicOn: Boolean = false,
    @ColumnInfo(name = "IsVideoOn")
    var isVideoOn: Boolean = false,
    @ColumnInfo(name = "IsRingerVolumeOn")
    var isRingerVolumeOn: Boolean = false,
    @ColumnInfo(name = "IsDoNotDisturbOn")
    var isDoNotDisturbOn: Boolean = false,
    @ColumnInfo(name = "IsAutoAnswerSettingOn")
    var isAutoAnswerSettingOn: Boolean = false,
    @ColumnInfo(name = "IsCallStatsOn")
    var isCallStatsOn: Int = 0,
    @ColumnInfo(name = "EmailChatLog")
    var emailChatLog: Int = 0,
    @ColumnInfo(name = "AllMissedCalls")
    var allMissedCalls: Int = 0,
    @ColumnInfo(name = "UnreadMissedCalls")
    var unreadMissedCalls: Int = 0,
    @ColumnInfo(name = "AllMessageCount")
    var allMessageCount: Int = 0,
    @ColumnInfo(name = "UnreadMessageCount")
    var unreadMessageCount: Int = 0,
    @ColumnInfo(name = "screen_saver_period")
    var screenSaverPeriod: Int = 0,
    @ColumnInfo(name = "screen_saver_name")
    var screenSaverName: String? = null,
    @ColumnInfo(name = "self_cert")
    var selfCert: String? = null,
    @ColumnInfo(name = "encrypted_proxy")
    var encryptedProxy: String? = null,
    @ColumnInfo(name = "is_encrypted_proxy")
    var isEncryptedProxy: Boolean = false,
    @ColumnInfo(name = "call_history_last_sync")
    var callHistoryLastSync: Long = 0,
    @ColumnInfo(name = "video_mail_view_type")
    var videoMailViewType: Int = 0,
    @ColumnInfo(name = "startDndTime")
    var startDndTime: Long = 0,
    @ColumnInfo(name = "dndTimeoutMinutes")
    var dndTimeoutMinutes: Int = 0,
    @ColumnInfo(name = "language")
    var language: String? = null,
    @ColumnInfo(name = "is_emergency_location_sending")
    var isEmergencyLocationSending: Int = 0
) : Parcelable {

    /** Video call-over type of the account: 0 off, 1 one-line VCO, 2 two-line VCO. */
    val vcoType: Int
        get() = when {
            // The branches are checked in order, so oneLineVCO wins. If both oneLineVCO and
            // vcoUser are true, the result is 1, not 2.
            oneLineVCO -> 1
            // Reached only when oneLineVCO is false. For example, oneLineVCO false and vcoUser
            // true gives 2, and both false falls through to 0. Because this getter has no backing
            // field, Room does not store it as a column and Parcelize does not write it; it is
            // recomputed from the two stored flags on each read.
            vcoUser -> 2
            else -> 0
        }
}
