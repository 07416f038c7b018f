/*
 * Builds the starting call State for a user: each option comes from callInfo.callOptions when set,
 * else from the user's settings, with "English" or an empty string as the last resort for the
 * language and VCO fields.
 */
package us.dorvobex.purplevrs.ui.call

import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.model.CallInfo

internal class InitCallUserStateMapper(
  private val callInfo: CallInfo,
  private val viewModel: CallViewModel,
  private val localState: CallViewModel.State,
) : (UserEntity) -> Pair<UserEntity, CallViewModel.State> {
  override fun invoke(user: UserEntity) = Pair(
    first = user,
    second = localState.copy(
      viLanguage = callInfo.callOptions?.viLanguage ?: user.userSettings!!.viLanguage ?: "English",
      vcoNumber = callInfo.callOptions?.vcoNumber ?: user.userSettings!!.vcoNumber ?: "",
      vcoExt = callInfo.callOptions?.vcoExt ?: user.userSettings!!.vcoExt ?: "",
      vcoType = callInfo.callOptions?.vcoType ?: user.userSettings!!.vcoType,
      specialInstructions = callInfo.callOptions?.specialInstructions
        ?: viewModel.getSettingsRepository().getSpecialInstructions().blockingGet(),
      isAnnounceRelay = callInfo.callOptions?.isAnnounceRelay ?: user.userSettings!!.announceVRS,
    ),
  )
}
