/*
 * On each call, passes a fixed message to EspressoIdlingResource.incrementWithMessage and leaves
 * the received disposable untouched.
 */
package us.dorvobex.purplevrs.ui.main

import io.reactivex.disposables.Disposable

import us.dorvobex.purplevrs.test.EspressoIdlingResource

private object MainViewModelShowPopLightsIfExist2 : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        EspressoIdlingResource.incrementWithMessage("request has pop lights")
    }
}
