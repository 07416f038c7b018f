package us.dorvobex.core.api

import io.reactivex.Completable
import io.reactivex.Single
import java.util.HashMap
import us.dorvobex.core.models.LocalBulbUserConfig
import us.dorvobex.core.models.LocalDeviceConfig
import us.dorvobex.core.models.ScreenPadding
import us.dorvobex.core.models.StoredVRSUser
import us.dorvobex.core.models.diagnostic.HttpLogLevel

/**
 * Allows to change some  settings. As example:
 *  * wizard state
 *  * theme
 *  * audio settings etc
 */

interface ISettingsRepository {

    /**
     * Exposed as a property here, while most other flags are exposed as functions; both forms
     * return a Single that resolves when read.
     */
    val isClearNumberLookupHistory: Single<Boolean>

    fun setClearNumberLookupHistory(state: Boolean): Completable

    fun isShowDiagnosticControls(): Single<Boolean>

    fun setShowDiagnosticControls(state: Boolean) : Completable

    fun isAutoAnswererOn(): Single<Boolean>

    fun setAutoAnswerer(state: Boolean) : Completable

    fun getLogLevels(): Single<List<HttpLogLevel>>

    fun getCurrentLogLevel(): Single<HttpLogLevel>

    /**
     * Set new log level, that defined by `level`
     */
    fun setLogLevel(level: HttpLogLevel) : Completable

    /**
     * Read together with setFirstLaunch and isFirstStart; they are separate flags and each must be
     * set on its own.
     */
    fun wasWizardShown() : Single<Boolean>

    /**
     * Kept only for existing callers; new code should not rely on this flag.
     */
    @Deprecated("")
    fun setWizardShown(value: Boolean) : Completable

    fun setFirstLaunch(b: Boolean) : Completable

    fun wasTooltipOpened() : Single<Boolean>

    fun setWasTooltipOpened(value : Boolean) : Completable

    val isFirstStart: Single<Boolean>

    fun wasMailRemoved() : Single<Boolean>

    fun setMailRemoved(value : Boolean) : Completable

    /**
     * Unlike the other setters, this returns a Single<Boolean> and not a Completable, so callers
     * must subscribe to get the stored value.
     */
    fun setIsCameraPermissionGranted(value : Boolean) : Single<Boolean>

    fun isCameraPermissionGranted(): Single<Boolean>

    fun getTheme(): Single<String>

    /**
     * Set new theme, that defined by `theme`
     */
    fun setTheme(theme: String) : Completable

    /**
     * Asynchronous counterpart of languageSynchronously; both must return the same stored value.
     */
    fun getLanguage(): Single<String>

    /**
     * Blocking reads for callers that cannot wait on a Single, such as setup code that runs before
     * any subscription exists.
     */
    val languageSynchronously : String
    val themeSynchronously : String

    /**
     * Set new language, that defined by `language`
     */
    fun setLanguage(language: String) : Completable

    fun setPopLightFeatureEnabled(value: Boolean): Completable

    fun isPopLightFeatureEnabled(): Single<Boolean>

    fun isFreshInstall(): Single<Boolean>

    /**
     * Coordinates are kept as one String in the format written by saveLocation; readers must parse
     * it in that same format.
     */
    fun getLocationCoordinates(): Single<String>

    fun getE911State(): Single<String>

    /**
     * Save the location
     */
    fun saveLocation(format: String)

    /**
     * Save e911 address in [String] format
     */
    fun setE911State(state: String): Completable

    @Deprecated("")
    fun getScreenPadding(): Single<ScreenPadding>

    @Deprecated("")
    fun saveScreenPadding(screenPadding: ScreenPadding): Completable

    // UI Settings
    fun getCallVolumeLevel(): Single<Int>

    /**
     * Paired with getCallVolumeLevel; the range of the Int is set by the implementation, not by
     * this interface.
     */
    fun setCallVolumeLevel(value: Int): Completable

    fun setLabsModeState(state: Boolean): Completable

    fun isLabsModeOn(): Single<Boolean>

    /**
     * Still part of the interface, so every implementation must keep these two members until they
     * are removed.
     */
    @Deprecated("Ready to be removed from version 5.4.4")
    fun isNeedShowDialpadTutorial(): Single<Boolean>

    @Deprecated("Ready to be removed from version 5.4.4")
    fun setNeedShowDialpadTutorial(state: Boolean)

    /**
     * The UDP range start and end are stored separately; callers must keep start no greater than
     * end themselves.
     */
    @Deprecated("")
    fun getUdpStartRange(): Single<Int>

    @Deprecated("")
    fun saveStartUdpPortRange(value: Int): Completable

    @Deprecated("")
    fun getUdpEndRange(): Single<Int>

    @Deprecated("")
    fun saveEndUdpPortRange(value: Int): Completable

    @Deprecated("")
    fun getUdpAutoRate(): Single<Boolean>

    @Deprecated("")
    fun saveAutoRate(isAutoRate: Boolean): Completable

    fun getAec(): Single<Boolean>

    fun setAec(b: Boolean): Completable

    fun getPushNotificationToken(): Single<String>

    @Deprecated("")
    fun isEthernetStatic(): Single<Boolean>

    @Deprecated("")
    fun setEthernetStatic(b: Boolean): Completable

    fun isHardwareEncode(): Single<Boolean>

    fun setHardwareEncode(value: Boolean): Completable

    fun setHardwareRendering(value: Boolean): Completable

    fun isHardwareRendering(): Single<Boolean>

    fun setPreferredCamera(camera: Int): Completable

    fun getPreferredCamera(): Single<Int>

    /**
     * Mode values are Ints whose meaning is set by the caller; getCallLayoutMode returns what was
     * stored.
     */
    fun setCallLayoutMode(b: Int): Completable

    fun getCallLayoutMode(): Single<Int>

    @Deprecated("")
    fun getBulbConfig(): Single<LocalBulbUserConfig>

    @Deprecated("")
    fun saveBulbConfig(config: LocalBulbUserConfig): Completable

    /**
     * This overload takes no user id, while the overload below stores the flag per user; the two
     * are separate values.
     */
    fun setWhatsNewShown(value: Boolean): Completable

    /**
     * is "What's New" screen was already shown
     *
     * @param userId id of user
     * @return true if the "What's New" screen was already shown for [userId], false otherwise
     */
    fun isWhatsNewShown(userId: Long): Single<Boolean>

    /**
     * is "What's New" screen was already shown
     */
    fun isWhatsNewShown(): Single<Boolean>

    /**
     * Saves name of the platform
     */
    fun setPlatformName(title: String)

    /**
     * Saves dialing sounds were on before conference end
     */
    fun setIsAudioOn(value: Boolean): Completable

    /**
     * @return Single of boolean with value is dialing sounds were on before conference end or not
     */
    fun isAudioOn(): Single<Boolean>

    /**
     * Saves video were on before conference end
     */
    fun setIsVideoOn(value: Boolean): Completable

    /**
     * @return Single of boolean with value is video were on before conference end or not
     */
    fun isVideoOn(): Single<Boolean>

    /**
     * Saves microphone was on default while conference
     */
    fun setIsMicDefaultOn(value: Boolean): Completable

    /**
     * @return Single of boolean with value is microphone was on default or not
     */
    fun isMicDefaultOn(): Single<Boolean>

    /**
     * Flag that records whether a shortcut was already created, so it is not added twice.
     */
    fun isShortcutAdded(): Single<Boolean>

    fun setShortcutAdded(b: Boolean): Completable

    fun setWhatsNewShown(userId: Long, value: Boolean): Completable

    /**
     * @return Single of the contact source type setting
     */
    fun getContactSourceType() : Single<Int>

    /**
     * @param contactSourceType - contact source setting to set
     */
    fun setContactSourceType(contactSourceType: Int): Completable

    /**
     * Keyed by String; the key rule is set by the implementation.
     */
    fun getStoredUsersList() : Single<HashMap<String, StoredVRSUser>>

    /**
     * Stored as an Int code whose values the caller defines.
     */
    fun getPreferredIpProtocol() : Single<Int>

    fun setPreferredIpProtocol(ipProtocol : Int) : Completable

    fun isEULAAccepted() : Single<Boolean>

    @Deprecated("")
    fun saveDeviceConfig(deviceConfig: LocalDeviceConfig): Completable

    @Deprecated("")
    fun getDeviceConfig(): Single<LocalDeviceConfig>

    fun getDefaultScreen(): Single<String>

    /**
     * Set default screen that user see on start of app
     */
    fun setDefaultScreen(screen: String): Completable

    /**
     * returns setting which defines who sets new point of local videoView
     * @return 0 if user preferred to do this by himself
     *         1 if he uses auto position by accelerometer
     */
    fun getLocalViewPosition(): Single<Int>

    /**
     * Accepts the same codes returned by getLocalViewPosition: 0 for manual placement, 1 for
     * automatic.
     */
    fun setLocalViewPosition(position: Int): Completable

    /**
     * returns locally stored setting for MWI notification format
     * @return 0 if user isn't selected preference either
     *         1 certain voice mail sender
     *         2 any voice mail
     *         3 missed calls
     */
    fun getShowNotificationsSetting(): Single<Int>

    /**
     * Takes the codes 0 to 3 listed for getShowNotificationsSetting.
     */
    fun setShowNotificationsSetting(option : Int) : Completable

    fun setSendPortraitVideo(state: Boolean): Completable

    fun getSendPortraitVideo(): Single<Boolean>

    /**
     * Synchronous read; unlike most getters here it returns the value directly, not a Single.
     */
    fun getNotificationTitle(): String

    fun setNotificationTitle(title : String)

    /**
     * clears sound setting
     */
    fun setDefaultValues(): Completable

    /**
     * timezone of user while his current registration
     */
    fun setTimezone(id : Int)

    /**
     * Returns the Int id stored by setTimezone.
     */
    fun getTimezone() : Int

    /**
     *
     *  Get collection of audio properties
     *  @param property string of existed audio property
     *  @return string if it applicable
     *
     */
    fun getSelectedAudioProperty(property : String) : String

    /**
     * Set collection of audio properties
     * @param property string of existed audio property
     * @param audioInputHardwareUniqueID unique id of preferred audio device
     *
     */
    fun setSelectedAudioProperty(property: String, audioInputHardwareUniqueID : String): Unit

    /**
     * Stores the token returned later by getPushNotificationToken.
     */
    fun setPushNotificationToken(token: String): Completable

    /**
     * Returns nothing, so the write cannot be awaited or its errors observed.
     */
    fun setFreshLaunch(b: Boolean)

    fun setEULAAccepted(state: Boolean): Completable

    fun setRedirectLogsToFile(redirectToFile: Boolean): Completable

    fun getRedirectLogsToFile(): Single<Boolean>

    /**
     * Yields a list of language codes stored as Strings.
     */
    fun getAvailableInterpreterLanguages(): Single<List<String>>

    fun getChatPreviewLinesSetting(): Single<Int>

    fun setChatPreviewLinesSetting(option: Int): Completable

    /**
     * Synchronous pair with getCreatedContactId, kept as a Long id.
     */
    fun setCreatedContactId(value: Long)

    fun getCreatedContactId(): Long

    fun getSortContactsType(): Single<Int>

    fun setSortContactsType(value: Int): Completable

    fun getSpecialInstructions(): Single<String>

    fun setSpecialInstructions(specialInstructions: String): Completable

    companion object {
        /**
         * Marker string that stands for "never set"; an unset value is told apart by comparing
         * against it, not by null.
         */
        const val SETTING_NOT_SET = "SETTING_NOT_SET"
    }
}
