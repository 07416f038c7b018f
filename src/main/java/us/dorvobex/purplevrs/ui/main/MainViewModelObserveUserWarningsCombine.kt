/*
 * Combines three values into a warning flag: false whenever featureState is false, otherwise true
 * unless both of the two integer conditions below hold.
 */
package us.dorvobex.purplevrs.ui.main

internal object MainViewModelObserveUserWarningsCombine : (Boolean, Int, Int) -> Boolean {
    override fun invoke(featureState: Boolean, dlrEnrolmentState: Int, locationPermission: Int): Boolean {
        return if (featureState) {
            // For example, (true, 1, 0) gives false while (true, 1, 2) and (true, 0, 0) give true.
            if (dlrEnrolmentState == 1 && locationPermission == 0) {
                false
            } else {
                true
            }

        } else {
            false
        }
    }
}
