/*
 * Shows a twelve-key dial pad during a call and sends the DTMF character for each key pressed. A
 * press maps the clicked view's id to a character, hands it to the shared CallViewModel, and then
 * plays a one-second grow-and-fade animation of that character. The view model belongs to the
 * parent fragment, so the dial pad and its host share call state. Both the back key and the system
 * back button close the pad through viewModel.closeDialpad.
 */
package us.dorvobex.purplevrs.ui.call.dtmf

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.databinding.ViewActiveCallDialpadBinding
import us.dorvobex.purplevrs.ui.call.CallViewModel

/**
 * UI the user can interact with to initiate DTMF tones to the other party
 */
class SendDtmfDialPadFragment : Fragment() {

    companion object {
        private const val TAG = "SendDtmfDialPad.UI"
    }

    private var _binding: ViewActiveCallDialpadBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the parent fragment, so this is the same CallViewModel instance the parent uses;
     * the factory is read lazily, only once viewModel is first accessed.
     */
    private val viewModel: CallViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * One AnimatorSet is reused for every key press, so a new press cannot start a second
     * overlapping animation.
     */
    private var dtmfAnimation: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifetime, so while the dial pad is shown back
        // presses close the dial pad instead of leaving the call screen.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.closeDialpad()
        }
    }

    override fun onAttach(context: Context) {
        // Fills viewModelFactory before anything can read viewModel, whose factoryProducer depends
        // on it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ViewActiveCallDialpadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            keyBack.setOnClickListener {
                viewModel.closeDialpad()
            }

            key1.setOnClickListener {
                onDialPadDigitClick(it)
            }

            key2.setOnClickListener {
                onDialPadDigitClick(it)
            }

            key3.setOnClickListener {
                onDialPadDigitClick(it)
            }

            key4.setOnClickListener {
                onDialPadDigitClick(it)
            }

            key5.setOnClickListener {
                onDialPadDigitClick(it)
            }

            key6.setOnClickListener {
                onDialPadDigitClick(it)
            }

            key7.setOnClickListener {
                onDialPadDigitClick(it)
            }

            key8.setOnClickListener {
                onDialPadDigitClick(it)
            }

            key9.setOnClickListener {
                onDialPadDigitClick(it)
            }

            key0.setOnClickListener {
                onDialPadDigitClick(it)
            }

            keyAsterisk.setOnClickListener {
                onDialPadDigitClick(it)
            }

            keySharp.setOnClickListener {
                onDialPadDigitClick(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are removed before cancel() because cancelling ends the set and would fire
        // onAnimationEnd, whose handler reads binding after it has been cleared.
        dtmfAnimation?.removeAllListeners()
        dtmfAnimation?.cancel()
        _binding = null
    }

    /**
     * The text is updated on every call, but the animation restarts only when the previous one has
     * finished.
     */
    private fun onToneSent(tone: String) {
        binding.dtmfAnimationView.text = tone
        val scaleX = ObjectAnimator.ofFloat(
            binding.dtmfAnimationView,
            "scaleX",
            1f,
            2f
        )
        val scaleY = ObjectAnimator.ofFloat(
            binding.dtmfAnimationView,
            "scaleY",
            1f,
            2f
        )
        val alpha = ObjectAnimator.ofFloat(
            binding.dtmfAnimationView,
            "alpha",
            1f,
            0f
        )

        scaleX.repeatMode = ValueAnimator.RESTART
        scaleY.repeatMode = ValueAnimator.RESTART
        alpha.repeatMode = ValueAnimator.RESTART

        // Created lazily on the first tone and kept until the view is destroyed.
        if (dtmfAnimation == null) {
            dtmfAnimation = AnimatorSet()
        }

        dtmfAnimation?.let {
            // While an animation is running, a new tone only swaps the text. For example, pressing
            // 1 and then 2 within 1000 ms shows "2" for the rest of the first animation, which is
            // not restarted.
            if (!it.isRunning) {
                it.playTogether(scaleX, scaleY, alpha)
                // Over 1000 ms the label doubles in size and fades from fully opaque to invisible,
                // slowing down toward the end.
                it.duration = 1000
                it.interpolator = DecelerateInterpolator()

                it.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // The label stays hidden except while an animation plays.
                        binding.dtmfAnimationView.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.dtmfAnimationView.visibility = View.GONE
                    }
                })
                it.start()
            }
        }
    }

    private fun onDialPadDigitClick(v: View) {
        // Every key wired in onViewCreated has a branch here, so the exception is raised only if
        // this handler is attached to some other view.
        var toneChar = when (v.id) {
            R.id.key_1 -> '1'
            R.id.key_2 -> '2'
            R.id.key_3 -> '3'
            R.id.key_4 -> '4'
            R.id.key_5 -> '5'
            R.id.key_6 -> '6'
            R.id.key_7 -> '7'
            R.id.key_8 -> '8'
            R.id.key_9 -> '9'
            R.id.key_0 -> '0'
            R.id.key_asterisk -> '*'
            R.id.key_sharp -> '#'
            else -> throw IllegalArgumentException("Illegal DTMF tone")
        }

        // The tone is sent before the animation starts, so the animation only reflects the key
        // press.
        viewModel.sendTone(toneChar)
        onToneSent(toneChar.toString())
    }
}
