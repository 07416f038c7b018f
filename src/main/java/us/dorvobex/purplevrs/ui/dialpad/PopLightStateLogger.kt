/*
 * Records a pop light switch for a user: logs an analytics event with the new state and the user's
 * typed username, then sets a user property to the same enabled or disabled value.
 */
package us.dorvobex.purplevrs.ui.dialpad

import android.os.Bundle

import us.dorvobex.core.database.entity.UserEntity

private class PopLightStateLogger(
    val state: Boolean,
    val viewModel: DialPadViewModel,
) : (UserEntity) -> Unit {
  override fun invoke(entity: UserEntity) {
    val bundle = Bundle()
    bundle.putString("pop_light_feature_state", if (state) "enabled" else "disabled")
    bundle.putString("user_name", entity.userTypedUsername)
    viewModel.analyticsLogger.logEvent("switch_pop_light_feature_state", bundle)
    viewModel.analyticsLogger.setUserProperty(
        "pop_light_feature_state",
        if (state) "enabled" else "disabled",
    )
  }
}
