/*
 * Hosts the Firefly test screen, wiring the test, customer-care and up buttons to
 * FireflyTestDeviceViewModel and reacting to that model's output. Call destinations from the
 * model's navigation stream go to mainViewModel.call, and a ShowError action switches the screen
 * to its not-connected state. The view model is started only after both observers are attached. It
 * receives the parent's router when the parent is a RouterProvider, and null otherwise.
 */
package us.dorvobex.purplevrs.ui.fireflytestdevcie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.android.support.AndroidSupportInjection
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.FragmentFireflyTestBinding
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider

class FireflyTestDeviceFragment : BaseTabContentFragment() {
    companion object {
        private const val TAG = "FireflyTestDevice.UI"
    }

    private var _binding: FragmentFireflyTestBinding? = null
    /**
     * Throws IllegalStateException when read outside the window between onCreateView and
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel: FireflyTestDeviceViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, ahead of the first read of viewModel, whose
        // delegate builds the model with factory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentFireflyTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        viewModel.navigation.observe(viewLifecycleOwner) {
            // Navigation values other than CallDestination are ignored here.
            if (it is CallDestination) {
                mainViewModel.call(it.callInfo)
            }
        }

        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is FireflyTestDeviceViewModel.ShowError -> showError()
            }
        }

        (parentFragment as? RouterProvider)?.let { routerProvider ->
            viewModel.init(routerProvider.router)
        } ?: run {
            viewModel.init(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no references to views after they are destroyed.
        _binding = null
    }

    private fun initView() = with(binding) {
        fireflyTestDevice.setOnClickListener { viewModel.testDevice() }
        callCc.setOnClickListener { viewModel.callCustomCare() }
        fireflyUpButtonIv.setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Phones hide the shared toolbar, while tablets keep it.
        if (!resources.getBoolean(R.bool.isTablet)) mainViewModel.hideToolbar()
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Always reports the back press as handled and leaves the response to the view model.
        return true
    }

    fun callToCustomerCare(callInfo: CallInfo) {
        mainViewModel.call(callInfo)
    }

    fun showError() {
        binding.fireflyTestLabel.setText(R.string.firefly_test_device_not_connected_err)
        // The customer-care button itself stays visible; only its label and the test button are
        // hidden.
        binding.fireflyTestDevice.visibility = View.GONE
        binding.callCcLabel.visibility = View.GONE
    }
}
