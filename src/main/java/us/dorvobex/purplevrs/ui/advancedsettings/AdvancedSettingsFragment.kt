/*
 * Shows the hardware encode and hardware rendering choices as two radio groups, with a warning
 * line beneath them. onCreate injects the view-model factory, obtains AdvancedSettingsViewModel
 * and gives it the router from the parent fragment. onCreateView binds the views, renders every
 * state change into the radio groups, and wires this fragment as their change listener. onResume
 * asks the view model to reload both settings. User changes flow to the view model's setters,
 * while state-driven updates detach the listeners first so they do not write back.
 */
package us.dorvobex.purplevrs.ui.advancedsettings

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import us.dorvobex.purplevrs.R
import di.PhoenixViewModelFactory
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve

class AdvancedSettingsFragment : BaseTabContentFragment(), RadioGroup.OnCheckedChangeListener {

    lateinit var viewModel: AdvancedSettingsViewModel

    @BindView(R.id.hardware_encode_rg)
    lateinit var mHardwareEncode: RadioGroup
    @BindView(R.id.hardware_rendering_rg)
    lateinit var mHardwareRender: RadioGroup
    @BindView(R.id.warning_msg)
    lateinit var mWarningMsg: TextView

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AdvancedSettingsViewModel::class.java)
        // The parent fragment must implement RouterProvider: any other parent throws
        // ClassCastException, and a missing parent throws NullPointerException via !!.
        val router = (parentFragment as RouterProvider?)!!.router
        viewModel.init(router)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_advanced_settings, container, false)
        // Binds the @BindView fields and the @OnClick handler to this view; it must run before the
        // observer and listeners below touch those fields.
        AdvancedSettingsFragment_ViewBinding(this, view)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so stale
        // views are not updated.
        viewModel.state.nonNullObserve(viewLifecycleOwner) { state ->
            showHardwareEncode(state.hardwareEncode)
            showHardwareRendering(state.hardwareRendering)
            // When false, the encode group is greyed out but still shows its stored value.
            setHardwareEncodeEnable(state.hardwareEncodeEnable)
        }

        mHardwareEncode.setOnCheckedChangeListener(this)
        mHardwareRender.setOnCheckedChangeListener(this)

        val labelText = getString(R.string.advanced_warning_label)
        val messageText = getString(R.string.advanced_warning_msg)
        val builder = SpannableStringBuilder()
        builder.append(labelText)
        // The span covers only the label, because builder.length is read before the message is
        // appended; EXCLUSIVE_EXCLUSIVE keeps the appended text from becoming bold.
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" ").append(messageText)
        mWarningMsg.text = builder

        return view
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Always consumes the back press; the view model decides where to navigate.
        return true
    }

    override fun onResume() {
        super.onResume()
        // On phones the main toolbar is hidden while this screen shows; on tablets it stays.
        if (!resources.getBoolean(R.bool.isTablet)) {
            getMainViewModel().hideToolbar()
        }
        // Reloads on every resume, so changes made elsewhere appear when returning.
        viewModel.loadData()
    }

    @OnClick(R.id.up_button_iv)
    fun onUpClicked() {
        onBackPressed()
    }

    private fun showHardwareEncode(isHardware: Boolean) {
        // Detaching first stops check() from firing onCheckedChanged and echoing the loaded value
        // back to the setter.
        mHardwareEncode.setOnCheckedChangeListener(null)
        mHardwareEncode.check(if (isHardware) R.id.hardware_encode_true_rb else R.id.hardware_encode_false_rb)
        mHardwareEncode.setOnCheckedChangeListener(this)
    }

    private fun showHardwareRendering(isHardware: Boolean) {
        mHardwareRender.setOnCheckedChangeListener(null)
        mHardwareRender.check(if (isHardware) R.id.hardware_rendering_true_rb else R.id.hardware_rendering_false_rb)
        mHardwareRender.setOnCheckedChangeListener(this)
    }

    private fun setHardwareEncodeEnable(enable: Boolean) {
        mHardwareEncode.isEnabled = enable
        // Disabling the RadioGroup alone does not disable its buttons, so each child is disabled
        // too.
        for (i in 0 until mHardwareEncode.childCount) {
            mHardwareEncode.getChildAt(i).isEnabled = enable
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Both listeners are detached while handling, so nothing this handler causes re-enters it.
        mHardwareEncode.setOnCheckedChangeListener(null)
        mHardwareRender.setOnCheckedChangeListener(null)

        when (group.id) {
            R.id.hardware_encode_rg -> {
                // Any checked id other than the true button, including -1 from a cleared group, is
                // saved as false.
                viewModel.setHardwareEncode(checkedId == R.id.hardware_encode_true_rb)
            }
            R.id.hardware_rendering_rg -> {
                viewModel.setHardwareRender(checkedId == R.id.hardware_rendering_true_rb)
            }
        }

        mHardwareEncode.setOnCheckedChangeListener(this)
        mHardwareRender.setOnCheckedChangeListener(this)
    }
}
