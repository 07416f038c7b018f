/*
 * Each setting is one preferences key: the private helpers put a read inside Single.fromCallable
 * or a write inside Completable.fromAction, so nothing reaches storage until the caller
 * subscribes. A read with no stored value falls back to a constant from the companion object or to
 * a value from GeneralConfig. Objects are kept as Gson JSON strings under one key and parsed again
 * on every read. A few members run on the calling thread with no Rx wrapper: timezone, audio
 * property, created contact id, notification title, fresh install, location, platform name and the
 * dialpad tutorial setter. Nothing is cached here, so every call reads the preferences again.
 */
package us.dorvobex.core.apiImpl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.logging.HttpLoggingInterceptor
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.api.ISettingsRepository.Companion.SETTING_NOT_SET
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.database.entity.SORT_TYPE_FIRST_NAME
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.models.LocalBulbUserConfig
import us.dorvobex.core.models.LocalDeviceConfig
import us.dorvobex.core.models.ScreenPadding
import us.dorvobex.core.models.StoredVRSUser
import us.dorvobex.core.models.diagnostic.HttpLogLevel
import java.util.HashMap

/**
 * Device settings kept in the app's preferences. Every read is deferred to subscription and
 * returns the stored value or the default below (from [GeneralConfig] where the build sets one);
 * every write is applied when the returned Completable runs.
 */
class SettingsRepositoryImpl(
    private val generalConfig: GeneralConfig,
    private val gson: Gson,
    private val preferences: SharedPreferencesUtils
) : ISettingsRepository {

    /**
     * The default goes to preferences unchanged, so it applies only when the key was never
     * written. Each subscription reads again, so a Single that is kept and subscribed twice sees
     * any write made in between.
     */
    private fun bool(key: String, default: Boolean): Single<Boolean> = Single.fromCallable { preferences.getBoolean(key, default) }
    private fun int(key: String, default: Int): Single<Int> = Single.fromCallable { preferences.getInt(key, default) }
    /**
     * A null from preferences maps to the default passed in, so callers of string() never receive
     * null.
     */
    private fun string(key: String, default: String): Single<String> = Single.fromCallable { preferences.getString(key, default) ?: default }
    /**
     * The write happens only when the returned Completable is subscribed. A caller that discards
     * it changes nothing, and this holds for putInt and putString too.
     */
    private fun putBool(key: String, value: Boolean): Completable = Completable.fromAction { preferences.setBoolean(key, value) }
    private fun putInt(key: String, value: Int): Completable = Completable.fromAction { preferences.setInt(key, value) }
    private fun putString(key: String, value: String): Completable = Completable.fromAction { preferences.setString(key, value) }

    /**
     * The raw string is read with a null default so that an absent key can be told apart from
     * stored JSON. The default lambda runs when the key is absent or Gson returns null, as it does
     * for the text "null". Malformed JSON makes Gson throw, and the Single then fails with that
     * error.
     */
    private fun <T> json(key: String, type: Class<T>, default: () -> T): Single<T> = Single.fromCallable {
        preferences.getString(key, null)?.let { gson.fromJson(it, type) } ?: default()
    }

    /**
     * Values are serialized with the same Gson used by json(), so a stored object reads back only
     * while its field names stay unchanged.
     */
    private fun putJson(key: String, value: Any): Completable = Completable.fromAction { preferences.setString(key, gson.toJson(value)) }

    /**
     * As a property getter it builds a new deferred Single on each access, and it shares its key
     * with setClearNumberLookupHistory.
     */
    override val isClearNumberLookupHistory: Single<Boolean> get() = bool(KEY_CLEAR_NUMBER_LOOKUP_HISTORY, false)
    override fun setClearNumberLookupHistory(state: Boolean) = putBool(KEY_CLEAR_NUMBER_LOOKUP_HISTORY, state)

    override fun isShowDiagnosticControls() = bool(KEY_SHOW_DIAGNOSTIC_CONTROLS, false)
    override fun setShowDiagnosticControls(state: Boolean) = putBool(KEY_SHOW_DIAGNOSTIC_CONTROLS, state)

    override fun isAutoAnswererOn() = bool(KEY_AUTO_ANSWERER, false)
    override fun setAutoAnswerer(state: Boolean) = putBool(KEY_AUTO_ANSWERER, state)

    /**
     * The same list instance from the companion object is returned every time, so its order
     * matches the fallback used in getCurrentLogLevel.
     */
    override fun getLogLevels(): Single<List<HttpLogLevel>> = Single.just(LOG_LEVELS)

    /** The stored level, or no HTTP logging when none was chosen. */
    override fun getCurrentLogLevel(): Single<HttpLogLevel> = Single.fromCallable {
        // The default here is null rather than a name, so an unset key matches no entry and falls
        // through to the first level.
        val name = preferences.getString(KEY_LOG_LEVEL, null)
        // Levels are matched by display name. A stored "Headers" gives the HEADERS entry; a name
        // that no entry carries gives LOG_LEVELS[0], the NONE level.
        LOG_LEVELS.firstOrNull { it.name == name } ?: LOG_LEVELS[0]
    }

    /**
     * Only the display name is stored, not the interceptor level, and getCurrentLogLevel matches
     * on that name.
     */
    override fun setLogLevel(level: HttpLogLevel) = putString(KEY_LOG_LEVEL, level.name)

    override fun wasWizardShown() = bool(KEY_WIZARD_SHOWN, false)
    @Deprecated("")
    override fun setWizardShown(value: Boolean) = putBool(KEY_WIZARD_SHOWN, value)
    override fun setFirstLaunch(b: Boolean) = putBool(KEY_FIRST_LAUNCH, b)
    /**
     * This defaults to true, so a new preferences file reads as a first start until
     * setFirstLaunch(false) writes the same key.
     */
    override val isFirstStart: Single<Boolean> get() = bool(KEY_FIRST_LAUNCH, true)

    override fun wasTooltipOpened() = bool(KEY_TOOLTIP_OPENED, false)
    override fun setWasTooltipOpened(value: Boolean) = putBool(KEY_TOOLTIP_OPENED, value)

    override fun wasMailRemoved() = bool(KEY_MAIL_REMOVED, false)
    override fun setMailRemoved(value: Boolean) = putBool(KEY_MAIL_REMOVED, value)

    /**
     * Unlike the Completable setters, this writes inside a Single and emits the value it wrote, so
     * a chain can go on with it.
     */
    override fun setIsCameraPermissionGranted(value: Boolean): Single<Boolean> =
        Single.fromCallable { preferences.setBoolean(KEY_CAMERA_PERMISSION, value); value }
    override fun isCameraPermissionGranted() = bool(KEY_CAMERA_PERMISSION, false)

    /**
     * This defers to themeSynchronously, so the Rx and synchronous reads share one fallback order.
     */
    override fun getTheme(): Single<String> = Single.fromCallable { themeSynchronously }
    override fun setTheme(theme: String) = putString(KEY_THEME, theme)

    override fun getLanguage(): Single<String> = Single.fromCallable { languageSynchronously }
    /**
     * The order is stored value, then GeneralConfig.defaultLanguage, then DEFAULT_LANGUAGE. With
     * nothing stored and no configured default, the result is "en".
     */
    override val languageSynchronously: String
        get() = preferences.getString(KEY_LANGUAGE, null) ?: generalConfig.defaultLanguage ?: DEFAULT_LANGUAGE
    /**
     * When nothing is stored and the build sets no default theme, orEmpty gives an empty string
     * rather than null.
     */
    override val themeSynchronously: String
        get() = preferences.getString(KEY_THEME, null) ?: generalConfig.defaultTheme.orEmpty()
    override fun setLanguage(language: String) = putString(KEY_LANGUAGE, language)

    override fun setPopLightFeatureEnabled(value: Boolean) = putBool(KEY_POP_LIGHT, value)
    override fun isPopLightFeatureEnabled() = bool(KEY_POP_LIGHT, false)

    /**
     * This defaults to true, so an install reads as fresh until setFreshLaunch writes the same
     * key.
     */
    override fun isFreshInstall() = bool(KEY_FRESH_INSTALL, true)
    /**
     * The write happens at once on the calling thread, with no Completable to subscribe.
     */
    override fun setFreshLaunch(b: Boolean) = preferences.setBoolean(KEY_FRESH_INSTALL, b)

    override fun getLocationCoordinates() = string(KEY_LOCATION, "")
    /**
     * The write happens at once, and getLocationCoordinates reads this same key through the
     * deferred string helper.
     */
    override fun saveLocation(format: String) = preferences.setString(KEY_LOCATION, format)
    override fun getE911State() = string(KEY_E911_STATE, "")
    override fun setE911State(state: String) = putString(KEY_E911_STATE, state)

    /**
     * When the key is absent or holds the text "null", this yields a newly built ScreenPadding.
     */
    @Deprecated("")
    override fun getScreenPadding(): Single<ScreenPadding> = json(KEY_SCREEN_PADDING, ScreenPadding::class.java) { ScreenPadding() }
    @Deprecated("")
    override fun saveScreenPadding(screenPadding: ScreenPadding) = putJson(KEY_SCREEN_PADDING, screenPadding)

    /**
     * DEFAULT_CALL_VOLUME (100) is returned until a level is stored.
     */
    override fun getCallVolumeLevel() = int(KEY_CALL_VOLUME, DEFAULT_CALL_VOLUME)
    override fun setCallVolumeLevel(value: Int) = putInt(KEY_CALL_VOLUME, value)

    override fun setLabsModeState(state: Boolean) = putBool(KEY_LABS_MODE, state)
    override fun isLabsModeOn() = bool(KEY_LABS_MODE, false)

    @Deprecated("Ready to be removed from version 5.4.4")
    override fun isNeedShowDialpadTutorial() = bool(KEY_DIALPAD_TUTORIAL, true)
    @Deprecated("Ready to be removed from version 5.4.4")
    override fun setNeedShowDialpadTutorial(state: Boolean) = preferences.setBoolean(KEY_DIALPAD_TUTORIAL, state)

    @Deprecated("")
    override fun getUdpStartRange() = int(KEY_UDP_START, DEFAULT_UDP_START)
    @Deprecated("")
    override fun saveStartUdpPortRange(value: Int) = putInt(KEY_UDP_START, value)
    @Deprecated("")
    override fun getUdpEndRange() = int(KEY_UDP_END, DEFAULT_UDP_END)
    @Deprecated("")
    override fun saveEndUdpPortRange(value: Int) = putInt(KEY_UDP_END, value)
    @Deprecated("")
    override fun getUdpAutoRate() = bool(KEY_UDP_AUTO_RATE, true)
    @Deprecated("")
    override fun saveAutoRate(isAutoRate: Boolean) = putBool(KEY_UDP_AUTO_RATE, isAutoRate)

    override fun getAec() = bool(KEY_AEC, true)
    override fun setAec(b: Boolean) = putBool(KEY_AEC, b)

    override fun getPushNotificationToken() = string(KEY_PUSH_TOKEN, "")
    override fun setPushNotificationToken(token: String) = putString(KEY_PUSH_TOKEN, token)

    @Deprecated("")
    override fun isEthernetStatic() = bool(KEY_ETHERNET_STATIC, false)
    @Deprecated("")
    override fun setEthernetStatic(b: Boolean) = putBool(KEY_ETHERNET_STATIC, b)

    /**
     * The default comes from the build's GeneralConfig, and setDefaultValues writes that same
     * value back under this key.
     */
    override fun isHardwareEncode() = bool(KEY_HARDWARE_ENCODE, generalConfig.defaultHardwareEncoding)
    override fun setHardwareEncode(value: Boolean) = putBool(KEY_HARDWARE_ENCODE, value)
    override fun setHardwareRendering(value: Boolean) = putBool(KEY_HARDWARE_RENDERING, value)
    /**
     * Hardware rendering reads as on until a value is stored.
     */
    override fun isHardwareRendering() = bool(KEY_HARDWARE_RENDERING, true)

    override fun setPreferredCamera(camera: Int) = putInt(KEY_PREFERRED_CAMERA, camera)
    override fun getPreferredCamera() = int(KEY_PREFERRED_CAMERA, 0)

    override fun setCallLayoutMode(b: Int) = putInt(KEY_CALL_LAYOUT_MODE, b)
    override fun getCallLayoutMode() = int(KEY_CALL_LAYOUT_MODE, 0)

    @Deprecated("")
    override fun getBulbConfig(): Single<LocalBulbUserConfig> = json(KEY_BULB_CONFIG, LocalBulbUserConfig::class.java) { LocalBulbUserConfig() }
    @Deprecated("")
    override fun saveBulbConfig(config: LocalBulbUserConfig) = putJson(KEY_BULB_CONFIG, config)

    override fun setWhatsNewShown(value: Boolean) = putBool(KEY_WHATS_NEW, value)
    /**
     * The per-user key appends "_" and the id: userId 42 reads "prefs_whats_new_shown_42". It is
     * separate from the unkeyed flag below, which has its own setter.
     */
    override fun isWhatsNewShown(userId: Long) = bool("${KEY_WHATS_NEW}_$userId", false)
    override fun isWhatsNewShown() = bool(KEY_WHATS_NEW, false)
    override fun setWhatsNewShown(userId: Long, value: Boolean) = putBool("${KEY_WHATS_NEW}_$userId", value)

    /**
     * The write happens at once on the calling thread. setDefaultValues can overwrite this value
     * with the build's platform name.
     */
    override fun setPlatformName(title: String) = preferences.setString(KEY_PLATFORM_NAME, title)

    override fun setIsAudioOn(value: Boolean) = putBool(KEY_AUDIO_ON, value)
    override fun isAudioOn() = bool(KEY_AUDIO_ON, true)
    override fun setIsVideoOn(value: Boolean) = putBool(KEY_VIDEO_ON, value)
    override fun isVideoOn() = bool(KEY_VIDEO_ON, true)
    override fun setIsMicDefaultOn(value: Boolean) = putBool(KEY_MIC_DEFAULT_ON, value)
    override fun isMicDefaultOn() = bool(KEY_MIC_DEFAULT_ON, true)

    override fun isShortcutAdded() = bool(KEY_SHORTCUT_ADDED, false)
    override fun setShortcutAdded(b: Boolean) = putBool(KEY_SHORTCUT_ADDED, b)

    override fun getContactSourceType() = int(KEY_CONTACT_SOURCE_TYPE, 0)
    override fun setContactSourceType(contactSourceType: Int) = putInt(KEY_CONTACT_SOURCE_TYPE, contactSourceType)

    /** The accounts the app kept before its database held them, keyed as they were saved. */
    override fun getStoredUsersList(): Single<HashMap<String, StoredVRSUser>> = Single.fromCallable {
        // The string is read with a null default so that both an absent key and an empty string
        // take the empty-map branch.
        val json = preferences.getString(KEY_SAVED_USERS, null)
        // The TypeToken keeps the generic types, so Gson builds StoredVRSUser values rather than
        // plain maps. A stored "null" makes fromJson return null, which also becomes an empty map.
        if (json.isNullOrEmpty()) HashMap()
        else gson.fromJson<HashMap<String, StoredVRSUser>>(json, object : TypeToken<HashMap<String, StoredVRSUser>>() {}.type) ?: HashMap()
    }

    override fun getPreferredIpProtocol() = int(KEY_IP_PROTOCOL, 0)
    override fun setPreferredIpProtocol(ipProtocol: Int) = putInt(KEY_IP_PROTOCOL, ipProtocol)

    override fun isEULAAccepted() = bool(KEY_EULA_ACCEPTED, false)
    override fun setEULAAccepted(state: Boolean) = putBool(KEY_EULA_ACCEPTED, state)

    @Deprecated("")
    override fun saveDeviceConfig(deviceConfig: LocalDeviceConfig) = putJson(KEY_DEVICE_CONFIG, deviceConfig)
    @Deprecated("")
    override fun getDeviceConfig(): Single<LocalDeviceConfig> = json(KEY_DEVICE_CONFIG, LocalDeviceConfig::class.java) { LocalDeviceConfig() }

    override fun getDefaultScreen() = string(KEY_DEFAULT_SCREEN, "")
    override fun setDefaultScreen(screen: String) = putString(KEY_DEFAULT_SCREEN, screen)

    override fun getLocalViewPosition() = int(KEY_LOCAL_VIEW_POSITION, 0)
    override fun setLocalViewPosition(position: Int) = putInt(KEY_LOCAL_VIEW_POSITION, position)

    override fun getShowNotificationsSetting() = int(KEY_SHOW_NOTIFICATIONS, 0)
    override fun setShowNotificationsSetting(option: Int) = putInt(KEY_SHOW_NOTIFICATIONS, option)

    override fun setSendPortraitVideo(state: Boolean) = putBool(KEY_SEND_PORTRAIT_VIDEO, state)
    override fun getSendPortraitVideo() = bool(KEY_SEND_PORTRAIT_VIDEO, false)

    /**
     * This runs synchronously. A stored title comes first, then the build's title, then an empty
     * string.
     */
    override fun getNotificationTitle(): String =
        preferences.getString(KEY_NOTIFICATION_TITLE, null) ?: generalConfig.notificationTitle.orEmpty()
    override fun setNotificationTitle(title: String) = preferences.setString(KEY_NOTIFICATION_TITLE, title)

    /** Puts back the defaults of the build: theme, language, hardware encoding and titles. */
    override fun setDefaultValues(): Completable = Completable.fromAction {
        // The theme is written only when the build sets one, so an earlier stored theme survives
        // on builds without a default.
        generalConfig.defaultTheme?.let { preferences.setString(KEY_THEME, it) }
        // The language is always written, with the same fallback as languageSynchronously, so
        // later reads never reach the stored-null path.
        preferences.setString(KEY_LANGUAGE, generalConfig.defaultLanguage ?: DEFAULT_LANGUAGE)
        preferences.setBoolean(KEY_HARDWARE_ENCODE, generalConfig.defaultHardwareEncoding)
        // The notification title and the platform name are written only when the build supplies
        // them; otherwise earlier values stay.
        generalConfig.notificationTitle?.let { preferences.setString(KEY_NOTIFICATION_TITLE, it) }
        generalConfig.platformName?.let { preferences.setString(KEY_PLATFORM_NAME, it) }
    }

    /**
     * The write happens at once. getTimezone returns -1 until an id has been stored.
     */
    override fun setTimezone(id: Int) = preferences.setInt(KEY_TIMEZONE, id)
    override fun getTimezone(): Int = preferences.getInt(KEY_TIMEZONE, -1)

    /** The hardware id kept for an audio property (such as the preferred input), or [SETTING_NOT_SET]. */
    override fun getSelectedAudioProperty(property: String): String = preferences.getString(property, SETTING_NOT_SET) ?: SETTING_NOT_SET
    /**
     * The property string itself is the preference key, so it shares one namespace with the KEY_
     * constants. A caller must pass a name that differs from all of them.
     */
    override fun setSelectedAudioProperty(property: String, audioInputHardwareUniqueID: String) =
        preferences.setString(property, audioInputHardwareUniqueID)

    override fun setRedirectLogsToFile(redirectToFile: Boolean) = putBool(KEY_REDIRECT_LOGS, redirectToFile)
    override fun getRedirectLogsToFile() = bool(KEY_REDIRECT_LOGS, false)

    /**
     * The fixed companion list is returned without reading preferences.
     */
    override fun getAvailableInterpreterLanguages(): Single<List<String>> = Single.just(INTERPRETER_LANGUAGES)

    override fun getChatPreviewLinesSetting() = int(KEY_CHAT_PREVIEW_LINES, DEFAULT_CHAT_PREVIEW_LINES)
    override fun setChatPreviewLinesSetting(option: Int) = putInt(KEY_CHAT_PREVIEW_LINES, option)

    /**
     * The value is stored as a Long and written at once. getCreatedContactId returns -1 when none
     * has been saved.
     */
    override fun setCreatedContactId(value: Long) = preferences.setLong(KEY_CREATED_CONTACT_ID, value)
    override fun getCreatedContactId(): Long = preferences.getLong(KEY_CREATED_CONTACT_ID, -1)

    /**
     * The default order is SORT_TYPE_FIRST_NAME from the database entity package.
     */
    override fun getSortContactsType() = int(KEY_SORT_CONTACTS, SORT_TYPE_FIRST_NAME)
    override fun setSortContactsType(value: Int) = putInt(KEY_SORT_CONTACTS, value)

    override fun getSpecialInstructions() = string(KEY_SPECIAL_INSTRUCTIONS, "")
    override fun setSpecialInstructions(specialInstructions: String) = putString(KEY_SPECIAL_INSTRUCTIONS, specialInstructions)

    /**
     * The key strings are the identity of stored data: changing one leaves the old value unread,
     * and the getter falls back to its default.
     */
    private companion object {
        const val DEFAULT_LANGUAGE = "en"
        const val DEFAULT_CALL_VOLUME = 100
        const val DEFAULT_UDP_START = 10000
        const val DEFAULT_UDP_END = 20000
        const val DEFAULT_CHAT_PREVIEW_LINES = 2

        /** The interpreter languages a video interpreter can be asked for. */
        val INTERPRETER_LANGUAGES = listOf("English", "Spanish")

        // The order matters: index 0 (NONE) is what getCurrentLogLevel returns for an unset or
        // unknown name, and the display names are what gets stored.
        val LOG_LEVELS = listOf(
            HttpLogLevel(HttpLoggingInterceptor.Level.NONE, "None"),
            HttpLogLevel(HttpLoggingInterceptor.Level.BASIC, "Basic"),
            HttpLogLevel(HttpLoggingInterceptor.Level.HEADERS, "Headers"),
            HttpLogLevel(HttpLoggingInterceptor.Level.BODY, "Body")
        )

        /** Written by the app version before the database (see Migration_10_11). */
        const val KEY_SAVED_USERS = "prefs_saved_users"

        // Each key must stay unique. Two settings that shared a string would read and overwrite
        // each other's values, even across types.
        const val KEY_CLEAR_NUMBER_LOOKUP_HISTORY = "prefs_clear_number_lookup_history"
        const val KEY_SHOW_DIAGNOSTIC_CONTROLS = "prefs_show_diagnostic_controls"
        const val KEY_AUTO_ANSWERER = "prefs_auto_answerer"
        const val KEY_LOG_LEVEL = "prefs_log_level"
        const val KEY_WIZARD_SHOWN = "prefs_wizard_shown"
        const val KEY_FIRST_LAUNCH = "prefs_first_launch"
        const val KEY_TOOLTIP_OPENED = "prefs_tooltip_opened"
        const val KEY_MAIL_REMOVED = "prefs_mail_removed"
        const val KEY_CAMERA_PERMISSION = "prefs_camera_permission_granted"
        const val KEY_THEME = "prefs_theme"
        const val KEY_LANGUAGE = "prefs_language"
        const val KEY_POP_LIGHT = "prefs_pop_light_feature"
        const val KEY_FRESH_INSTALL = "prefs_fresh_install"
        const val KEY_LOCATION = "prefs_location"
        const val KEY_E911_STATE = "prefs_e911_state"
        const val KEY_SCREEN_PADDING = "prefs_screen_padding"
        const val KEY_CALL_VOLUME = "prefs_call_volume"
        const val KEY_LABS_MODE = "prefs_labs_mode"
        const val KEY_DIALPAD_TUTORIAL = "prefs_dialpad_tutorial"
        const val KEY_UDP_START = "prefs_udp_start"
        const val KEY_UDP_END = "prefs_udp_end"
        const val KEY_UDP_AUTO_RATE = "prefs_udp_auto_rate"
        const val KEY_AEC = "prefs_aec"
        const val KEY_PUSH_TOKEN = "prefs_push_notification_token"
        const val KEY_ETHERNET_STATIC = "prefs_ethernet_static"
        const val KEY_HARDWARE_ENCODE = "prefs_hardware_encode"
        const val KEY_HARDWARE_RENDERING = "prefs_hardware_rendering"
        const val KEY_PREFERRED_CAMERA = "prefs_preferred_camera"
        const val KEY_CALL_LAYOUT_MODE = "prefs_call_layout_mode"
        const val KEY_BULB_CONFIG = "prefs_bulb_config"
        const val KEY_WHATS_NEW = "prefs_whats_new_shown"
        const val KEY_PLATFORM_NAME = "prefs_platform_name"
        const val KEY_AUDIO_ON = "prefs_audio_on"
        const val KEY_VIDEO_ON = "prefs_video_on"
        const val KEY_MIC_DEFAULT_ON = "prefs_mic_default_on"
        const val KEY_SHORTCUT_ADDED = "prefs_shortcut_added"
        const val KEY_CONTACT_SOURCE_TYPE = "prefs_contact_source_type"
        const val KEY_IP_PROTOCOL = "prefs_preferred_ip_protocol"
        const val KEY_EULA_ACCEPTED = "prefs_eula_accepted"
        const val KEY_DEVICE_CONFIG = "prefs_device_config"
        const val KEY_DEFAULT_SCREEN = "prefs_default_screen"
        const val KEY_LOCAL_VIEW_POSITION = "prefs_local_view_position"
        const val KEY_SHOW_NOTIFICATIONS = "prefs_show_notifications"
        const val KEY_SEND_PORTRAIT_VIDEO = "prefs_send_portrait_video"
        const val KEY_NOTIFICATION_TITLE = "prefs_notification_title"
        const val KEY_TIMEZONE = "prefs_timezone"
        const val KEY_REDIRECT_LOGS = "prefs_redirect_logs_to_file"
        const val KEY_CHAT_PREVIEW_LINES = "prefs_chat_preview_lines"
        const val KEY_CREATED_CONTACT_ID = "prefs_created_contact_id"
        const val KEY_SORT_CONTACTS = "prefs_sort_contacts"
        const val KEY_SPECIAL_INSTRUCTIONS = "prefs_special_instructions"
    }
}
