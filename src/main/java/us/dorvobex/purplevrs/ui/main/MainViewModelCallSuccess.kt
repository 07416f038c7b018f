/*
 * Handles a successful call lookup: logs the stored number, then passes the received CallInfo to
 * the owning MainViewModel's call method.
 */
package us.dorvobex.purplevrs.ui.main

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.model.CallInfo

internal class MainViewModelCallSuccess(number: String, model: MainViewModel) : (CallInfo) -> Unit {

    private val number = number
    private val model = model

    override fun invoke(model: CallInfo) {
        Logger.i("Main.VM", "call() number: $number")
        // this.model is the view model field, because the parameter named model shadows it.
        this.model.call(model)
    }
}
