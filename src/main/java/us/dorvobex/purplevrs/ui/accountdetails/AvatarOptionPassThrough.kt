/*
 * Identity function on Booleans; used as a filter predicate, it keeps only true values.
 */
package us.dorvobex.purplevrs.ui.accountdetails

internal object AvatarOptionPassThrough : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = it
}
