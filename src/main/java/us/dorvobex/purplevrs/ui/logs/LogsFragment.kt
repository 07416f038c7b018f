/*
 * Shows the diagnostic log on screen and lets the user share it or delete it, acting as the view
 * side of LogsViewModel. Each resume asks the view model to load the logs. The view model answers
 * through two LiveData event streams: actions drives progress, snackbars and log content, while
 * nav drives sharing and leaving the screen. Toolbar menu items call straight into the view model.
 * The binding exists only between onCreateView and onDestroyView.
 */
package us.dorvobex.purplevrs.ui.logs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.common.BaseViewModel
import us.dorvobex.purplevrs.databinding.FragmentLogsBinding
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.SendEmailDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.utils.event.EventHandler
import us.dorvobex.purplevrs.utils.event.EventObserver

class LogsFragment : Fragment() {
	companion object {
		private const val TAG = "Logs.UI"
	}

	private var _binding: FragmentLogsBinding? = null

	/**
	 * Throws IllegalStateException if read while no view exists, that is before onCreateView or
	 * after onDestroyView.
	 */
	private val binding get() = checkNotNull(_binding)

	@Inject
	lateinit var factory: PhoenixViewModelFactory

	/**
	 * Created lazily on first access, in onViewCreated, so factory has already been injected by
	 * onCreate.
	 */
	private val viewModel: LogsViewModel by viewModels { factory }

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection comes before super.onCreate so factory is set before anything during creation
		// can reach viewModel.
		AndroidSupportInjection.inject(this)
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = FragmentLogsBinding.inflate(inflater, container, false)
        return binding.root
    }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initViews()
		// Observing with viewLifecycleOwner stops delivery once the view is destroyed, so handlers
		// never touch a cleared binding. Action types other than the four checked here are logged
		// and then ignored.
		viewModel.actions.observe(viewLifecycleOwner, EventObserver(object : EventHandler<BaseViewModel.Action> {
			override fun onEventUnHandled(action: BaseViewModel.Action) {
				Logger.i(TAG, "action: $action")
				if (action is BaseViewModel.ShowProgress) {
					showProgress()
				} else if (action is BaseViewModel.HideProgress) {
					hideProgress()
				} else if (action is BaseViewModel.ShowSnackbarAction) {
					Snackbar.make(requireView(), action.message, Snackbar.LENGTH_SHORT).show()
				} else if (action is LogsViewModel.ShowLogs) {
					showLogs(action.value)
				}
			}
		}))
		viewModel.nav.observe(
			viewLifecycleOwner,
			EventObserver(object : EventHandler<Destination> {
				override fun onEventUnHandled(destination: Destination) {
					Logger.i(TAG, "nav: $destination")
					if (destination is SendEmailDestination) {
						// ACTION_SEND carries the log URI both as EXTRA_STREAM and as data. The
						// read-grant flag lets the chosen app open that URI, and the chooser lets
						// the user pick a receiver.
						val shareFileIntent = Intent()
						shareFileIntent.action = Intent.ACTION_SEND
						shareFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
						shareFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						shareFileIntent.putExtra(Intent.EXTRA_STREAM, destination.uri)
						// Sets data and type together, because setting data alone would clear the
						// type. It also normalises the URI scheme and the MIME type to lower case.
						shareFileIntent.setDataAndTypeAndNormalize(destination.uri, "text/plain")
						startActivity(Intent.createChooser(shareFileIntent, getString(R.string.send_logs_title)))
					} else if (destination is ExitDestination) {
						findNavController().navigateUp()
					}
				}
			})
		)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding so the fragment holds no destroyed views while it sits on the back
		// stack.
		_binding = null
	}

	private fun initViews() {
		// Returning true consumes the menu click, and false leaves unknown items to other
		// handlers.
		binding.toolbar.setOnMenuItemClickListener { item ->
			when (item.itemId) {
				R.id.share -> {
					viewModel.sendLogs()
					return@setOnMenuItemClickListener true
				}
				R.id.delete_logs -> {
					viewModel.cleanLogs()
					return@setOnMenuItemClickListener true
				}
				else -> return@setOnMenuItemClickListener false
			}
		}
		binding.toolbar.setNavigationOnClickListener {
			findNavController().navigateUp()
		}
	}

	override fun onResume() {
		super.onResume()
		// Logs reload on every resume, including on return from the share chooser, and each reload
		// shows progress again.
		viewModel.loadLogs()
	}

	private fun showLogs(result: String) {
		// The result string is loaded as a URL, not set as plain text.
		binding.content.loadUrl(result)
	}

	/**
	 * A ClassCastException follows if the fragment is hosted by any activity other than
	 * MainScreenActivity.
	 */
	private fun showProgress() {
		(checkNotNull(activity) as MainScreenActivity).showProgress(
			R.string.progress_title
		)
	}

	private fun hideProgress() {
		(checkNotNull(activity) as MainScreenActivity).hideProgress()
	}
}
