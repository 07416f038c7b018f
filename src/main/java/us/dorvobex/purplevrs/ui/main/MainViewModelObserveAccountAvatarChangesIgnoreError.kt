/*
 * Error callback for avatar-change observation that drops any throwable, null included, without
 * logging it.
 */
package us.dorvobex.purplevrs.ui.main

internal object MainViewModelObserveAccountAvatarChangesIgnoreError : (Throwable?) -> Unit {
    override fun invoke(model: Throwable?) {
        // NO-OP
    }
}
