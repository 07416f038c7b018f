package us.dorvobex.purplevrs.ui.common;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Click counter for more than 1 finger touch. Ignores if 3 or more fingers are used for a click.
 */
public class TapCounterTouchListener implements View.OnTouchListener {

    private static final long TIMEOUT = 500;

    /**
     * Counts consecutive one-finger and two-finger taps; a tap of the other kind resets the
     * opposite counter.
     */
    private int oneFingerClickCounter = 0;
    private int twoFingerClickCounter = 0;
    private int mPtrCount = 0;
    private long startTime = 0;
    private final int ONE_FINGER_CLICK_TRIGGER;
    private final int TWO_FINGERS_CLICK_TRIGGER;
    private TapListener mOneFingerClickAction;
    private TapListener mTwoFingerClickAction;

    public TapCounterTouchListener(int oneFingerClickTrigger, int twoFingersClickTrigger,
                                   TapListener oneFingerClickAction, TapListener twoFingerClickAction) {
        ONE_FINGER_CLICK_TRIGGER = oneFingerClickTrigger;
        TWO_FINGERS_CLICK_TRIGGER = twoFingersClickTrigger;
        mOneFingerClickAction = oneFingerClickAction;
        mTwoFingerClickAction = twoFingerClickAction;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        /* Get the action that was done on this touch event */
        switch (e.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                /* finger is on screen */
                ++mPtrCount;
                break;
            case MotionEvent.ACTION_UP:
                long endTime = SystemClock.elapsedRealtime();
                // A gap over 500 ms since the previous counted tap restarts counting. A zero
                // startTime means no tap yet.
                if (startTime != 0 && isTimeout(startTime, endTime)) {
                    reset();
                }

                // Three or more fingers fall through and only clear the pointer count, so they
                // neither count nor reset the sequence.
                if (mPtrCount == 1) { //if 1 finger is on the screen
                    twoFingerClickCounter = 0;
                    oneFingerClickCounter += 1;

                    startTime = SystemClock.elapsedRealtime();
                    // Equality is used, so a trigger of 0 or less never fires.
                    if (oneFingerClickCounter == ONE_FINGER_CLICK_TRIGGER) {
                        // Reset runs before the callback so the next sequence starts at zero even
                        // if onTap takes long.
                        reset();
                        mOneFingerClickAction.onTap();
                    }
                } else if (mPtrCount == 2) { //if 2 fingers are on the screen
                    oneFingerClickCounter = 0;
                    twoFingerClickCounter += 1;

                    startTime = SystemClock.elapsedRealtime();
                    if (twoFingerClickCounter == TWO_FINGERS_CLICK_TRIGGER) {
                        reset();
                        mTwoFingerClickAction.onTap();
                    }
                }

                mPtrCount = 0;
                break;
            default:
        }

        // Always consumes the touch, so the view's own click handling never sees these events.
        return true;
    }

    private boolean isTimeout(long startTime, long endTime) {
        // Times come from a monotonic clock, so the start never exceeds the end.
        if (startTime > endTime)
            throw new IllegalArgumentException("Start value can't be greater than end value");
        long td = endTime - startTime;
        return td > TIMEOUT;
    }

    private void reset() {
        oneFingerClickCounter = 0;
        twoFingerClickCounter = 0;
        mPtrCount = 0;
        startTime = 0;
    }

    /**
     * Listens to the actions/tap.
     */
    public interface TapListener {

        /**
         * To be called when X number of fingers clicks on a view.
         */
        void onTap();
    }
}
