/*
 * Loads the user with the given id from the user repository and converts the repository's result
 * into an Observable for the UseCase base type.
 */
package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Observable

import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.UseCase

class GetCurrentUserByIDUseCase(private val userRepository: IUserRepository) :
    UseCase<Long, UserEntity>() {

    override fun create(input: Long): Observable<UserEntity> {
        return userRepository.getUser(input).toObservable()
    }
}
