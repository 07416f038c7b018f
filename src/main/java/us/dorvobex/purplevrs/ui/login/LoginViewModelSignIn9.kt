/*
 * Callback that receives a Disposable, ignores it, and raises the test idling-resource count
 * tagged with the message "switch Labs Mode state".
 */
package us.dorvobex.purplevrs.ui.login

import io.reactivex.disposables.Disposable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import us.dorvobex.purplevrs.test.EspressoIdlingResource

internal object LoginViewModelSignIn9 : Lambda<Unit>(1), Function1<Disposable?, Unit> {
    override fun invoke(disposable: Disposable?) {
        EspressoIdlingResource.incrementWithMessage("switch Labs Mode state")
    }
}
