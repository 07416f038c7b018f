/*
 * Shows the user's accounts and lets them switch accounts, open an account's details, add an
 * account or sign out, along with the environment the app is connected to. The view model supplies
 * three observed streams: progress actions, screen state (accounts, environment, whether adding is
 * allowed) and navigation destinations. This screen turns those into view updates and navigation
 * calls, and turns every click back into a view model call. Account updates are subscribed in
 * onResume and dropped in onPause, so they arrive only while the screen is resumed.
 */
package us.dorvobex.purplevrs.ui.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentAccountsListBinding
import us.dorvobex.purplevrs.model.AccountItem
import us.dorvobex.purplevrs.navigation.AccountDetailsDestination
import us.dorvobex.purplevrs.navigation.AddAccountDestination
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.adapter.AccountsListAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.utils.nonNullObserve

/**
 * A fragment containing the switch account screen.
 */
class AccountListFragment : BaseTabContentFragment() {

    /**
     * Built lazily from factory the first time it is read, so it must not be touched before
     * injection has run in onCreate.
     */
    val viewModel: AccountListViewModel by viewModels { factory }

    private lateinit var adapter: AccountsListAdapter

    private var _binding: FragmentAccountsListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before viewModel is first read just below, so
        // the lazy view model is created after dependencies are in place.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountsListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Observers are bound to viewLifecycleOwner rather than the fragment, so they stop when
        // the view is destroyed and never touch a cleared binding.
        viewModel.action.nonNullObserve(viewLifecycleOwner) {
            if (it is AccountListViewModel.HideProgress) {
                hideProgress()
            } else if (it is AccountListViewModel.ShowProgress) {
                showProgress(it.text)
            }
        }

        viewModel.state.nonNullObserve(viewLifecycleOwner) {
            showAccountList(it.accounts)
            showEnvironment(it.environment)
            setAddAccountEnable(it.addAccountEnable)
        }

        // For LaunchDestination, the current destination is popped inclusively, so Back does not
        // return to this screen. Any unlisted destination is ignored.
        viewModel.navigation.nonNullObserve(viewLifecycleOwner) { destination: Destination? ->
            when (destination) {
                is LaunchDestination -> requireView().findNavController().navigate(
                    R.id.launch_screen,
                    null,
                    NavOptions.Builder().setPopUpTo(
                        findNavController().currentDestination!!.id,
                        true
                    ).build()
                )
                is AddAccountDestination -> findNavController().navigate(R.id.action_main_screen_to_add_account)
                is AccountDetailsDestination -> view?.findNavController()?.let { navController ->
                    navController.navigate(
                        R.id.action_main_screen_to_account_details,
                        Bundle().apply {
                            // The details screen must read the id under this same key.
                            putLong("account_id", destination.localUserID)
                        }
                    )
                }
                else -> {}
            }
        }
    }

    private fun initViews() {
        // Both callbacks pass only the item id to the view model and ignore the second argument.
        adapter = AccountsListAdapter(
            onItemClick = { item, _ ->
                viewModel.selectAccount(item.id)
            },
            onItemDetailsClick = { item, _ ->
                viewModel.onAccountDetailsClick(item.id)
            }
        )

        binding.accountListRv.adapter = adapter

        binding.addAccountTv.setOnClickListener {
            viewModel.onAddAccountClick()
        }

        binding.signOutTv.setOnClickListener {
            showSignOutAlert()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }

    /**
     * Assumes the host activity is MainScreenActivity; any other host fails with a
     * ClassCastException.
     */
    fun showProgress(text: String) {
        (activity as MainScreenActivity).showProgress(text)
    }

    fun hideProgress() {
        (activity as MainScreenActivity).hideProgress()
    }

    private fun showAccountList(accounts: List<AccountItem>) {
        adapter.setData(accounts)
    }

    private fun setAddAccountEnable(state: Boolean) {
        binding.addAccountTv.isEnabled = state
    }

    /**
     * Only the positive button triggers sign-out; "no", a tap outside or Back just dismisses the
     * dialog.
     */
    private fun showSignOutAlert() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.sign_out_alert_title)
            .content(R.string.full_sign_out_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(android.R.string.no)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { _, _ -> viewModel.onConfirmSignOut() }
            .show()
    }

    private fun showEnvironment(environment: String) {
        // The string resource is used as a format pattern, with the environment as its only
        // argument.
        binding.environmentTv.text =
            getString(R.string.connected_to_env).format(environment)
        binding.environmentTv.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Paired with unsubscribeAccounts in onPause, so each resume opens exactly one
        // subscription.
        viewModel.observeAccounts()
    }

    override fun onPause() {
        // Unsubscribes before super.onPause, while the fragment is still fully resumed.
        viewModel.unsubscribeAccounts()
        super.onPause()
    }
}
