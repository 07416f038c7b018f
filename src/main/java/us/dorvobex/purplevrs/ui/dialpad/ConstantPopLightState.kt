/*
 * Predicate on a user that ignores the user and returns the fixed state.
 */
package us.dorvobex.purplevrs.ui.dialpad

import us.dorvobex.core.database.entity.UserEntity

private class ConstantPopLightState(
    val state: Boolean,
) : (UserEntity) -> Boolean {
  override fun invoke(it: UserEntity) = state
}
