/*
 * Holds app-wide helpers for pinning a launcher shortcut, switching the app language and reading
 * the effective night mode. addShortcutIcon returns a lazy Completable that first broadcasts a
 * shortcut-uninstall request, waits five seconds, and then asks the launcher to pin a shortcut.
 * updateLanguage and updateBaseContextLocale both change the process-wide default Locale and take
 * a different path before and from Android N.
 */
package us.dorvobex.purplevrs.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Parcelable
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.os.LocaleListCompat
import io.reactivex.Completable
import java.net.URISyntaxException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R

object AppUtils {

    @JvmStatic
    fun addShortcutIcon(
            appContext: Context,
            shortcutName: String?
    ): Completable {
        val launchIntent = appContext.packageManager
                .getLaunchIntentForPackage(appContext.packageName)
        // All three checks must pass; otherwise the caller gets an already completed Completable,
        // and nothing is broadcast or pinned.
        return if (launchIntent != null && launchIntent.component != null &&
                ShortcutManagerCompat.isRequestPinShortcutSupported(appContext)) {
            launchIntent.putExtra("duplicate", false)

            // Nothing runs until subscription. delay postpones only the completion signal, so the
            // pin step starts about five seconds after this broadcast, on RxJava's computation
            // scheduler.
            val clearIntent = Completable.fromAction {
                Logger.i("AppUtils", "addShortcutIcon")
                val addShortcutIntent = Intent()

                val launchUri = "#Intent;" + "action=android.intent.action.MAIN;" +
                        "category=android.intent.category.LAUNCHER;" +
                        "launchFlags=0x10200000;" +
                        "package=us.dorvobex.purplevrs;" +
                        "component=" + launchIntent.component!!.flattenToString() + ";end"
                // A parse failure is swallowed, and the broadcast below still goes out without the
                // shortcut intent or name extras.
                try {
                    val launcherIntent = Intent.parseUri(launchUri, 0)
                    addShortcutIntent
                            .putExtra("android.intent.extra.shortcut.INTENT", launcherIntent as Parcelable)
                            .putExtra("android.intent.extra.shortcut.NAME", shortcutName) // name of the shortcut
                } catch (e: URISyntaxException) {
                }
                addShortcutIntent.action = "com.android.launcher.action.UNINSTALL_SHORTCUT"
                appContext.sendBroadcast(addShortcutIntent)
            }.delay(5, TimeUnit.SECONDS)

            // andThen starts the pin request only after the uninstall step completes; an exception
            // in that step skips pinning and reaches the subscriber as an error.
            clearIntent.andThen(Completable.fromAction {
                // Ask the launcher to pin the new shortcut
                val shortcutInfo = ShortcutInfoCompat.Builder(appContext, "vrs_app_shortcut")
                        .setIntent(launchIntent)
                        .setIcon(IconCompat.createWithResource(appContext, R.mipmap.ic_launcher))
                // The fixed id means every call describes the same shortcut. shortcutName must be
                // non-null here, or the Completable fails with a NullPointerException. No callback
                // is passed for the pin result.
                ShortcutManagerCompat.requestPinShortcut(
                        appContext,
                        shortcutInfo.setShortLabel(shortcutName!!).build(),
                        null
                )
            })
        } else Completable.complete()
    }

    /**
     * Applies a non-empty langCode to the default Locale and to the context's configuration,
     * always sets it as the AppCompat application locale, and returns a ContextWrapper over the
     * resulting context.
     */
    @JvmStatic
    fun updateLanguage(
            context: Context,
            langCode: String?
    ): ContextWrapper {
        var ctx = context
        val config = ctx.resources.configuration

        if (!langCode.isNullOrEmpty()) {
            // The whole code becomes the language part, so no region or script is split out of it.
            val sysLocale = Locale(langCode)

            Locale.setDefault(sysLocale)

            // From Android N the locale goes into a new configuration context; earlier versions
            // only edit config, which the updateConfiguration call below writes into the
            // resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocale(sysLocale)
                ctx = ctx.createConfigurationContext(config)
            } else {
                config.locale = sysLocale
            }

            ctx.resources.updateConfiguration(config, ctx.resources.displayMetrics)
        }

        // This also runs for a null or empty code, in which case forLanguageTags yields an empty
        // list.
        AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(langCode)
        )

        return ContextWrapper(ctx)
    }

    /**
     * Returns the given context untouched for a null or empty code. Otherwise it sets the default
     * Locale; from Android N it returns a new configuration context, and older versions get the
     * same context back.
     */
    fun updateBaseContextLocale(context: Context, langCode: String?): Context {
        var updatedContext = context
        if (!langCode.isNullOrEmpty()) {
            val locale = Locale(langCode)
            Locale.setDefault(locale)

            // best to handle per API version
            updatedContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                updateResourcesLocale(updatedContext, locale)
            } else updateResourcesLocaleLegacy(updatedContext, locale)
        }
        return updatedContext
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResourcesLocale(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        context.createConfigurationContext(configuration)
        return context
    }

    /**
     * An explicit AppCompat YES or NO wins. Any other default mode uses the night bits of the
     * configuration; for example, uiMode 0x21 masked with 0x30 gives 0x20, UI_MODE_NIGHT_YES, so
     * the result is true.
     */
    fun isNightModeActive(context: Context): Boolean {
        //Check the night mode type
        val nightMode = AppCompatDelegate.getDefaultNightMode()
        if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) return true
        else if (nightMode == AppCompatDelegate.MODE_NIGHT_NO) return false

        //If night mode type is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        //Check the system settings
        val uiMode = context.resources.configuration.uiMode
        return uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
