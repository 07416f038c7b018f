/*
 * Wires BlockedNumbersActivity's list and empty-state text views and its close-button handler from
 * a view hierarchy, and undoes that wiring in unbind. The constructor must run before unbind.
 * unbind may run only once, because a second call finds target null and throws.
 */
package us.dorvobex.purplevrs.ui.blockednumbers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class BlockedNumbersActivity_ViewBinding implements Unbinder {
    private BlockedNumbersActivity target;

    private View view7f0b00fd;

    public BlockedNumbersActivity_ViewBinding(BlockedNumbersActivity target) {
        // The one-argument form searches the whole window through its decor view, so the
        // activity's layout must already be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public BlockedNumbersActivity_ViewBinding(final BlockedNumbersActivity target, View source) {
        this.target = target;

        View view;
        target.mBlockedNumbersList = Utils.findRequiredViewAsType(source, R.id.blocked_numbers_list_rv, "field 'mBlockedNumbersList'", RecyclerView.class);
        target.mEmptyListTv = Utils.findRequiredViewAsType(source, R.id.empty_list_tv, "field 'mEmptyListTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseClick'");
        // Kept here so unbind can detach the listener, since the activity holds no field for this
        // button.
        view7f0b00fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        BlockedNumbersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBlockedNumbersList = null;
        target.mEmptyListTv = null;

        view7f0b00fd.setOnClickListener(null);
        view7f0b00fd = null;
    }
}
