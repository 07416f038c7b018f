/*
 * Stand-in for simple-tool-tip (com.github.xizzhu.simpletooltip), which is not served from Maven
 * Central. Only the members the app calls, written from the app's callers.
 */
package com.github.xizzhu.simpletooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows a ToolTip in a popup next to an anchor view (below it for Gravity.BOTTOM, above for
 * Gravity.TOP) until remove() is called.
 */
public class ToolTipView {
    private final View anchor;
    private final int gravity;
    private final PopupWindow popup;

    private ToolTipView(Context context, View anchor, ToolTip toolTip, int gravity) {
        this.anchor = anchor;
        this.gravity = gravity;
        TextView textView = new TextView(context);
        textView.setText(toolTip.text);
        textView.setTextColor(toolTip.textColor);
        if (toolTip.textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, toolTip.textSize);
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(toolTip.backgroundColor));
        popup.setOutsideTouchable(true);
    }

    public void show() {
        if (gravity == Gravity.TOP) {
            View content = popup.getContentView();
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popup.showAsDropDown(anchor, 0, -anchor.getHeight() - content.getMeasuredHeight());
        } else {
            popup.showAsDropDown(anchor);
        }
    }

    public void remove() {
        popup.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private ToolTip toolTip;
        private int gravity = Gravity.BOTTOM;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder withToolTip(ToolTip toolTip) {
            this.toolTip = toolTip;
            return this;
        }

        public Builder withGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public ToolTipView build() {
            return new ToolTipView(context, anchor, toolTip, gravity);
        }
    }
}
