/*
 * No-op error callback: any throwable is absorbed and the call state is left as it was.
 */
package us.dorvobex.purplevrs.ui.call

/**
 * Swallows the lookup error, so callerPartyName keeps its previous value.
 */
internal object CallViewModelCallerPartyNameErrorIgnored : kotlin.jvm.functions.Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
