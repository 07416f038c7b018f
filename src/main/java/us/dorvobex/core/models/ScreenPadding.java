package us.dorvobex.core.models;

import android.view.View;

import java.io.Serializable;

/**
 * Class to track and update the overscan padding of a view.
 */
@Deprecated
public class ScreenPadding implements Serializable {

    public static final int SIDE_MAX = 40;
    public static final int TOP_MAX = 28;

    /**
     * These vars track the values to set for controlling the padding of the screen.
     * They control the left, right, top, and bottom in pixels.
     */
    private int top = 28;
    private int left = 40;
    private int right = 40;
    private int bottom = 28;

    /**
     * Call this on the main panel to set the padding.
     **/
    public void setPadding(View viewGroup) {
        // Values are raw pixels passed straight to the view; requestLayout makes the new padding
        // take effect on the next layout pass.
        viewGroup.setPadding(left, top, right, bottom);
        viewGroup.requestLayout();
    }

    /**
     * Increment the side padding values
     */
    public void decrementSide(int increment) {
        // The limit is checked before adding, so a side can end above SIDE_MAX, e.g. left 38 with
        // increment 5 gives 43. Left and right are checked separately, so they can drift apart.
        if (left < SIDE_MAX) {
            left += increment;
        }
        if (right < SIDE_MAX) {
            right += increment;
        }
    }


    /**
     * Increment the top and bottom padding values
     */
    public void decrementTop(int increment) {
        // Same pre-check as the sides: top 26 with increment 5 gives 31, above TOP_MAX 28.
        if (top < TOP_MAX) {
            top += increment;
        }
        if (bottom < TOP_MAX) {
            bottom += increment;
        }
    }

    public int getBottom() {
        return bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    /**
     * Decrement the side padding values
     */
    public void incrementSide(int decrement) {
        // This subtracts despite the method name. The check is only for a value above zero, so a
        // side can go negative, e.g. 3 - 5 = -2.
        if (left > 0) {
            left -= decrement;
        }
        if (right > 0) {
            right -= decrement;
        }
    }


    /**
     * Decrement the top and bottom padding values
     */
    public void incrementTop(int decrement) {
        // Subtracts from top and bottom. As with the sides, a value above zero can pass below
        // zero, e.g. 2 - 4 = -2.
        if (top > 0) {
            top -= decrement;
        }
        if (bottom > 0) {
            bottom -= decrement;
        }
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
