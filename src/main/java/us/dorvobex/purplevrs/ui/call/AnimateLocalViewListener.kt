/*
 * Runs the optional end action when an animation stops, whether it ends normally or is cancelled;
 * start and repeat events do nothing.
 */
package us.dorvobex.purplevrs.ui.call

import android.animation.Animator

internal class AnimateLocalViewListener(
    val endAction: Runnable?
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        endAction?.run()
    }

    override fun onAnimationCancel(animation: Animator) {
        endAction?.run()
    }

    override fun onAnimationStart(animation: Animator) {}
}
