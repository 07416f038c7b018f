/*
 * Lays out the dialog in code: a WebView taking all spare height above a full-width accept button,
 * each given the id the view binder looks for. After setContentView it binds those views from the
 * window's decor view and loads the agreement from a string resource as HTML. The bindings are
 * released in onStop.
 */
package us.dorvobex.purplevrs.ui.launch

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.OnClick
import butterknife.Unbinder

import us.dorvobex.purplevrs.R

/**
 * Older, dialog form of the EULA step: shows the agreement in a WebView and closes only through
 * its accept button, which then runs onAccepted.
 */
class EULADialog(
    context: Context,
    private val onAccepted: () -> Unit
) : Dialog(context) {

    @BindView(R.id.agreement_content_wv)
    lateinit var content: WebView

    private var unbinder: Unbinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With both flags off, neither back nor an outside tap can close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val webView = WebView(context)
        webView.id = R.id.agreement_content_wv
        // Height 0 with weight 1 makes the WebView fill whatever space the button leaves.
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val accept = Button(context)
        accept.id = R.id.acceptAgreement_btn
        accept.setText(R.string.accept)
        root.addView(accept, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(root, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // Binding must follow setContentView, since the views are looked up by id in the window's
        // view tree.
        unbinder = EULADialog_ViewBinding(this, window!!.decorView)
        content.loadDataWithBaseURL(null, context.getString(R.string.eula_content), "text/html", "utf-8", null)
    }

    override fun onStop() {
        unbinder?.unbind()
        unbinder = null
        super.onStop()
    }

    @OnClick(R.id.acceptAgreement_btn)
    fun onAccept() {
        // The dialog is dismissed before onAccepted runs.
        dismiss()
        onAccepted()
    }
}
