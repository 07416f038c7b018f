/*
 * Connects a dial-pad fragment to its layout using ButterKnife. The constructor looks up the
 * animation text view and the root container and stores them in the fragment's fields. It then
 * attaches a debounced click listener to thirteen keys: the back key calls onCloseClick, and the
 * ten digit keys plus asterisk and sharp all call onDialPadDigitClick. The constructor must run
 * once, and unbind must be called at most once after it; a second unbind throws
 * IllegalStateException.
 */
package us.dorvobex.purplevrs.ui.call.dtmf;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class SendDtmfDialPadFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment being bound; unbind sets it to null and uses that null to detect a second call.
	 */
	private SendDtmfDialPadFragment target;

	/**
	 * One View field per bound key, kept only so unbind can remove that key's listener; names are
	 * used as they stand.
	 */
	private View view7f0b0251;

	private View view7f0b0247;

	private View view7f0b0248;

	private View view7f0b0249;

	private View view7f0b024a;

	private View view7f0b024b;

	private View view7f0b024c;

	private View view7f0b024d;

	private View view7f0b024e;

	private View view7f0b024f;

	private View view7f0b0246;

	private View view7f0b0250;

	private View view7f0b0254;

	/**
	 * Each findRequired lookup throws if the source layout lacks the id, and the quoted
	 * description is put into that error message, so a layout missing any of these fifteen ids
	 * fails here instead of on first use.
	 */
	public SendDtmfDialPadFragment_ViewBinding(final SendDtmfDialPadFragment target, View source) {
		this.target = target;

		// Reused for every key: it is assigned, saved to that key's field, then given its
		// listener.
		View view;
		// The field name dtmfAniationView must match the field declared on the fragment exactly.
		target.dtmfAniationView = Utils.findRequiredViewAsType(source, R.id.dtmf_animation_view, "field 'dtmfAniationView'", TextView.class);
		target.rootContainer = Utils.findRequiredViewAsType(source, R.id.dial_pad_container, "field 'rootContainer'", ConstraintLayout.class);
		view = Utils.findRequiredView(source, R.id.key_back, "method 'onCloseClick'");
		view7f0b0251 = view;
		// DebouncingOnClickListener drops a click that arrives before the previous debounced click
		// has been posted, so a quick double tap calls the handler only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCloseClick();
			}
		});
		// All twelve dial keys share one handler and pass the clicked view p0, so the fragment has
		// to tell the keys apart from that view alone.
		view = Utils.findRequiredView(source, R.id.key_1, "method 'onDialPadDigitClick'");
		view7f0b0247 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDialPadDigitClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_2, "method 'onDialPadDigitClick'");
		view7f0b0248 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDialPadDigitClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_3, "method 'onDialPadDigitClick'");
		view7f0b0249 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDialPadDigitClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_4, "method 'onDialPadDigitClick'");
		view7f0b024a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDialPadDigitClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_5, "method 'onDialPadDigitClick'");
		view7f0b024b = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDialPadDigitClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_6, "method 'onDialPadDigitClick'");
		view7f0b024c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDialPadDigitClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_7, "method 'onDialPadDigitClick'");
		view7f0b024d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDialPadDigitClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_8, "method 'onDialPadDigitClick'");
		view7f0b024e = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDialPadDigitClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_9, "method 'onDialPadDigitClick'");
		view7f0b024f = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDialPadDigitClick(p0);
			}
		});
		// Key 0 is bound after key 9; the order does not matter because each listener is
		// independent.
		view = Utils.findRequiredView(source, R.id.key_0, "method 'onDialPadDigitClick'");
		view7f0b0246 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDialPadDigitClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_asterisk, "method 'onDialPadDigitClick'");
		view7f0b0250 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDialPadDigitClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_sharp, "method 'onDialPadDigitClick'");
		view7f0b0254 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDialPadDigitClick(p0);
			}
		});
	}

	/**
	 * Fragment fields are cleared before the listeners are removed; both steps drop references
	 * that would otherwise keep the fragment alive through its views.
	 */
	@Override
	public void unbind() {
		SendDtmfDialPadFragment target = this.target;
		// Guards against a second unbind, which would otherwise call setOnClickListener on key
		// fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.dtmfAniationView = null;
		target.rootContainer = null;

		// Each anonymous listener captures target, so removing every one is what releases the
		// fragment from views that may outlive it.
		view7f0b0251.setOnClickListener(null);
		view7f0b0251 = null;
		view7f0b0247.setOnClickListener(null);
		view7f0b0247 = null;
		view7f0b0248.setOnClickListener(null);
		view7f0b0248 = null;
		view7f0b0249.setOnClickListener(null);
		view7f0b0249 = null;
		view7f0b024a.setOnClickListener(null);
		view7f0b024a = null;
		view7f0b024b.setOnClickListener(null);
		view7f0b024b = null;
		view7f0b024c.setOnClickListener(null);
		view7f0b024c = null;
		view7f0b024d.setOnClickListener(null);
		view7f0b024d = null;
		view7f0b024e.setOnClickListener(null);
		view7f0b024e = null;
		view7f0b024f.setOnClickListener(null);
		view7f0b024f = null;
		view7f0b0246.setOnClickListener(null);
		view7f0b0246 = null;
		view7f0b0250.setOnClickListener(null);
		view7f0b0250 = null;
		view7f0b0254.setOnClickListener(null);
		view7f0b0254 = null;
	}
}
