/*
 * Maps a Long emission onto a blocked-numbers resync for the captured user. The Long value is
 * discarded, so every emission starts the same sync use case.
 */
package us.dorvobex.purplevrs.ui.editcontact

import io.reactivex.ObservableSource
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.blockedNumbers.SyncBlockedNumbersUseCase

private class ChangeBlockSyncFromLong(
        private val viewModel: AddEditContactViewModel,
        private val user: UserEntity
) : (Long) -> ObservableSource<out SyncBlockedNumbersUseCase.Result> {
    override fun invoke(k: Long): ObservableSource<out SyncBlockedNumbersUseCase.Result> =
            viewModel.syncBlockedNumbersUseCase.execute(user)
}
