/*
 * Takes a Throwable and ignores it, with no logging and no rethrow.
 */
package us.dorvobex.purplevrs.ui.call

internal object CallViewModelChangeLocalVideoPosition4 : kotlin.jvm.functions.Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
    }
}
