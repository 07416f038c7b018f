/*
 * Binds CallTransferFragment's number-entry and transfer-state views, and routes taps on the
 * transfer button, the end-call button, ten digit keys, an optional contacts button and a
 * clear-input icon to the fragment's handler methods. Each clickable view is also kept in a
 * private field of this class, so unbind can detach its listeners, while the fragment's own fields
 * are nulled separately. All ten digit keys share the single handler onClick, which is passed the
 * tapped view. unbind must follow the constructor and may run only once.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class CallTransferFragment_ViewBinding implements Unbinder {
    private CallTransferFragment target;

    /**
     * Each of these fields holds one view that received a listener, so unbind can remove it.
     * view7f0b00f2 stays null when the contacts button is not in the layout.
     */
    private View view7f0b0424;
    private View view7f0b0198;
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

    /**
     * target is final so the anonymous listeners can capture it. Those listeners keep calling the
     * captured fragment even after unbind clears this.target, which is why unbind also removes
     * them.
     */
    public CallTransferFragment_ViewBinding(final CallTransferFragment target, View source) {
        this.target = target;

        View view;
        target.numberInput = Utils.findRequiredViewAsType(source, R.id.phone_number_input, "field 'numberInput'", TextView.class);
        // transfer_btn is both stored as dialButton and given a listener, so it is tracked in
        // view7f0b0424 as well. The description string names both uses for the error raised if the
        // id is missing.
        view = Utils.findRequiredView(source, R.id.transfer_btn, "field 'dialButton' and method 'onDialClick'");
        target.dialButton = view;
        view7f0b0424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDialClick();
            }
        });
        target.callTransferStateContainer = Utils.findRequiredView(source, R.id.callTransferStateContainer, "field 'callTransferStateContainer'");
        target.selectNumberForTransferContainer = Utils.findRequiredView(source, R.id.selectNumberForTransferContainer, "field 'selectNumberForTransferContainer'");
        target.callTransferState = Utils.findRequiredViewAsType(source, R.id.call_transfer_state_tv, "field 'callTransferState'", TextView.class);
        target.resumeContactName = Utils.findRequiredViewAsType(source, R.id.resume_call_name, "field 'resumeContactName'", TextView.class);
        target.callResumeState = Utils.findRequiredViewAsType(source, R.id.call_on_hold_state_tv, "field 'callResumeState'", TextView.class);
        // This layout's id endCall feeds endCallBtn. The call screen binds a different id,
        // end_call_fab, to its own field named endCall.
        view = Utils.findRequiredView(source, R.id.endCall, "field 'endCallBtn' and method 'onEndCallClick'");
        target.endCallBtn = view;
        view7f0b0198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEndCallClick();
            }
        });
        // Digits 0 through 9 all follow this pattern: one required view, one tracking field, and
        // one debounced listener that passes the tapped view p0 on to onClick.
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
        // Unlike every other lookup here, this one uses plain findViewById and skips the wiring
        // when it returns null. Layouts without a contacts button therefore still bind, and
        // onChooseFromContactsClick simply never fires.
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
        // The clear icon gets two listeners. A debounced tap calls onClearInputClicked, and a long
        // press calls onClearInputLongClicked.
        view = Utils.findRequiredView(source, R.id.clear_input_iv, "method 'onClearInputClicked' and method 'onClearInputLongClicked'");
        view7f0b00f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearInputClicked();
            }
        });
        // The long-click listener is not debounced, and the fragment's boolean is handed straight
        // back to Android. Returning true consumes the long press, so releasing it is not also
        // taken as a tap that calls onClearInputClicked.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onClearInputLongClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CallTransferFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only eight fragment fields are cleared. The digit keys, the contacts button and the
        // clear icon were never stored on the fragment, so they appear only in the listener
        // cleanup below.
        target.numberInput = null;
        target.dialButton = null;
        target.callTransferStateContainer = null;
        target.selectNumberForTransferContainer = null;
        target.callTransferState = null;
        target.resumeContactName = null;
        target.callResumeState = null;
        target.endCallBtn = null;

        // Setting each listener to null drops the anonymous object that still refers to the
        // fragment.
        view7f0b0424.setOnClickListener(null);
        view7f0b0424 = null;
        view7f0b0198.setOnClickListener(null);
        view7f0b0198 = null;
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
        // This check is needed because the contacts button may not have been found at bind time,
        // in which case its field is still null.
        if (view7f0b00f2 != null) {
            view7f0b00f2.setOnClickListener(null);
            view7f0b00f2 = null;
        }
        view7f0b00f6.setOnClickListener(null);
        // The clear icon is the only view with a long-click listener, so it alone needs both
        // listeners removed.
        view7f0b00f6.setOnLongClickListener(null);
        view7f0b00f6 = null;
    }
}
