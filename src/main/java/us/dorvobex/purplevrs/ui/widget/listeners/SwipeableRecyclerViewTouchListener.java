/*
 * Lets the user swipe a RecyclerView row to the left so its foreground view slides aside and a
 * background view fades and slides in, then snaps the row open or shut on release. ACTION_DOWN
 * hit-tests the touched child and records its foreground and background views and the start
 * coordinates. ACTION_MOVE moves and fades them, and ACTION_UP or ACTION_CANCEL animates them to a
 * final position and clears the per-gesture fields. mPreviousView remembers the row left open, and
 * resetOpenedItem slides it shut when a different row is touched. A scroll listener pauses
 * detection while the list itself is being dragged.
 */
package us.dorvobex.purplevrs.ui.widget.listeners;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeableRecyclerViewTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Non-null only between a DOWN on a swipeable row and the next UP or CANCEL; the other cases
     * check it to know whether a gesture is live.
     */
    private VelocityTracker mVelocityTracker;
    private View mDownView;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    /**
     * Minimum horizontal travel, in pixels, before a move counts as a swipe.
     */
    private int mSlop;
    /**
     * Starting at 1 makes the first event read the list width; it is re-read until the list
     * reports a width of at least 2.
     */
    private int mViewWidth = 1;
    private RecyclerView mRecyclerView;
    private boolean mPaused;
    /**
     * Duration in milliseconds of the animations that close a row.
     */
    private long ANIMATION_FAST = 300;
    /**
     * View ids looked up inside each touched row.
     */
    private int mFgID, mBgID;
    private View mBgView, mFgView;
    /**
     * Set during MOVE once the swipe passes the halfway threshold; UP reads it to choose snapping
     * open or closed.
     */
    private boolean mIsOpen;
    /**
     * The row last snapped open, or null when none is open.
     */
    private View mPreviousView;

    /**
     * fgRes and bgRes are view ids searched for inside each row; rows without the foreground id
     * cannot be swiped.
     */
    public SwipeableRecyclerViewTouchListener(RecyclerView recyclerView, int fgRes, int bgRes) {
        mFgID = fgRes;
        mBgID = bgRes;

        ViewConfiguration vc = ViewConfiguration.get(recyclerView.getContext());
        mSlop = vc.getScaledTouchSlop();

        mRecyclerView = recyclerView;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Pausing while the list is dragged keeps a vertical scroll from also being
                // treated as a swipe; detection resumes on any other scroll state.
                setEnabled(newState != RecyclerView.SCROLL_STATE_DRAGGING);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Once this returns true, RecyclerView routes the rest of the gesture to onTouchEvent
        // instead of to the child views.
        return handleTouchEvent(motionEvent);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // The result is dropped because this callback has no return value.
        handleTouchEvent(motionEvent);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Drives the whole gesture; returns true only from a MOVE after a swipe has started, which is
     * what makes the list intercept.
     */
    private boolean handleTouchEvent(MotionEvent motionEvent) {
        if (mViewWidth < 2) {
            mViewWidth = mRecyclerView.getWidth();
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (mPaused) {
                    return false;
                }

                // Find the child view that was touched (perform a hit test)
                Rect rect = new Rect();
                int childCount = mRecyclerView.getChildCount();
                int[] listViewCoordinates = new int[2];
                mRecyclerView.getLocationOnScreen(listViewCoordinates);
                // Raw screen coordinates are shifted into the list's space because getHitRect
                // reports child bounds relative to their parent.
                int x = (int) motionEvent.getRawX() - listViewCoordinates[0];
                int y = (int) motionEvent.getRawY() - listViewCoordinates[1];

                for (int i = 0; i < childCount; i++) {
                    View child = mRecyclerView.getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains(x, y)) {
                        mDownView = child;
                        break;
                    }
                }

                if (mDownView != null) {
                    if (mDownView.findViewById(mFgID) == null) {
                        // no foreground view, do not allow swiping
                        mDownView = null;
                        return false;
                    }
                    if (mDownView.getTag() != null) {
                        // tagged header, do not allow swiping
                        return false;
                    }
                    // A new gesture starts closed, and any other row left open is slid shut first.
                    mIsOpen = false;
                    resetOpenedItem();
                    mDownX = motionEvent.getRawX();
                    mDownY = motionEvent.getRawY();
                    // Obtained here and recycled on UP or CANCEL.
                    mVelocityTracker = VelocityTracker.obtain();
                    mVelocityTracker.addMovement(motionEvent);
                    // Set the foreground & background views
                    mFgView = mDownView.findViewById(mFgID);
                    mBgView = mDownView.findViewById(mBgID);
                }

                // DOWN never intercepts, so taps still reach the row's own views.
                return false;
            }

            case MotionEvent.ACTION_UP: {
                if (mVelocityTracker == null) {
                    break;
                }

                if (mFgView != null) {
                    if (mBgView == null) {
                        // Get the view
                        mBgView = mDownView.findViewById(mBgID);
                    }
                    if (!mIsOpen) {
                        if (mFgView.getTag() != null) {
                            // tagged header, do not allow swiping
                            return false;
                        }
                        // Animate back the background view
                        int duration = (int)(mBgView.getAlpha() * 100);
                        // Duration scales with how visible the background still is: alpha 0.6
                        // gives (int)(0.6 * 100) = 60 ms, and alpha 0 gives 0 and skips the
                        // animation.
                        if (duration > 0) {
                            mBgView.animate().alpha(0).translationX(mBgView.getLayoutParams().width).setDuration(duration).start();
                            // Animate back the foreground view
                            mFgView.animate().translationX(0).setDuration(duration).start();
                        }
                        mPreviousView = null;
                    }
                    else {
                        // Reset opened items, as only one can be opened at the same time
                        resetOpenedItem();
                        // Remembered so that touching another row later closes this one.
                        mPreviousView = mDownView;
                        int duration = (int)((1 - mBgView.getAlpha()) * 100);
                        // Duration is the remaining fade: alpha 0.7 gives 30 ms. The foreground
                        // ends one background width to the left and the background a quarter width
                        // left of its resting place.
                        if (duration > 0) {
                            // Animating to the QUICK ACTION position
                            mBgView.animate().alpha(1).translationX(-mBgView.getLayoutParams().width * .25f).setDuration(duration).start();
                            // Animate the foreground view
                            mFgView.animate().translationX(-mBgView.getLayoutParams().width).setDuration(duration).start();
                        }
                    }
                }

                // Per-gesture state is cleared so the next DOWN starts fresh.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mDownX = 0;
                mDownY = 0;
                mDownView = null;
                mSwiping = false;
                mBgView = null;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (mVelocityTracker == null || mPaused) {
                    break;
                }
                if (mDownView == null) {
                    break;
                }

                mVelocityTracker.addMovement(motionEvent);
                // Negative means the finger moved left of where it went down.
                float deltaX = motionEvent.getRawX() - mDownX;
                // Motion to the right of the start point is ignored, leaving the views where the
                // last move put them.
                if (deltaX > 0) {
                    // Do not simulate scroll to the right
                    break;
                }
                float deltaY = motionEvent.getRawY() - mDownY;
                // A swipe starts when horizontal travel beats the slop and vertical travel is
                // under half of it: with slop 16, deltaX -20 and deltaY 8 pass (20 > 16, 8 < 10).
                // Once set, it stays true until UP or CANCEL.
                if (!mSwiping && Math.abs(deltaX) > mSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    mSwiping = true;
                }

                if (mBgView == null) {
                    mBgView = mDownView.findViewById(mBgID);
                }
                // Open the item once half of the background view is revealed
                if ((float)(mBgView.getLayoutParams().width / 2) + deltaX * 1.2f < 0) {
                    // Keep the fg in place when swiping too much
                    if ((float) mBgView.getLayoutParams().width + deltaX * 1.2f < 0) {
                        // Clamped so deltaX * 1.2 equals minus the background width W: for W =
                        // 300, deltaX becomes -250, so the foreground stops and the background is
                        // fully in place.
                        deltaX = -(float) mBgView.getLayoutParams().width / 1.2f;
                    }
                    // Reached when deltaX < -(W / 2) / 1.2, with W / 2 taken in integer math; for
                    // W = 300 that is any deltaX below -125.
                    mIsOpen = true;
                }
                else {
                    // Dragging back to the right of the threshold makes the row close on release.
                    mIsOpen = false;
                }
                if (mSwiping) {
                    // the hidden view becomes visible while swiping
                    mBgView.setVisibility(View.VISIBLE);
                    // Scroll the layout
                    mFgView.setTranslationX(deltaX);
                    // Fade in and slide the background view
                    mBgView.setAlpha(-deltaX * 1.2f / mBgView.getLayoutParams().width);
                    // The math uses the raw layout width, so the background needs an explicit
                    // pixel width. For W = 300 and deltaX = -100, alpha is 0.4 and translation is
                    // 300 - 120 = 180, so the background lines up 1.2 times faster than the
                    // foreground moves.
                    mBgView.setTranslationX(((float)mBgView.getLayoutParams().width) + deltaX * 1.2f);
                    // Returning true here makes onInterceptTouchEvent take over the gesture.
                    return true;
                }

                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (mVelocityTracker == null) {
                    break;
                }

                if (mDownView != null && mSwiping) {
                    // cancel
                    mFgView.animate().translationX(0).setDuration(ANIMATION_FAST).setListener(null);
                    // A cancelled swipe also closes any other open row and forgets which row was
                    // open.
                    resetOpenedItem();
                    mPreviousView = null;
                }

                // Same close animation as UP, with duration taken from the current alpha.
                if (mBgView != null) {
                    // Animate back the background view
                    int duration = (int)(mBgView.getAlpha() * 100);
                    if (duration > 0) {
                        mBgView.animate().alpha(0).translationX(mBgView.getLayoutParams().width).setDuration(duration).start();
                        // Animate back the foreground view
                        mFgView.animate().translationX(0).setDuration(duration).start();
                    }
                }

                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mDownX = 0;
                mDownY = 0;
                // Unlike UP, CANCEL always leaves the row treated as closed.
                mIsOpen = false;
                mDownView = null;
                mSwiping = false;
                mBgView = null;
                break;
            }
        }

        return false;
    }

    private void resetOpenedItem() {
        // Skipped when the remembered row is the one being touched, so a row is never closed by
        // its own gesture. ViewPropertyAnimator starts these animations on its own even without
        // start().
        if (mPreviousView != null && mPreviousView != mDownView) {
            // Reset the previously opened item, the foreground view
            mPreviousView.findViewById(mFgID).animate().translationX(0).setDuration(ANIMATION_FAST);
            // the background view
            mPreviousView.findViewById(mBgID).animate().alpha(0).translationX(mPreviousView.findViewById(mBgID).getLayoutParams().width).setDuration(ANIMATION_FAST);
            mPreviousView = null;
        }
    }

    /**
     * Enables or disables (pauses or resumes) watching for swipe gestures.
     *
     * @param enabled Whether or not to watch for gestures.
     */
    public void setEnabled(boolean enabled) {
        // Also called by the scroll listener set up in the constructor.
        mPaused = !enabled;
    }
}
