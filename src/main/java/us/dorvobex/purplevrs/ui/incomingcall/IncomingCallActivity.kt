/*
 * Shows a full-screen incoming-call screen over the lock screen. It reads the call's details from
 * the launching intent once and passes them to IncomingCallViewModel, which then drives the screen
 * through three LiveData streams. The state stream fills in the caller and destination-account
 * views. The nav stream either closes the task or opens MainScreenActivity's call screen through a
 * deep link. The actions stream posts a missed-call notification or broadcasts a reject to
 * RejectIncomingCallReceiver. On resume the camera self-preview is registered with the view model,
 * or, when isArc() is true, a flashing mask runs instead, and onPause undoes both.
 */
package us.dorvobex.purplevrs.ui.incomingcall

import android.Manifest
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkBuilder

import com.squareup.picasso.Picasso

import dagger.android.AndroidInjection

import java.io.File

import javax.inject.Inject

import pub.devrel.easypermissions.EasyPermissions

import us.dorvobex.core.models.CallDirection
import us.dorvobex.core.models.sip.VideoEncoderOrientationMode
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.receivers.RejectIncomingCallReceiver
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView
import us.dorvobex.purplevrs.utils.CircleTransformation
import us.dorvobex.purplevrs.utils.ViewUtils
import us.dorvobex.purplevrs.utils.event.EventHandler
import us.dorvobex.purplevrs.utils.event.EventObserver
import us.dorvobex.sdk.service.RatioGLSurfaceView

class IncomingCallActivity : AppCompatActivity() {

    // region View Model
    private val viewModel: IncomingCallViewModel by viewModels { viewModelFactory }

    /**
     * Set by AndroidInjection.inject in onCreate. The viewModels delegate is lazy and reads this
     * factory on first access, so nothing may touch viewModel before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // endregion

    // region View references
    private lateinit var name: TextView
    private lateinit var selfPreview: RatioGLSurfaceView
    private lateinit var accountAvatar: AccountAvatarView
    /**
     * Assigned in initViews and rewritten on every state emission.
     */
    lateinit var accountName: TextView
    /**
     * Non-null only between onResume and onPause, and only when isArc() is true; onPause cancels
     * it and clears it.
     */
    private var dimAnimator: ValueAnimator? = null
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are added before super.onCreate and setContentView so the screen wakes and
        // shows over the keyguard from the first frame; turnScreenOn later adds the API-specific
        // equivalents.
        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        // A window feature has to be requested before setContentView, otherwise the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Injection comes before super.onCreate and before any viewModel use below, because the
        // lazy viewModel needs viewModelFactory.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        Logger.i(TAG, "onCreate()")

        // Lock device orientation if not tablet
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // initViews and onResume look up their view ids in whichever layout is chosen here; the
        // flasher layout must also provide dim_mask for the ARC branch of onResume.
        if (!isArc()) {
            setContentView(R.layout.activity_incoming_call)
        } else {
            setContentView(R.layout.flasher_incoming_call)
        }
        turnScreenOn()
        initViews()

        // Extras are read only on a fresh start, so a recreation such as rotation on a tablet
        // never sets the call up a second time. A missing direction extra falls back to Incoming.
        if (intent != null && savedInstanceState == null) {
            val callDirection =
                intent.getStringExtra("CallInfoExtras.CALL_DIRECTION")?.let {
                    // CallDirection.valueOf throws IllegalArgumentException if the extra holds a
                    // name that is not a constant; only a missing extra reaches the Incoming
                    // fallback.
                    CallDirection.valueOf(it)
                }
            // Missing ids arrive as -1 and are passed to setupIncomingCall unchanged; missing from
            // and fromName become empty strings.
            val userId = intent.getLongExtra("CallInfoExtras.USER_ID", -1L)
            val callHandle = intent.getIntExtra("CallInfoExtras.CALL_HANDLE", -1)
            val from = intent.getStringExtra("CallInfoExtras.FROM") ?: ""
            val fromName = intent.getStringExtra("CallInfoExtras.FROM_NAME") ?: ""
            val autoAnswer = intent.getBooleanExtra("CallInfoExtras.CALL_AUTO_ANSWER", false)
            viewModel.setupIncomingCall(userId, callHandle, callDirection ?: CallDirection.Incoming, from, fromName, autoAnswer)
        }

        // Only ExitDestination and CallDestination are acted on; any other Destination is only
        // logged.
        viewModel.nav.observe(this, EventObserver(object : EventHandler<Destination> {
            override fun onEventUnHandled(data: Destination) {
                Logger.d(TAG, "nav: $data")
                when (data) {
                    is ExitDestination -> finishAndRemoveTask()
                    is CallDestination -> {
                        // Builds a back stack into MainScreenActivity's nav graph that lands on
                        // call_screen, with the call info passed as the destination's argument.
                        val pendingIntent = NavDeepLinkBuilder(this@IncomingCallActivity)
                            .setComponentName(MainScreenActivity::class.java)
                            .setGraph(R.navigation.main_nav_graph)
                            .setDestination(R.id.call_screen)
                            .setArguments(Bundle().apply { putParcelable("CallInfoExtras.CALL_INFO", data.callInfo) })
                            .createPendingIntent()
                        try {
                            // If the PendingIntent was cancelled, the stack trace is printed and
                            // this screen still finishes below, so the call screen is not opened.
                            pendingIntent.send()
                        } catch (e: PendingIntent.CanceledException) {
                            e.printStackTrace()
                        }
                        finishAndRemoveTask()
                    }
                }
            }
        }))

        // Each emission rewrites every caller and account view, so the state must always carry all
        // five fields.
        viewModel.state.observe(this) { state ->
            name.text = state.callerName
            showAvatar(state.callerAvatar)
            accountName.text = state.destinationAccountName
            accountAvatar.setAvatar(state.destinationAccountAvatar)
            accountAvatar.setInitials(state.destinationAccountInitials)
        }

        viewModel.actions.observe(this) { action ->
            when (action) {
                is IncomingCallViewModel.ShowNotificationAction -> {
                    showNotification(action.from, action.to)
                }
                is IncomingCallViewModel.RejectCallAction -> {
                    // An explicit component with a fixed action; the extras come whole from the
                    // view model's action, and this activity reads none of them.
                    val intent = Intent(this, RejectIncomingCallReceiver::class.java)
                    intent.putExtras(action.extras)
                    intent.action = "us.dorvobex.core.REJECT_INCOMING_CALL"
                    // Request code 0 and the same action and component mean every reject reuses
                    // one PendingIntent slot. FLAG_UPDATE_CURRENT replaces that slot's extras with
                    // this intent's, so the receiver always gets the current call's extras.
                    val rejectPendingIntent = PendingIntent.getBroadcast(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    try {
                        // The broadcast is sent right away rather than attached to a notification;
                        // a cancelled intent is only logged as a stack trace.
                        rejectPendingIntent.send()
                    } catch (exception: PendingIntent.CanceledException) {
                        exception.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.i(TAG, "onDestroy()")

        // Reverses turnScreenOn so a destroyed instance leaves no show-when-locked or
        // turn-screen-on state behind.
        turnScreenOff()
    }

    private fun turnScreenOn() {
        // From API 27 the activity methods replace the deprecated window flags; older versions
        // keep the screen on through window flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
        }
    }

    private fun turnScreenOff() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(false)
            setTurnScreenOn(false)
        } else {
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        }
    }

    private fun initViews() {
        name = findViewById(R.id.incoming_call_name_tv)
        selfPreview = findViewById(R.id.self_video_preview)

        accountAvatar = findViewById(R.id.destination_acc_avatar)
        accountName = findViewById(R.id.destination_acc_name)

        findViewById<View>(R.id.accept_call_iv).setOnClickListener {
            viewModel.accept()
        }

        findViewById<View>(R.id.reject_call_iv).setOnClickListener {
            viewModel.reject()
        }

        // On a tablet adjust self-preview size to the screen size
        if (resources.getBoolean(R.bool.isTablet)) {
            // On tablets the preview fills the full display height, and its width follows a 4:3
            // ratio in landscape or 3:4 in portrait; for a 1200 px height that gives widths of
            // 1596 px and 900 px.
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val height = metrics.heightPixels
            // The cast throws ClassCastException unless self_video_preview's parent is a
            // FrameLayout in both layouts.
            val previewLayoutParams = selfPreview.layoutParams as FrameLayout.LayoutParams
            previewLayoutParams.gravity = Gravity.CENTER
            previewLayoutParams.height = height
            if (ViewUtils.isLandscape(this)) {
                previewLayoutParams.width = (previewLayoutParams.height * 1.33).toInt()
            } else {
                previewLayoutParams.width = (previewLayoutParams.height * 0.75).toInt()
            }
            selfPreview.layoutParams = previewLayoutParams
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.i(TAG, "onResume()")

        // This runs on every resume, so on ARC each resume starts a new infinite animator, which
        // onPause cancels.
        if (!isArc()) {
            // Runs on every resume because onPause unregisters the preview; the camera feed
            // therefore stops whenever the screen is not in the foreground.
            showPreview()
        } else {
            val dimMask: View = findViewById(R.id.dim_mask)
            // Full alpha makes the mask opaque, so the whole area flashes with the animated color.
            dimMask.alpha = 1F

            val colorAnim =
                ValueAnimator.ofObject(ArgbEvaluator(), Color.BLACK, Color.WHITE)
            // The animation fades black to white and back every 500 ms, repeating until the
            // activity pauses.
            colorAnim.setDuration(500)
            colorAnim.setRepeatCount(ValueAnimator.INFINITE)
            colorAnim.setRepeatMode(ValueAnimator.REVERSE)
            colorAnim.addUpdateListener { animation ->
                val color = animation.animatedValue as Int
                dimMask.setBackgroundColor(color)
            }
            colorAnim.start()
            // Kept so onPause can stop the infinite animation; otherwise it would keep running
            // after the activity leaves the foreground.
            dimAnimator = colorAnim
        }
    }

    override fun onPause() {
        Logger.i(TAG, "onPause()")
        // Called whether or not showPreview registered the view, for example when camera
        // permission is missing.
        hidePreview()
        dimAnimator?.cancel()
        dimAnimator = null
        super.onPause()
    }
    // endregion

    // region Helper methods
    private fun showPreview() {
        // Without CAMERA permission nothing is registered and the preview keeps whatever
        // visibility it had, which is GONE after any pause; no permission is requested here.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            selfPreview.visibility = View.VISIBLE
            // Only a tablet held in landscape gets the preview in landscape orientation
            if (ViewUtils.isTablet(this) && ViewUtils.isLandscape(this)) {
                viewModel.registerSelfPreviewView(selfPreview, VideoEncoderOrientationMode.Landscape)
            } else {
                viewModel.registerSelfPreviewView(selfPreview, VideoEncoderOrientationMode.Portrait)
            }
        }
    }

    private fun hidePreview() {
        viewModel.unregisterSelfPreviewView(selfPreview)
        selfPreview.visibility = View.GONE
    }

    private fun showAvatar(avatar: File?) {
        // The same placeholder drawable covers both loading and failure, and CircleTransformation
        // crops the loaded image to a circle.
        Picasso.with(this)
            .load(avatar)
            .error(ContextCompat.getDrawable(this, R.drawable.ic_avatar_placeholder))
            .placeholder(ContextCompat.getDrawable(this, R.drawable.ic_avatar_placeholder))
            .transform(CircleTransformation())
            .into(findViewById<ImageView>(R.id.avatar))
    }

    private fun showNotification(from: String, to: String) {
        // The title is the bold destination name, a space, then the missed-call text; the body is
        // the incoming-from text, a space, then the bold caller. For to "Home" the title reads
        // "Home" in bold followed by the missed-call string.
        val entity = SpannableString(to)
        entity.setSpan(StyleSpan(Typeface.BOLD), 0, to.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val longTitle = SpannableStringBuilder(entity)
            .append(" ").append(resources.getString(R.string.you_missed_call))
        val entityFrom =
            SpannableString(from)
        entityFrom.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            from.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val longBody = SpannableStringBuilder(resources.getString(R.string.incoming_call_from))
            .append(" ").append(entityFrom)

        // The notification opens the app's launcher activity rather than the call, and it
        // dismisses itself when tapped.
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_p3_notification_transparent)
            .setContentTitle(longTitle)
            .setContentText(longBody)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(longBody))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(
                PendingIntent.getActivity(
                    applicationContext, 0,
                    applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; the same CHANNEL_ID is used here and in the builder so
        // the two match. Creating a channel whose id already exists does not add a second one, so
        // this can run for every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Setup notification channel
            val channel = NotificationChannel(
                CHANNEL_ID,
                resources.getString(R.string.missed_calls),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Notification id 0 is fixed, so each new missed-call notification from here replaces the
        // previous one.
        notificationManager.notify(0, notificationBuilder.build())
    }

    private fun isArc(): Boolean {
        // Matches device names that end in "_cheets" or start with "cheets_", with at least one
        // character on the other side of the underscore.
        return Build.DEVICE != null && Build.DEVICE.matches(".+_cheets|cheets_.+".toRegex())
    }
    // endregion

    // region Static configuration
    companion object {
        /**
         * Log tag passed to every Logger call in this activity.
         */
        private const val TAG = "IncomingCall.UI"
        private const val CHANNEL_ID = "us.dorvobex.purplevrs.ui.incomingCallScreen.missed_call"
    }
    // endregion
}
