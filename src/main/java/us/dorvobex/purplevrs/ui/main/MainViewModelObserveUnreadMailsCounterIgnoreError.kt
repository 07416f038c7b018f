/*
 * Error callback for unread-mail counter observation that drops any throwable, null included,
 * without logging it.
 */
package us.dorvobex.purplevrs.ui.main

internal object MainViewModelObserveUnreadMailsCounterIgnoreError : (Throwable?) -> Unit {
    override fun invoke(model: Throwable?) {
        // NO-OP
    }
}
