package us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt

import android.content.Context
import android.os.PowerManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.utils.event.Event

/**
 * Emits one IgnoreBatteryOptResultAction per check. The exemption state is never cached: each
 * check reads it from PowerManager.
 */
class IgnoreBatteryOptViewModel @Inject constructor(
    private val appContext: Context
) : BaseViewModel() {
    companion object {
        const val TAG = "IgnoreBatteryOpt.VM"
    }

    data class IgnoreBatteryOptResultAction(val ignoring: Boolean) : BaseViewModel.Action()

    private val _actions = MutableLiveData<Event<BaseViewModel.Action>>()
    val actions: LiveData<Event<BaseViewModel.Action>> = _actions

    /**
     * When the app is not exempt, this sends nothing, and the result comes only from a later
     * checkAfterResult().
     */
    fun init() {
        // When the app is already exempt, the result is sent at once and nothing is asked.
        if (isIgnoringBatteryOptimizations()) {
            Logger.i(TAG, "init() already ignoring battery optimizations")
            checkAfterResult()
        }
    }

    fun checkAfterResult() {
        Logger.i(TAG, "checkAfterResult()")
        // The state is read again from the system on every exit path.
        _actions.value = Event(IgnoreBatteryOptResultAction(isIgnoringBatteryOptimizations()))
    }

    /**
     * Queried for this app's own package name, so the answer is about this app only.
     */
    private fun isIgnoringBatteryOptimizations(): Boolean {
        val pm = appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isIgnoringBatteryOptimizations(appContext.packageName)
    }
}
