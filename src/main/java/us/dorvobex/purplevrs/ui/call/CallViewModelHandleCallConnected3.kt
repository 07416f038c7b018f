/*
 * Multiplies the given Long by 1000, so 5 becomes 5000 and 0 stays 0.
 */
package us.dorvobex.purplevrs.ui.call

internal object CallViewModelHandleCallConnected3 : kotlin.jvm.functions.Function1<Long, Long> {
    override fun invoke(it: Long): Long {
        return 1000 * it
    }
}
