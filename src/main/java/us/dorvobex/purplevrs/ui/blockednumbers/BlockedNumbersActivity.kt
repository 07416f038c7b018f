/*
 * Shows the user's blocked numbers and lets each one be unblocked after a confirmation dialog. The
 * activity forwards clicks to BlockedNumbersViewModel and renders the actions it emits: a progress
 * indicator, an empty-list message, the sized list, or the unblock alert. The view model's
 * blocked-number subscription is active only between onResume and onPause. Back commands from the
 * router finish the activity with no transition animation.
 */
package us.dorvobex.purplevrs.ui.blockednumbers

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.AndroidInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Back
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.ActivityBlockedNumbersBinding
import us.dorvobex.purplevrs.model.BlockedNumberItem
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.ui.PhoenixApp
import us.dorvobex.purplevrs.ui.adapter.BlockedNumbersListAdapter
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel.HideProgress
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel.ShowBlockedNumberList
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel.ShowEmptyBlockedNumberList
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel.ShowProgress
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersViewModel.ShowUnblockedNumberAlert
import us.dorvobex.purplevrs.ui.common.BaseActivity
import us.dorvobex.purplevrs.utils.AppUtils
import us.dorvobex.purplevrs.utils.nonNullObserve

class BlockedNumbersActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory
    private val viewModel by viewModels<BlockedNumbersViewModel> { viewModelFactory }

    private var _binding: ActivityBlockedNumbersBinding? = null
    /**
     * Throws if read before onCreate sets the binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: BlockedNumbersListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that viewModelFactory is set before the lazy viewModel is first
        // read in init below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        _binding = ActivityBlockedNumbersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Passing the router lets the view model issue navigation commands, which reach the
        // Navigator built in getNavigator.
        viewModel.init(router)
        viewModel.actions.nonNullObserve(this) {
            when (it) {
                is ShowUnblockedNumberAlert -> showUnblockedNumberAlert(it.item, it.position)
                is ShowProgress -> showProgress()
                is HideProgress -> hideProgress()
                is ShowEmptyBlockedNumberList -> showEmptyBlockedNumberList()
                is ShowBlockedNumberList -> showBlockedNumberList(it.blockedNumberItems)
            }
        }
        viewModel.navigation.nonNullObserve(this) {
            when(it){
                is ExitDestination ->
                    onBackPressedDispatcher.onBackPressed()
            }
        }

        // Row clicks are ignored. Only the unblock button reaches the view model, with the item
        // and its adapter position.
        mAdapter = BlockedNumbersListAdapter(onItemClick = { _: BlockedNumberItem, _: Int ->
        }, onUnblockNumberClick = { item: BlockedNumberItem, position ->
            viewModel.unblockNumber(item, position)
        })
        binding.blockedNumbersListRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.blockedNumbersListRv.adapter = mAdapter

        // The close button goes through the view model instead of finishing directly, so exit
        // follows the same navigation path as other commands.
        binding.closeBtn.setOnClickListener { viewModel.onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun getNavigator(): Navigator {
        return Navigator {
            when(it){
                is Back -> finish()

            }
        }
    }

    private fun showBlockedNumberList(items: List<BlockedNumberItem>) {
        binding.emptyListTv.visibility = View.GONE
        // The cast requires the RecyclerView's parent to be a FrameLayout; any other parent throws
        // ClassCastException.
        val params = binding.blockedNumbersListRv.layoutParams as FrameLayout.LayoutParams
        // The list grows with its items up to four rows, then is capped at a fixed height
        params.height = if (items.size <= 4)
            // For example, 3 items with a 60px row height give a 180px list, while 5 items fall
            // back to the fixed maximum height.
            resources.getDimensionPixelSize(R.dimen.blocked_number_item_height) * items.size
        else
            resources.getDimensionPixelSize(R.dimen.blocked_number_list_max_height)
        binding.blockedNumbersListRv.layoutParams = params
        mAdapter.setData(items)
    }

    private fun showEmptyBlockedNumberList() {
        // Clearing the adapter keeps no stale rows on screen behind the empty-list text.
        mAdapter.setData(mutableListOf())
        binding.emptyListTv.visibility = View.VISIBLE
    }

    override fun applyTheme() {
        // A dark setting always gives the dark theme, and the day-night setting follows the system
        // night mode. Any other value, including an unrecognised one, falls back to the light
        // theme.
        val themeSetting = PhoenixApp.getInstance().appComponent.provideSettingsRepository().themeSynchronously
        val nightModeActive = AppUtils.isNightModeActive(this)
        if (themeSetting == this.getString(R.string.app_theme_dark_code)) {
            this.setTheme(R.style.AppThemeDark_Transparent)
        } else if (themeSetting == this.getString(R.string.app_theme_day_night_code)) {
            if (nightModeActive) {
                this.setTheme(R.style.AppThemeDark_Transparent)
            } else {
                this.setTheme(R.style.AppThemeLight_Transparent)
            }
        } else {
            this.setTheme(R.style.AppThemeLight_Transparent)
        }
        val win: Window = this.window
        // The translucent flag must be cleared and system bar drawing enabled for the transparent
        // statusBarColor to take effect.
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        win.statusBarColor = Color.TRANSPARENT
    }

    private fun showProgress() {
        showProgress(R.string.progress_title)
    }

    override fun finish() {
        super.finish()
        // Zero animation resources make the activity close without an exit transition.
        overridePendingTransition(0, 0)
    }

    private fun showUnblockedNumberAlert(number: BlockedNumberItem, position: Int) {
        // Only the positive button acts, passing the item alone to onConfirmUnblockNumber. The
        // negative button, back, or an outside touch just dismisses the dialog.
        MaterialDialog.Builder(this)
                .title(R.string.unblock_number_alert_title)
                .content(R.string.unblock_number_alert_msg)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(R.string.unblock_number_alert_positive)
                .negativeText(R.string.unblock_number_alert_negative)
                .autoDismiss(true)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .onPositive { _, _ ->
                    viewModel.onConfirmUnblockNumber(number)
                }
                .show()
    }

    override fun onResume() {
        super.onResume()
        // Subscribing in onResume and unsubscribing in onPause keeps list updates flowing only
        // while the screen is in the foreground.
        viewModel.subscribeOnBlockedNumbers()
    }

    override fun onPause() {
        // The unsubscribe runs before super.onPause, so updates stop before the base class handles
        // the pause.
        viewModel.unsubscribeOnBlockedNumbers()
        super.onPause()
    }
}
