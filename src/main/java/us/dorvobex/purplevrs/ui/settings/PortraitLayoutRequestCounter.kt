/*
 * Raises the Espresso idling resource count with a fixed message on each call; the Disposable
 * passed in is not used.
 */
package us.dorvobex.purplevrs.ui.settings

import io.reactivex.disposables.Disposable

import us.dorvobex.purplevrs.test.EspressoIdlingResource

object PortraitLayoutRequestCounter : (Disposable) -> Unit {

    override fun invoke(ignored: Disposable) {
        EspressoIdlingResource.incrementWithMessage("request has pop lights")
    }
}
