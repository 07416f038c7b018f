/*
 * Stand-in for simple-tool-tip (com.github.xizzhu.simpletooltip), which is not served from Maven
 * Central. Only the members the app calls, written from the app's callers.
 */
package com.github.xizzhu.simpletooltip;

/**
 * What a tool tip shows: text, its color and size, and the bubble color.
 */
public class ToolTip {
    final CharSequence text;
    final int textColor;
    final int backgroundColor;
    final float textSize;

    private ToolTip(Builder builder) {
        this.text = builder.text;
        this.textColor = builder.textColor;
        this.backgroundColor = builder.backgroundColor;
        this.textSize = builder.textSize;
    }

    public static class Builder {
        private CharSequence text;
        private int textColor;
        private int backgroundColor;
        private float textSize;

        public Builder withText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder withTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder withBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * Size in pixels.
         */
        public Builder withTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
