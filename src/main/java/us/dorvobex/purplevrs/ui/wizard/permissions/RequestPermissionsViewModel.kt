/*
 * Holds the permission a request screen is about and reports its current grant state to the
 * fragment as an event. init must run before checkAfterResult, because checkAfterResult needs the
 * stored permission. init reports right away when the permission is already granted.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.utils.event.Event

class RequestPermissionsViewModel @Inject constructor(
    private val appContext: Context
) : BaseViewModel() {
    companion object {
        const val TAG = "RequestPermissions.VM"
    }

    data class PermissionResultAction(val permission: String,
                                      val granted: Boolean) : BaseViewModel.Action()

    /**
     * Stays null until init is called, and checkAfterResult throws IllegalArgumentException if
     * called before that.
     */
    private var permission: String? = null

    private val _actions = MutableLiveData<Event<BaseViewModel.Action>>()
    val actions: LiveData<Event<BaseViewModel.Action>> = _actions

    fun init(permission: String) {
        this.permission = permission

        if (ContextCompat.checkSelfPermission(appContext, permission) == PERMISSION_GRANTED) {
            Logger.i(TAG, "init() permission: $permission already granted")
            checkAfterResult()
        }
    }

    fun checkAfterResult() {
        Logger.i(TAG, "checkAfterResult()")
        requireNotNull(permission).let {
            // Each call posts a new Event carrying the grant state read at this moment.
            _actions.value = Event(PermissionResultAction(
                it, (ContextCompat.checkSelfPermission(appContext, it) == PERMISSION_GRANTED)))
        }
    }
}
