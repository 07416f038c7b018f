/*
 * Error callback for init that drops any throwable, null included, without logging it.
 */
package us.dorvobex.purplevrs.ui.main

internal object MainViewModelInitIgnoreError : (Throwable?) -> Unit {
    override fun invoke(model: Throwable?){
        // NO-OP
    }
}
