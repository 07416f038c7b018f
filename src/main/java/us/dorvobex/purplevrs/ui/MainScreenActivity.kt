package us.dorvobex.purplevrs.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.AndroidInjection
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.MainScreenActivityBinding
import us.dorvobex.purplevrs.tools.AutoCaller
import us.dorvobex.purplevrs.ui.settings.debugtools.AutoCallerViewModel
import us.dorvobex.purplevrs.utils.AppUtils

/**
 * The single activity: hosts main_nav_graph, whose start is the launch screen. The intent that
 * started it (launcher, tel: link, NFC tag, VRI link, call deep link) is left on the activity for
 * the screens to read; a new one replaces it.
 */
class MainScreenActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: MainScreenActivityBinding

    private val autoCallerViewModel: AutoCallerViewModel by viewModels { viewModelFactory }

    private var progressDialog: Dialog? = null

    /**
     * The language has to be applied to the base context before attaching, so this activity's
     * resources load in it. The setting is read synchronously. PhoenixApp.onCreate has already run
     * here, so its component exists.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(
            AppUtils.updateLanguage(
                base,
                PhoenixApp.getInstance().appComponent.provideSettingsRepository().languageSynchronously
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so viewModelFactory is set before any restored fragment
        // asks for a view model.
        AndroidInjection.inject(this)
        // setTheme must come before super.onCreate and setContentView, or the views are built with
        // the manifest theme.
        applyTheme()
        super.onCreate(savedInstanceState)
        Logger.i(TAG, "onCreate() intent: $intent")
        binding = MainScreenActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observed with the activity as lifecycle owner, so updates stop when it is destroyed.
        autoCallerViewModel.autoCallerState.observe(this) { state -> showAutoCallerState(state) }
        autoCallerViewModel.observeAutocaller()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.i(TAG, "onNewIntent() intent: $intent")
        setIntent(intent)
        // A VRI link (https, from the browser or an NFC tag) goes to the deep-link handler the
        // launch screen hands it to; other links go to the graph's own deep links.
        if (intent.data?.scheme == "https") {
            navHostFragment().navController.navigate(R.id.vriOnTheFlyDeepLinkGraph, Bundle().apply {
                putString("token", intent.dataString)
            })
        } else {
            // handleDeepLink returns false when no deep link of the graph matches. The result is
            // not used, so such an intent only replaces the activity's intent.
            navHostFragment().navController.handleDeepLink(intent)
        }
    }

    override fun onDestroy() {
        // Dismissed before destruction so the dialog does not outlive the activity's window.
        hideProgress()
        super.onDestroy()
    }

    /**
     * Throws when nav_host_fragment is absent or is not a NavHostFragment.
     */
    private fun navHostFragment(): NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Dark for the dark code, and for day-night when the system is in night mode; light otherwise.
     */
    private fun applyTheme() {
        val theme = PhoenixApp.getInstance().appComponent.provideSettingsRepository().themeSynchronously
        when {
            // The stored code must match these string resources exactly. An unknown code falls
            // through to the light theme.
            theme == getString(R.string.app_theme_dark_code) -> setTheme(R.style.AppThemeDark)
            theme == getString(R.string.app_theme_day_night_code) && AppUtils.isNightModeActive(this) ->
                setTheme(R.style.AppThemeDark)
            else -> setTheme(R.style.AppThemeLight)
        }
    }

    private fun showAutoCallerState(state: AutoCaller.State) {
        if (state is AutoCaller.RunningState) {
            // With callCount 3 and initialCount 10 the label ends "3/10". INFINITE shows as "∞".
            val count = if (state.initialCount == AutoCaller.INFINITE) "∞" else state.initialCount.toString()
            binding.autoCallerState.text = "AutoCaller ${state.number}: ${state.step} ${state.callCount}/$count"
            binding.autoCallerState.visibility = View.VISIBLE
        } else {
            binding.autoCallerState.visibility = View.GONE
        }
    }

    fun isTablet(): Boolean = resources.getBoolean(R.bool.isTablet)

    /**
     * With no fixed requested orientation the display size decides, and a square screen counts as
     * portrait. A fixed orientation counts as landscape only for SCREEN_ORIENTATION_LANDSCAPE.
     */
    fun isLandscape(): Boolean {
        var landscape = true
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            if (metrics.heightPixels >= metrics.widthPixels) {
                landscape = false
            }
        } else if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            landscape = false
        }
        return landscape
    }

    fun showProgress(@StringRes resId: Int) {
        showProgress(getString(resId))
    }

    /**
     * While a progress dialog is showing, later calls are ignored; only hideProgress closes it.
     */
    fun showProgress(message: CharSequence) {
        if (progressDialog?.isShowing == true) return

        // progress(true, 100) makes the bar indeterminate, so 100 is never shown as a maximum.
        progressDialog = MaterialDialog.Builder(this)
            .content(message)
            .progress(true, 100)
            .cancelable(false)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .canceledOnTouchOutside(false)
            .build()
            .also { it.show() }
    }

    fun hideProgress() {
        // Does nothing when no dialog exists. Clearing the field lets the next showProgress build
        // a new dialog.
        progressDialog?.dismiss()
        progressDialog = null
    }

    companion object {
        private const val TAG = "MainScreenActivity"
    }
}
