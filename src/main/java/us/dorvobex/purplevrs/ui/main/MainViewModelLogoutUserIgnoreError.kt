/*
 * Error callback for user logout that drops any throwable, null included, without logging it.
 */
package us.dorvobex.purplevrs.ui.main

internal object MainViewModelLogoutUserIgnoreError : (Throwable?) -> Unit {
    override fun invoke(model: Throwable?){
        // NO-OP
    }
}
