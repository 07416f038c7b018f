/*
 * Fetches the current user from the user repository and converts the result into an Observable for
 * the SimpleUseCase base type, which takes no input.
 */
package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Observable

import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.SimpleUseCase

class GetCurrentUserUseCase(private val userRepository: IUserRepository) :
    SimpleUseCase<UserEntity>() {

    override fun create(): Observable<UserEntity> {
        return userRepository.getCurrentUser().toObservable()
    }
}
