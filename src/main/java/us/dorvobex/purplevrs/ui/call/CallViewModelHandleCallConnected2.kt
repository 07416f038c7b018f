/*
 * Returns the given Long plus one, so 0 becomes 1 and 41 becomes 42.
 */
package us.dorvobex.purplevrs.ui.call

internal object CallViewModelHandleCallConnected2 : kotlin.jvm.functions.Function1<Long, Long> {
    override fun invoke(it: Long): Long {
        return it + 1
    }
}
