/*
 * Connects a second-number entry fragment to its layout using ButterKnife. The constructor stores
 * the number text view and the dial button in the fragment. It sends dial-button clicks to
 * onDialClick and clicks on ten digit keys to onClick. It binds the choose-from-contacts button
 * only when the layout contains it. It gives the clear icon both a click handler and a long-click
 * handler. unbind reverses all of this once and throws if it is called again.
 */
package us.dorvobex.purplevrs.ui.call.sendsecondnumber;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class SendSecondNumberFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which marks the bindings as cleared.
	 */
	private SendSecondNumberFragment target;

	/**
	 * Holds the same view as target.dialButton, so that unbind can detach the listener after the
	 * fragment's field is cleared.
	 */
	private View view7f0b015a;

	private View view7f0b0246;

	private View view7f0b0247;

	private View view7f0b0248;

	private View view7f0b0249;

	private View view7f0b024a;

	private View view7f0b024b;

	private View view7f0b024c;

	private View view7f0b024d;

	private View view7f0b024e;

	private View view7f0b024f;

	private View view7f0b00f2;

	private View view7f0b00f6;

	public SendSecondNumberFragment_ViewBinding(final SendSecondNumberFragment target,
			View source) {
		this.target = target;

		View view;
		target.numberInput = Utils.findRequiredViewAsType(source, R.id.phone_number_input, "field 'numberInput'", TextView.class);
		// A single lookup serves both the dialButton field and the onDialClick handler, and the
		// description names both for the error message if the id is missing.
		view = Utils.findRequiredView(source, R.id.dial_btn, "field 'dialButton' and method 'onDialClick'");
		target.dialButton = view;
		view7f0b015a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDialClick();
			}
		});
		// Digit keys 0 to 9 all call onClick with the pressed view; this screen binds no asterisk
		// or sharp key.
		view = Utils.findRequiredView(source, R.id.key_0, "method 'onClick'");
		view7f0b0246 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_1, "method 'onClick'");
		view7f0b0247 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_2, "method 'onClick'");
		view7f0b0248 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_3, "method 'onClick'");
		view7f0b0249 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_4, "method 'onClick'");
		view7f0b024a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_5, "method 'onClick'");
		view7f0b024b = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_6, "method 'onClick'");
		view7f0b024c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_7, "method 'onClick'");
		view7f0b024d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_8, "method 'onClick'");
		view7f0b024e = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.key_9, "method 'onClick'");
		view7f0b024f = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// This is a plain findViewById, not a required lookup, so a layout without this button is
		// accepted. In that case view7f0b00f2 stays null and the contacts handler is never
		// attached.
		view = source.findViewById(R.id.choose_from_contacts_btn);
		if (view != null) {
			view7f0b00f2 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onChooseFromContactsClick();
				}
			});
		}
		// The clear icon is the only view that also gets a long-click listener.
		view = Utils.findRequiredView(source, R.id.clear_input_iv, "method 'onClearInputClicked' and method 'onClearInputLongClicked'");
		view7f0b00f6 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClearInputClicked();
			}
		});
		// Not debounced; it returns the fragment's boolean, and returning true consumes the long
		// press so Android does not also deliver a click.
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View p0) {
				return target.onClearInputLongClicked();
			}
		});
	}

	/**
	 * Mirrors the constructor. It clears both fragment fields, then removes every listener it
	 * attached, including the long-click listener.
	 */
	@Override
	public void unbind() {
		SendSecondNumberFragment target = this.target;
		// A repeated unbind is rejected here, before any null key field could be dereferenced.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.numberInput = null;
		target.dialButton = null;

		view7f0b015a.setOnClickListener(null);
		view7f0b015a = null;
		view7f0b0246.setOnClickListener(null);
		view7f0b0246 = null;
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
		// Matches the optional binding above; without this check unbind would throw a
		// NullPointerException whenever the layout lacks the contacts button.
		if (view7f0b00f2 != null) {
			view7f0b00f2.setOnClickListener(null);
			view7f0b00f2 = null;
		}
		view7f0b00f6.setOnClickListener(null);
		// The long-click listener also captures target, so it must be cleared along with the click
		// listener.
		view7f0b00f6.setOnLongClickListener(null);
		view7f0b00f6 = null;
	}
}
