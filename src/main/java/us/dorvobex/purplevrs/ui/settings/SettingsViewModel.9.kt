package us.dorvobex.purplevrs.ui.settings

import us.dorvobex.core.models.sip.RegistrationEvent
import us.dorvobex.purplevrs.common.BaseViewModel

// Holds the settings screen state and the action types sent to the view.
// The action types carry the option lists and events the view reacts to.
class SettingsViewModel(
) : BaseViewModel() {

    /**
     * Each Action subclass below is a separate class, so the view can tell them apart by type.
     */
    class ShowSubmitReportError: Action()

    class ShowProgress: Action()
    class HideProgress: Action()

    class HideVCOinputs: Action()
    class ShowVCOinputs: Action()

    class RequestScreenshot: Action()

    class ShowSetDefaultGreetingAlert: Action()

    class ShowAddAccount: Action()

    class ApplyAppLanguage: Action()
    class ApplyTheme: Action()

    /**
     * Carries the interpreter language names for the view to show as a list.
     */
    class ShowInterpreterLanguages(
        val languages: List<String>,
    ): Action()

    class ShowChatPreviewLinesOptionsList(
        val data: List<String>,
    ): Action()

    class ShowFireflyOptions(
        val data: List<String>,
    ): Action()

    class ShowPurplemailGreetingOptions(
        val data: List<String>,
    ): Action()

    class ShowThemeList(
        val data: List<String>,
    ): Action()

    class ShowContactListSourceOptions(
        val data: List<String>,
    ): Action()

    class ShowDefaultTabOptions(
        val data: List<String>,
    ): Action()

    class ShowContactSortOptions(
        val data: List<String>,
    ): Action()

    class ShowAppLanguages(
        val data: List<String>,
    ): Action()

    /**
     * Holds the full settings screen snapshot; it overrides hashCode and toString by hand rather
     * than being a data class.
     */
    class State(
        val appLanguage: String,
        val micOn: Boolean,
        val videoOn: Boolean,
        val labsMode: Boolean,
        val fireflyConnectionStatus: Boolean,
        val firefly: Boolean,
        val vcoType: Int,
        val isAnnounceRelay: Boolean,
        val isClearNumberHistoryLookup: Boolean,
        val vcoExt: String,
        val vcoNumber: String,
        val chatPreviewLines: String,
        val openedScreenSetting: String,
        var specialInstructions: String,
        val connectionInfo: String,
        val registrationStatus: RegistrationEvent,


        val selectedThemeName: String,
        val viLanguage: String,
        val greetingType: String,
        val contactListSetting: String,
        val contactsSort: String,

        // Send my portrait camera
        val sendPortraitVideoVisibility: Boolean,
        val sendPortraitVideo: Boolean,

        val issueReportingEnabled: Boolean,
        val vriToolsEnabled: Boolean,
        val audioInput: String?,
        val audioOutput: String?,
        val echoSuppressor: Boolean,
        val debugTools: Boolean,
        val eslConsentRequiresAttention: Boolean,
    ) {
        // Booleans hash as 1 or 0.
        override fun hashCode(): Int {
            // The hash folds fields in declaration order, multiplying by 31 before each one, so
            // reordering these lines or the constructor parameters changes every hash value. For
            // example, with appLanguage hashing to h, micOn true and videoOn false, the result
            // after three steps is 31 * (31 * h + 1) + 0. The arithmetic wraps on Int overflow and
            // never throws.
            var result = appLanguage.hashCode()
            result = 31 * result + (if (micOn) 1 else 0)
            result = 31 * result + (if (videoOn) 1 else 0)
            result = 31 * result + (if (labsMode) 1 else 0)
            result = 31 * result + (if (fireflyConnectionStatus) 1 else 0)
            result = 31 * result + (if (firefly) 1 else 0)
            // An Int's hashCode is its own value, so vcoType 2 adds exactly 2 at this step.
            result = 31 * result + vcoType.hashCode()
            result = 31 * result + (if (isAnnounceRelay) 1 else 0)
            result = 31 * result + (if (isClearNumberHistoryLookup) 1 else 0)
            result = 31 * result + vcoExt.hashCode()
            result = 31 * result + vcoNumber.hashCode()
            result = 31 * result + chatPreviewLines.hashCode()
            result = 31 * result + openedScreenSetting.hashCode()
            // specialInstructions is the only var, and its value is read at the moment hashCode is
            // called.
            result = 31 * result + specialInstructions.hashCode()
            result = 31 * result + connectionInfo.hashCode()
            // registrationStatus contributes whatever RegistrationEvent's own hashCode returns.
            result = 31 * result + registrationStatus.hashCode()
            result = 31 * result + selectedThemeName.hashCode()
            result = 31 * result + viLanguage.hashCode()
            result = 31 * result + greetingType.hashCode()
            result = 31 * result + contactListSetting.hashCode()
            result = 31 * result + contactsSort.hashCode()
            result = 31 * result + (if (sendPortraitVideoVisibility) 1 else 0)
            result = 31 * result + (if (sendPortraitVideo) 1 else 0)
            result = 31 * result + (if (issueReportingEnabled) 1 else 0)
            result = 31 * result + (if (vriToolsEnabled) 1 else 0)
            // A null audio device adds 0, the same as a Boolean that is false, so these steps
            // never throw on null.
            result = 31 * result + (audioInput?.hashCode() ?: 0)
            result = 31 * result + (audioOutput?.hashCode() ?: 0)
            result = 31 * result + (if (echoSuppressor) 1 else 0)
            result = 31 * result + (if (debugTools) 1 else 0)
            // Any field added to State needs its own step here and an entry in toString; otherwise
            // two states that differ only in that field hash the same.
            result =
                31 * result + (if (eslConsentRequiresAttention) 1 else 0)
            return result
        }

        // Lists every field in declaration order as name=value; a null audio device prints as
        // "null".
        override fun toString(): String {
            return "State(appLanguage=$appLanguage, micOn=$micOn, videoOn=$videoOn, labsMode=$labsMode, fireflyConnectionStatus=$fireflyConnectionStatus, firefly=$firefly, vcoType=$vcoType, isAnnounceRelay=$isAnnounceRelay, isClearNumberHistoryLookup=$isClearNumberHistoryLookup, vcoExt=$vcoExt, vcoNumber=$vcoNumber, chatPreviewLines=$chatPreviewLines, openedScreenSetting=$openedScreenSetting, specialInstructions=$specialInstructions, connectionInfo=$connectionInfo, registrationStatus=$registrationStatus, selectedThemeName=$selectedThemeName, viLanguage=$viLanguage, greetingType=$greetingType, contactListSetting=$contactListSetting, contactsSort=$contactsSort, sendPortraitVideoVisibility=$sendPortraitVideoVisibility, sendPortraitVideo=$sendPortraitVideo, issueReportingEnabled=$issueReportingEnabled, vriToolsEnabled=$vriToolsEnabled, audioInput=$audioInput, audioOutput=$audioOutput, echoSuppressor=$echoSuppressor, debugTools=$debugTools, eslConsentRequiresAttention=$eslConsentRequiresAttention)"
        }

    }
}
