/*
 * Shows a screen for choosing a VCO mode (off, one line or two line) and entering a number and
 * extension. Every user change goes to VCOSettingsViewModel, and the screen is redrawn from the
 * state the view model publishes. Three streams are observed: navigation finishes the activity on
 * ExitDestination, actions trigger one-off UI effects, and state sets the radio group, both text
 * fields and the container's visibility. initViews must run before any observer fires, because the
 * observers use the lateinit views.
 */
package us.dorvobex.purplevrs.ui.vcosettings

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout

import dagger.android.AndroidInjection

import di.PhoenixViewModelFactory

import javax.inject.Inject

import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Back

import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.common.BaseActivity
import us.dorvobex.purplevrs.utils.AppUtils
import us.dorvobex.purplevrs.utils.nonNullObserve
import us.dorvobex.purplevrs.utils.ViewUtils

class VCOSettingsActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener {
    @Inject
    lateinit var factory: PhoenixViewModelFactory

    lateinit var viewModel: VCOSettingsViewModel

    lateinit var vcoTypeRg: RadioGroup
    lateinit var vcoNumberInputsContainer: View
    lateinit var vcoNumberInput: TextInputLayout
    lateinit var vcoNumberExtInput: TextInputLayout

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because factory is lateinit and would throw if it were read on the
        // next line before being set.
        AndroidInjection.inject(this)
        viewModel = ViewModelProviders.of(this, factory)[VCOSettingsViewModel::class.java]

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vco_settings)
        initViews()
        // Only ExitDestination is acted on; any other destination is ignored here.
        viewModel.navigation.observe(this, Observer {
            if (it is ExitDestination) {
                finish()
            }
        })
        viewModel.actions.nonNullObserve(this) {
            when (it) {
                is VCOSettingsViewModel.HideProgress -> hideProgress()
                is VCOSettingsViewModel.ShowProgress -> showProgress(R.string.progress_title)
                is VCOSettingsViewModel.ClearVcoNumberError -> clearVcoNumberError()
                is VCOSettingsViewModel.HideKeyboard -> hideKeyboard()
                is VCOSettingsViewModel.ShowVCONumberValidationError -> showVCONumberValidationError(it.message)
            }
        }
        viewModel.state.nonNullObserve(this) { state ->
            // Listeners are detached while the views are updated so the state isn't echoed back to the view model
            vcoTypeRg.setOnCheckedChangeListener(null)
            // Any vcoType outside 0 to 2 leaves the radio group's previous selection unchanged.
            when (state.vcoType) {
                0 -> vcoTypeRg.check(R.id.vco_type_off_rb)
                1 -> vcoTypeRg.check(R.id.vco_type_one_line_rb)
                2 -> vcoTypeRg.check(R.id.vco_type_two_line_rb)
            }
            vcoTypeRg.setOnCheckedChangeListener(this)

            vcoNumberInput.editText?.also {
                it.removeTextChangedListener(onVCONumberChangedListener)
                // The stored number is unformatted and then formatted again, so the field always
                // shows one formatting whatever form the state holds. Replacing the whole Editable
                // and then moving the cursor to the end keeps the caret from landing in the middle
                // of the new text.
                it.text?.replace(0, it.text?.length ?: 0, NumberUtil.getFormattedPhoneNumber(NumberUtil.unformatNumber(state.vcoNumber)))
                it.setSelection(it.text?.length ?: 0)
                it.addTextChangedListener(onVCONumberChangedListener)
            }
            vcoNumberExtInput.editText?.also {
                it.removeTextChangedListener(onVCOExtChangedListener)
                // The extension goes through the same phone-number formatting as the main number.
                it.text?.replace(0, it.text?.length ?: 0, NumberUtil.getFormattedPhoneNumber(NumberUtil.unformatNumber(state.vcoExt)))
                it.setSelection(it.text?.length ?: 0)
                it.addTextChangedListener(onVCOExtChangedListener)
            }
            // This hides the number inputs with GONE, so they take no layout space when the state
            // says they aren't needed.
            vcoNumberInputsContainer.visibility = if (state.visibleVCONumberContainer) View.VISIBLE else View.GONE
        }

        // init runs only on first creation. After a configuration change, the view model from
        // ViewModelProviders is retained and already holds its state.
        if (savedInstanceState == null) {
            viewModel.init()
        }
    }

    override fun applyTheme() {
        val theme = PhoenixApp.getInstance().appComponent.provideSettingsRepository().themeSynchronously

        val isSystemNightMode = AppUtils.isNightModeActive(this)
        // A dark code always gives the dark theme, and day-night follows the system setting. Any
        // other value falls back to the light theme.
        when {
            theme == getString(R.string.app_theme_dark_code) -> setTheme(R.style.AppThemeDark_Transparent)
            theme == getString(R.string.app_theme_day_night_code) -> {
                if (isSystemNightMode) {
                    setTheme(R.style.AppThemeDark_Transparent)
                } else {
                    setTheme(R.style.AppThemeLight_Transparent)
                }
            }
            else -> setTheme(R.style.AppThemeLight_Transparent)
        }

        window.apply {
            // Clearing the translucent flag and allowing system bar backgrounds to be drawn is
            // what lets the transparent statusBarColor take effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Only the Back command is handled, by finishing; other commands do nothing.
     */
    override fun getNavigator(): Navigator = Navigator {
        when (it) {
            is Back -> finish()
        }
    }

    // endregion

    // region Views

    private fun initViews() {
        vcoTypeRg = findViewById(R.id.vco_type_rg)
        vcoNumberInputsContainer = findViewById(R.id.vco_number_container)
        vcoNumberInput = findViewById(R.id.vco_number_wrapper)
        vcoNumberExtInput = findViewById(R.id.vco_number_ext_wrapper)
        // These listeners are detached and reattached around each state render, so only user input
        // reaches the view model.
        vcoTypeRg.setOnCheckedChangeListener(this)
        vcoNumberInput.editText?.addTextChangedListener(onVCONumberChangedListener)
        vcoNumberExtInput.editText?.addTextChangedListener(onVCOExtChangedListener)
        findViewById<View>(R.id.save_btn).setOnClickListener {
            viewModel.save()
        }
        findViewById<View>(R.id.close_btn).setOnClickListener {
            viewModel.close()
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Because checked ids outside the three buttons are ignored, no view model call is made
        // for them.
        when (checkedId) {
            R.id.vco_type_off_rb -> viewModel.selectVCOOff()
            R.id.vco_type_one_line_rb -> viewModel.selectVCOOneLine()
            R.id.vco_type_two_line_rb -> viewModel.selectVCOTwoLine()
        }
    }

    private var onVCONumberChangedListener: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // The full current text is sent on every change, with any formatting characters included.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.inputVCONumberChanged(s.toString())
        }
    }

    private var onVCOExtChangedListener: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.inputVCONumberExtChanged(s.toString())
        }
    }

    private fun showVCONumberValidationError(error: String) {
        // Assigning an error turns on the layout's error display. clearVcoNumberError switches
        // that display off instead of setting the error to null.
        vcoNumberInput.error = error
    }

    private fun clearVcoNumberError() {
        vcoNumberInput.isErrorEnabled = false
    }

    private fun hideKeyboard() {
        // Posting defers the hide until queued view work has run. currentFocus is read at that
        // later point and may be null.
        vcoTypeRg.post {
            ViewUtils.hideKeyboard(currentFocus)
        }
    }

    // endregion
}
