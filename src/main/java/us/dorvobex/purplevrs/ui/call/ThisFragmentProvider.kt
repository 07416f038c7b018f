/*
 * Always returns the fragment it was built with.
 */
package us.dorvobex.purplevrs.ui.call

import androidx.fragment.app.Fragment

class ThisFragmentProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
