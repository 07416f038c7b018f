/*
 * Shows an account avatar as a circular image loaded through Picasso, with a text view holding the
 * account's initials in upper case, both inflated from a layout into this FrameLayout. Each
 * constructor calls init, which inflates the layout and caches the two child views, and
 * onFinishInflate looks them up again. Every setAvatar overload loads its source with
 * CircleTransformation and no fade into the image view, and detaching from the window cancels any
 * load still pending for it.
 */
package us.dorvobex.purplevrs.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import java.io.File
import java.util.Locale
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.utils.CircleTransformation

class AccountAvatarView : FrameLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Null until init runs; setInitials dereferences it with !!, so it throws if the layout has no
     * view with that id.
     */
    private var accInitials: TextView? = null
    private var avatar: ImageView? = null

    private fun init() {
        inflate(context, R.layout.view_account_avatar, this)
        accInitials = findViewById(R.id.acc_initials)
        avatar = findViewById(R.id.acc_avatar)
    }

    /**
     * The child views are looked up in init and again here once XML inflation has finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        accInitials = findViewById(R.id.acc_initials)
        avatar = findViewById(R.id.acc_avatar)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels an in-flight load so Picasso does not deliver a bitmap into the detached image
        // view.
        Picasso.with(context).cancelRequest(avatar)
    }

    fun setInitials(initials: String) {
        // Upper-cased with the device default locale, so the result depends on the language
        // setting; under a Turkish locale "i" becomes "İ".
        accInitials!!.text = initials.uppercase(Locale.getDefault())
    }

    fun setAvatar(resId: Int) {
        Picasso.with(context)
                .load(resId)
                .transform(CircleTransformation())
                .noFade()
                .into(avatar)
    }

    fun setAvatar(file: File?) {
        Picasso.with(context)
                .load(file)
                .transform(CircleTransformation())
                .noFade()
                .into(avatar)
    }

    fun setAvatar(uri: Uri) {
        Picasso.with(context)
                .load(uri)
                .transform(CircleTransformation())
                .noFade()
                .into(avatar)
    }
}
