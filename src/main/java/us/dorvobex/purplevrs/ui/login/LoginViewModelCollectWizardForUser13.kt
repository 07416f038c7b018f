/*
 * Bundles four values, one Int and three Booleans, into a single Array<Any> so they travel
 * together as one result.
 */
package us.dorvobex.purplevrs.ui.login

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

internal object LoginViewModelCollectWizardForUser13 : Lambda<Array<Any>>(4),
    Function4<Int, Boolean, Boolean, Boolean, Array<Any>> {
    override fun invoke(
        isEmergencyLocationSending: Int,
        featureConfig: Boolean,
        dlrAvailabilityStatus: Boolean,
        permissionState: Boolean
    ): Array<Any> {
        // Order is kept: the Int sits at index 0 and the Booleans at 1 to 3, all boxed as Any.
        return arrayOf(isEmergencyLocationSending, featureConfig, dlrAvailabilityStatus, permissionState)
    }
}
