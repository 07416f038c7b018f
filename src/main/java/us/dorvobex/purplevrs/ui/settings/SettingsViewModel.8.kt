package us.dorvobex.purplevrs.ui.settings

import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.purplevrs.common.BaseViewModel

/**
 * View model for the settings screen; its nested State bundles every settings value it holds, and
 * each field starts from a default so a State can be built before any stored value is loaded.
 */
class SettingsViewModel : BaseViewModel() {

    // Settings values held by the view model.
    data class State(
        val appLanguage: String = "",
        val micOn: Boolean = false,
        val videoOn: Boolean = false,
        val labsMode: Boolean = false,
        val fireflyConnectionStatus: Boolean = false,
        val firefly: Boolean = false,
        val vcoType: Int = 0,
        val isAnnounceRelay: Boolean = false,
        val isClearNumberHistoryLookup: Boolean = false,
        val vcoExt: String = "",
        val vcoNumber: String = "",
        val chatPreviewLines: String = "",
        val openedScreenSetting: String = "",
        var specialInstructions: String = "",
        val connectionInfo: String = "",
        val registrationStatus: RegistrationEvent = RegistrationEvent.RegistrationProgress,
        val selectedThemeName: String = "",
        val viLanguage: String = "",
        val greetingType: String = "",
        val contactListSetting: String = "",
        val contactsSort: String = "",
        val sendPortraitVideoVisibility: Boolean = false,
        val sendPortraitVideo: Boolean = false,
        val issueReportingEnabled: Boolean = false,
        val vriToolsEnabled: Boolean = false,
        val audioInput: String? = null,
        val audioOutput: String? = null,
        val echoSuppressor: Boolean = false,
        val debugTools: Boolean = false,
        val eslConsentRequiresAttention: Boolean = false
    )

}
