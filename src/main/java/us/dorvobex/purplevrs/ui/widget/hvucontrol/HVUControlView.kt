/*
 * Shows a connection-state icon and an optional text label, and reports taps on the icon with the
 * current state through onActionClicked. setState switches the icon between a static selector
 * background and a playing Lottie animation, then records the state. setLabel shows or hides text
 * and can post hideLabelAction on the view's handler to hide it after a delay. hasPendingAction
 * tracks that timer so politeDismissLabel leaves a timed label in place, and detaching removes
 * pending callbacks.
 */
package us.dorvobex.purplevrs.ui.widget.hvucontrol

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import us.dorvobex.purplevrs.R

class HVUControlView : ConstraintLayout {

    constructor(context: Context) : super(context) { initView() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView() }
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId) { initView() }

    private lateinit var connectionStateLabel: TextView
    private lateinit var connectionStateIcon: LottieAnimationView
    /**
     * Set only when a timed label is scheduled, and cleared when it hides or its timer is cancelled.
     */
    private var hasPendingAction: Boolean = false

    /**
     * initView never calls setState, so the icon keeps its layout default until the first setState
     * call.
     */
    var currentState: State = State.NotAvailable
        private set

    var onActionClicked: ((State) -> Unit)? = null

    enum class State {
        NotAvailable,
        Available,
        Dialing,
        Connected,
        Disconnected,
        Failed
    }

    private fun initView() {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.hvu_control_custom_view, this, true)
        connectionStateLabel = rootView.findViewById(R.id.hvuConnectionStateLabel)
        // Runs before connectionStateIcon is assigned; setLabel touches only the label and the
        // handler, and the handler is null before the view is attached, so no timer can be posted
        // here.
        setLabel("")
        connectionStateIcon = rootView.findViewById(R.id.hvuConnectionStateIcon)
        // currentState is read when the tap happens, so the callback gets the state from the
        // latest setState call.
        connectionStateIcon.setOnClickListener { onActionClicked?.invoke(currentState) }
    }

    fun setLabel(@StringRes text: Int, displayingTimeMillis: Long = 0) {
        setLabel(resources.getString(text), displayingTimeMillis)
    }

    fun setLabel(text: String, displayingTimeMillis: Long = 0) {
        connectionStateLabel.text = text
        // Empty text hides the label with GONE, so it takes no space in the layout.
        connectionStateLabel.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE

        // The earlier timer is cancelled first, so a new label is not hidden by the previous
        // label's delay.
        handler?.removeCallbacks(hideLabelAction, null)
        hasPendingAction = false

        if (displayingTimeMillis > 0) {
            // The flag stays false when the view has no handler or the post fails, and then the
            // label stays until it is replaced. setLabel(text, 3000) while attached hides it about
            // three seconds later.
            hasPendingAction = handler?.postDelayed(hideLabelAction, displayingTimeMillis) == true
        }
    }

    fun dismissLabel() {
        setLabel("")
    }

    // Clears the label unless a timed label is still pending
    fun politeDismissLabel() {
        if (!hasPendingAction) {
            setLabel("")
        }
    }

    fun setState(state: State) {
        when (state) {
            State.NotAvailable,
            State.Failed,
            State.Available,
            State.Disconnected -> {
                connectionStateIcon.cancelAnimation()
                // Clearing the image drawable leaves only the selector background visible.
                connectionStateIcon.setImageResource(0)
                connectionStateIcon.setBackgroundResource(R.drawable.hvu_connection_available_selector)
            }

            State.Dialing -> {
                // The background set by the previous state is left unchanged, and the animation
                // plays over it.
                connectionStateIcon.setAnimation(R.raw.lottie_animation)
                connectionStateIcon.playAnimation()
            }

            State.Connected -> {
                connectionStateIcon.cancelAnimation()
                connectionStateIcon.setImageResource(0)
                connectionStateIcon.setBackgroundResource(R.drawable.hvu_connection_connected_selector)
            }
        }
        currentState = state
    }

    /**
     * Hides the label but keeps its text, and clears the flag so politeDismissLabel can dismiss
     * again.
     */
    val hideLabelAction = Runnable {
        hasPendingAction = false
        connectionStateLabel.visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        // A null token removes all callbacks and messages on the handler, including a pending
        // hideLabelAction. hasPendingAction is not reset here.
        handler?.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
