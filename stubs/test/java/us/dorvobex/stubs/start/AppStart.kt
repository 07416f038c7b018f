// Stands in for the device's part in starting the app: the launcher asking for the app's launch
// intent, the system starting that activity and running the main thread's looper. Robolectric has
// already created the manifest's application (PhoenixApp) by then; everything after is the app's own.
package us.dorvobex.stubs.start

import android.app.Activity
import android.app.Service
import android.content.ContentProvider
import android.content.Intent
import android.graphics.Bitmap
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import java.io.FileOutputStream
import java.io.PrintStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import us.dorvobex.purplevrs.R

object AppStart {

    /**
     * The device's part of installing the app as `adb install -g` and `dumpsys deviceidle whitelist`
     * do: every permission the manifest asks for is granted and battery optimisation is off for it.
     */
    fun installGranted() {
        val context = RuntimeEnvironment.getApplication()
        val requested = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        shadowOf(context).grantPermissions(*requested)
        shadowOf(context.getSystemService(PowerManager::class.java))
            .setIgnoringBatteryOptimizations(context.packageName, true)
    }

    /**
     * What Android does when it starts the app's process: the application's info names the process
     * (the package name, as the package manager gives it) and the manifest's content providers are
     * created, the libraries' start-up (WorkManager, the process lifecycle) among them. Robolectric
     * has created PhoenixApp already, and creates a provider only when its authority is looked up.
     */
    fun processStarted() {
        val context = RuntimeEnvironment.getApplication()
        if (context.applicationInfo.processName != null) return
        context.applicationInfo.processName = context.packageName
        // Android creates these before Application.onCreate runs; here they come after
        // PhoenixApp's onCreate, so provider start-up runs late.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers.orEmpty().forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
    }

    /**
     * The device is on a Wi-Fi network with internet, as the app's network layer reads it. The
     * connectivity service's state is the device's, so this holds before the app is created too.
     */
    fun online() {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val active = ReflectionHelpers.getStaticField<NetworkInfo>(ShadowConnectivityManager::class.java, "activeNetworkInfo")
        ShadowConnectivityManager().setNetworkCapabilities(ShadowNetwork.newInstance(active.type), capabilities)
    }

    /** The intent the launcher sends: the manifest's MAIN/LAUNCHER activity of this package. */
    fun launcherIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        return checkNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) {
            "the manifest declares no launcher activity"
        }
    }

    /** Starts the launcher intent's activity and brings it to the resumed, visible state. */
    fun launch(intent: Intent = launcherIntent()): FragmentActivity {
        processStarted()
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().get() as FragmentActivity
    }

    /**
     * The system's part of the services the app starts: each service asked for since the last
     * call is created and given its start command on the main thread, as Android would.
     */
    fun startRequestedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: return
            @Suppress("UNCHECKED_CAST")
            val serviceClass = Class.forName(intent.component!!.className) as Class<out Service>
            // Android keeps one instance per service and numbers start ids per service; here every
            // request builds a new instance and ids count across all services.
            services.add(Robolectric.buildService(serviceClass, intent).create().startCommand(0, services.size + 1))
        }
    }

    /**
     * The system's part of an activity the app starts (e.g. with FLAG_ACTIVITY_NEW_TASK from a
     * service or the application): the next one asked for is created and resumed; null when none was.
     */
    fun startRequestedActivity(): FragmentActivity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().get() as FragmentActivity
    }

    /**
     * Runs the main looper, as the main thread would, while the app's background threads work,
     * until [done] holds or [timeout] of real time has passed.
     */
    fun runUntil(timeout: Duration, done: () -> Boolean): Boolean {
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP)
            startRequestedServices()
            if (done()) return true
            Thread.sleep(STEP.toMillis())
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** The resource name of the destination main_nav_graph shows, e.g. "login_screen". */
    fun screenName(activity: FragmentActivity): String? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            ?: return null
        val destination = host.navController.currentDestination ?: return null
        return activity.resources.getResourceEntryName(destination.id)
    }

    /** The resource name of main_nav_graph's start destination, the screen the app opens on. */
    fun startScreenName(activity: FragmentActivity): String {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return activity.resources.getResourceEntryName(host.navController.graph.startDestinationId)
    }

    /** Calls [onScreen] with each destination the activity's navigation reaches from now on. */
    fun followScreens(activity: FragmentActivity, onScreen: (String) -> Unit) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.addOnDestinationChangedListener { _, destination, _ ->
            onScreen(activity.resources.getResourceEntryName(destination.id))
        }
    }

    /** Draws the activity's window into a PNG file. */
    fun writeWindowPng(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private val services = mutableListOf<ServiceController<out Service>>()
    private val STEP: Duration = Duration.ofMillis(20)
}

/**
 * Robolectric plug-in for the device the app is installed on, as it is before Robolectric creates
 * the app (for a test or the start): it has its Android id (Settings.Secure.ANDROID_ID), it is on
 * Wi-Fi ([AppStart.online]), and its log buffer takes the process's log lines (the file the logcat
 * stand-in, stubs/test/bin/logcat, reads). The app reads the first two as it is created (the device
 * inventory). Its system binds the app's own services the app binds to (Robolectric's real bound
 * services), as the beacon library binds its BeaconService.
 */
class DeviceBeforeTheStart : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Fixed for every run, where Android gives each signing key on each device its own id.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "3f9a6c21d4e8b705")
        AppStart.online()
        System.setProperty("robolectric.bindRealServices", "true")
        if (ShadowLog.stream == null) {
            val buffer = File(System.getProperty("java.io.tmpdir"), "logcat-${ProcessHandle.current().pid()}.txt")
            buffer.deleteOnExit()
            ShadowLog.stream = PrintStream(FileOutputStream(buffer, true), true)
        }
    }
}
