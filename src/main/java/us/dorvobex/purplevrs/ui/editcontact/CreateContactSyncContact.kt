/*
 * After a contact is created, runs the view model's contact sync for the user and then re-emits
 * the captured creation result, so downstream code still receives that result once the sync
 * completes. If the sync fails, the Single fails instead.
 */
package us.dorvobex.purplevrs.ui.editcontact

import io.reactivex.Single
import io.reactivex.SingleSource
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.contacts.CreateContactUseCase

private class CreateContactSyncContact(
        private val viewModel: AddEditContactViewModel, private val result: CreateContactUseCase.State.Result
) : (UserEntity) -> SingleSource<out CreateContactUseCase.State.Result> {
    override fun invoke(user: UserEntity): Single<CreateContactUseCase.State.Result> =
            viewModel.syncContactsUseCase.execute(user).toSingleDefault(result)
}
