/*
 * Removes the given users by handing the whole list to the user repository in one call. It returns
 * the repository's Completable unchanged and adds no filtering, empty-list check or scheduling.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity

class RemoveUserUseCase @Inject constructor(
    private val userRepository: IUserRepository
) {
    fun execute(users: List<UserEntity>): Completable {
        return userRepository.removeUser(users)
    }

    companion object {
        const val TAG = "RemoveUserUseCase"
    }
}
