package us.dorvobex.purplevrs.ui.audiodevice

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.Router
import us.dorvobex.core.util.AudioDeviceUtils
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.ScreenViewModels
import us.dorvobex.purplevrs.ui.WithBackend
import us.dorvobex.purplevrs.ui.settings.SettingsFragment
import us.dorvobex.purplevrs.ui.settings.SettingsViewModel

/**
 * The audio route sheet: SelectAudioDeviceViewModel lists the engine's available outputs and makes
 * the one chosen the engine's output and the user's preferred one.
 */
@RunWith(RobolectricTestRunner::class)
class SelectAudioDeviceViewModelTest : WithBackend() {

    @Test
    fun theChosenOutputBecomesTheCurrentAndPreferredOne() {
        ScreenViewModels.signIn()
        val sheet: SelectAudioDeviceViewModel =
            ScreenViewModels.of(SelectAudioDeviceFragment()) { (it as SelectAudioDeviceFragment).factory }
        // Recording starts before init so the first states are caught.
        val states = ScreenViewModels.record(sheet.state)
        val navigation = ScreenViewModels.record(sheet.navigation)
        sheet.init(false)

        // The first state may carry no devices; waits for a list with some.
        val devices = ScreenViewModels.await { states.lastOrNull()?.devices?.takeIf { it.isNotEmpty() } }
        // The wired headset is listed by the engine but not plugged in, so it is not offered.
        assertEquals(listOf("Handset Speaker", "Speakerphone"), devices.map { it.name })

        // The app starts on the speakerphone; the handset is chosen.
        sheet.selectDevice(devices.single { it.type == AudioDeviceUtils.DeviceType.Handset })
        // The selection is done once the sheet asks to exit.
        ScreenViewModels.await { navigation.filterIsInstance<ExitDestination>().firstOrNull() }

        // The settings screen reads the output again when the sheet reports its selection.
        val settings: SettingsViewModel =
            ScreenViewModels.of(SettingsFragment()) { (it as SettingsFragment).viewModelFactory }
        // A Router of its own, not the app's.
        settings.init(Router())
        // Makes the settings view model read the output again.
        settings.updateSettings()
        assertEquals("Handset Speaker", ScreenViewModels.await { settings.state.value?.audioOutput })
        // The preferred output is stored under "PreferredAudioOutputDevice" in this form.
        assertEquals(
            "{0/handset.output}",
            PhoenixApp.getInstance().appComponent.provideSettingsRepository()
                .getSelectedAudioProperty("PreferredAudioOutputDevice")
        )
    }
}
