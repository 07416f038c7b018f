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

/**
 * Walks a list of permissions in order, asking for each one not yet granted through the single
 * permission screen, and reports the grant state of all of them when the list is done.
 */
class RequestPermissionsChainViewModel @Inject constructor(
    private val appContext: Context
) : BaseViewModel() {
    companion object {
        const val TAG = "RequestPermissionsChain.VM"
    }

    /**
     * One step of the chain: the single permission screen is shown with these texts.
     */
    data class RequestPermissionAction(
        val permission: String,
        val explanation: String,
        val deniedExplanation: String
    ) : BaseViewModel.Action()

    /**
     * permissions and granted have the same length and order.
     */
    class PermissionsChainResultAction(
        val permissions: Array<String>,
        val granted: BooleanArray
    ) : BaseViewModel.Action()

    private var permissions: Array<String> = arrayOf()
    private var explanations: Array<String> = arrayOf()
    private var deniedExplanations: Array<String> = arrayOf()
    /**
     * -1 means nothing asked yet. Once the chain is done, it equals permissions.size.
     */
    private var current = -1

    private val _actions = MutableLiveData<Event<BaseViewModel.Action>>()
    val actions: LiveData<Event<BaseViewModel.Action>> = _actions

    /**
     * The three arrays are read by the same index, so explanations and deniedExplanations need an
     * entry for each permission. An empty permissions array reports the result at once, with empty
     * arrays.
     */
    fun init(permissions: Array<String>, explanations: Array<String>, deniedExplanations: Array<String>) {
        this.permissions = permissions
        this.explanations = explanations
        this.deniedExplanations = deniedExplanations
        this.current = -1
        requestNext()
    }

    /**
     * Called with the result of the permission screen; the grant state itself is read again from
     * the system when the chain is reported.
     */
    fun onPermissionResult(permission: String?, granted: Boolean) {
        Logger.i(TAG, "onPermissionResult() permission: $permission granted: $granted")
        // Every result, granted or not, moves one step on, so a denied permission is not asked
        // again in this chain.
        requestNext()
    }

    private fun requestNext() {
        // Already granted permissions are skipped, so only the missing ones are asked for.
        var next = current + 1
        // Example: with [A, B, C] and A and B already granted, the first step goes straight to C
        // at index 2.
        while (next < permissions.size && isGranted(permissions[next])) {
            next++
        }
        current = next
        if (next < permissions.size) {
            Logger.i(TAG, "requestNext() permission: ${permissions[next]}")
            _actions.value = Event(
                RequestPermissionAction(permissions[next], explanations[next], deniedExplanations[next])
            )
        } else {
            Logger.i(TAG, "requestNext() chain completed")
            // Every permission is read again here, including the skipped ones, so the result
            // reflects the state at the end of the chain.
            _actions.value = Event(
                PermissionsChainResultAction(
                    permissions,
                    BooleanArray(permissions.size) { isGranted(permissions[it]) })
            )
        }
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(appContext, permission) == PERMISSION_GRANTED
}
