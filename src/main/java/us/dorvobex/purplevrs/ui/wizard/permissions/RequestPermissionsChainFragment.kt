/*
 * Relays between the view model and navigation. The view model picks the next missing permission
 * and emits an action; the fragment turns it into navigation to the permission screen; the result
 * that comes back under REQUEST_CODE goes to the view model so the chain moves on. When the final
 * result arrives, the fragment publishes it to its parent and pops the whole graph. The chain
 * starts only on a fresh creation, because the view model is scoped to this fragment and keeps its
 * position across a configuration change.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.utils.event.EventHandler
import us.dorvobex.purplevrs.utils.event.EventObserver

/**
 * Start of wizardRequestPermissionsNavGraph. It has no view of its own: it opens the single
 * permission screen for each missing permission in turn and, once all are asked, reports
 * "WizardRequestPermissionChain" with the permissions and their grant state and leaves the graph.
 */
class RequestPermissionsChainFragment : Fragment() {

    companion object {
        const val TAG = "RequestPermissionsChain.UI"
        /**
         * Sent to the permission screen with each request and also used as the key the listener in
         * onCreate waits on, so this one constant keeps the two in step.
         */
        private const val REQUEST_CODE = "RequestPermissionsChainStep"
    }

    val args by navArgs<RequestPermissionsChainFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: SharedPreferencesUtils

    private lateinit var viewModel: RequestPermissionsChainViewModel

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that viewModelFactory and prefs are set by the
        // time onCreate reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[RequestPermissionsChainViewModel::class.java]

        setFragmentResultListener(REQUEST_CODE) { _, bundle ->
            val permission = bundle.getString("permission")
            // The denied attempts count is only logged. It is read under "deniedAttemptsCount:"
            // plus the permission name, with 0 when unset, and it does not steer the chain.
            Logger.i(TAG, "permission: $permission deniedAttemptsCount: " +
                    "${prefs.getInt("deniedAttemptsCount:$permission", 0)}")
            viewModel.onPermissionResult(permission, bundle.getBoolean("PermissionGranted"))
        }

        // EventObserver hands each action over once, so observing again after a recreation does
        // not navigate a second time.
        viewModel.actions.observe(this, EventObserver(object : EventHandler<BaseViewModel.Action> {
            override fun onEventUnHandled(data: BaseViewModel.Action) {
                when (data) {
                    is RequestPermissionsChainViewModel.RequestPermissionAction -> {
                        findNavController().navigate(
                            RequestPermissionsChainFragmentDirections.actionNumberSearchToPlaceDetailsScreen(
                                data.explanation,
                                data.deniedExplanation,
                                data.permission,
                                REQUEST_CODE
                            )
                        )
                    }
                    is RequestPermissionsChainViewModel.PermissionsChainResultAction -> {
                        setFragmentResult(
                            "WizardRequestPermissionChain",
                            bundleOf(
                                "permissions" to data.permissions,
                                "PermissionChainGranted" to data.granted
                            )
                        )
                        // The inclusive pop removes the whole graph, this fragment with it, after
                        // the result has been set.
                        findNavController().popBackStack(R.id.wizardRequestPermissionsNavGraph, true)
                    }
                }
            }
        }))

        // A second init would reset the position to -1 and start again from the first missing
        // permission, so it runs only when there is no saved state.
        if (savedInstanceState == null) {
            viewModel.init(
                requireNotNull(args.permissions),
                requireNotNull(args.explanations),
                requireNotNull(args.deniedExplanations)
            )
        }
    }
}
