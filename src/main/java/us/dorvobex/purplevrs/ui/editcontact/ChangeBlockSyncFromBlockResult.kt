/*
 * Chains a block operation into a resync of blocked numbers. The block result is ignored, and the
 * view model's sync use case runs for the captured user, so any block emission triggers the same
 * sync.
 */
package us.dorvobex.purplevrs.ui.editcontact

import io.reactivex.ObservableSource
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase
import us.dorvobex.purplevrs.usecase.blockedNumbers.SyncBlockedNumbersUseCase

private class ChangeBlockSyncFromBlockResult(
        private val viewModel: AddEditContactViewModel,
        private val user: UserEntity
) : (BlockNumberUseCase.Result) -> ObservableSource<out SyncBlockedNumbersUseCase.Result> {
    override fun invoke(result: BlockNumberUseCase.Result): ObservableSource<out SyncBlockedNumbersUseCase.Result> =
            viewModel.syncBlockedNumbersUseCase.execute(user)
}
