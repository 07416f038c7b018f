/*
 * Returns the given Long plus one, so 0 becomes 1 and 9 becomes 10.
 */
package us.dorvobex.purplevrs.ui.call

internal object CallViewModelHandleCallProceeding1 : kotlin.jvm.functions.Function1<Long, Long> {
    override fun invoke(it: Long): Long {
        return it + 1
    }
}
