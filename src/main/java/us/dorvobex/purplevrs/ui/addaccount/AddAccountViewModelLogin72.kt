/*
 * Sets the analytics user id to the user's component16 value, then records the pop lights feature
 * state as a user property.
 */
package us.dorvobex.purplevrs.ui.addaccount

import us.dorvobex.core.database.entity.UserEntity

internal class AddAccountViewModelLogin72(private val viewModel: AddAccountViewModel) :
    (UserEntity) -> Unit {
    override fun invoke(user: UserEntity) {
        val userId = user.component16()
        viewModel.analyticsLogger.setUserId(userId)

        // blockingGet waits on the calling thread for the first state; if the stream ends without
        // one, firstOrError fails with NoSuchElementException.
        val isPopLightsFeatureOn = viewModel.getPopLightsFeatureStateUseCase.execute().firstOrError().blockingGet()
        viewModel.analyticsLogger.setUserProperty("pop_light_feature_state", if (isPopLightsFeatureOn) "enabled" else "disabled")
    }
}
