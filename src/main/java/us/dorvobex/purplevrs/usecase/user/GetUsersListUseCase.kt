/*
 * Passes on each users list the repository emits, converted into the Observable that SimpleUseCase
 * expects.
 */
package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Observable
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.SimpleUseCase

class GetUsersListUseCase(

  private val userRepository: IUserRepository

) : SimpleUseCase<List<UserEntity>>() {

  override fun create(): Observable<List<UserEntity>> {
    return userRepository.getUsersList().toObservable()
  }

}
