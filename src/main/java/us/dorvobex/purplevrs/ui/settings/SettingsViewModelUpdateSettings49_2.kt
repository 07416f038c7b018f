/*
 * Yields true only when featureState is true and it is not the case that dlrEnrolmentState is 1
 * while locationPermission is 0.
 */
package us.dorvobex.purplevrs.ui.settings

internal object SettingsViewModelUpdateSettings49_2 : (Boolean, Int, Int) -> Boolean {
    override fun invoke(
        featureState: Boolean,
        dlrEnrolmentState: Int,
        locationPermission: Int
    ) =
        featureState && !(dlrEnrolmentState == 1 && locationPermission == 0)

}
