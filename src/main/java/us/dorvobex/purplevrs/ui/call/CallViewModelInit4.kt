/*
 * Logs each RxJava Notification of AppStateHolder.State at info level under tag "Call.VM", whether
 * it carries a value, an error or completion.
 */
package us.dorvobex.purplevrs.ui.call

import io.reactivex.Notification

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.common.AppStateHolder

internal object CallViewModelInit4 : kotlin.jvm.functions.Function1<Notification<AppStateHolder.State>, Unit> {
    override fun invoke(notification: Notification<AppStateHolder.State>) {
        Logger.i("Call.VM", "appStateHolder state: $notification")
    }
}
