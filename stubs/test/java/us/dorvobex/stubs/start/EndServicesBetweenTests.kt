// Robolectric plug-in standing in for the process boundary between two runs of the app: each test
// is a new process, so the services the previous one left running end before the next app starts.
package us.dorvobex.stubs.start

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

class EndServicesBetweenTests : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = AppStart.endServices()
}
