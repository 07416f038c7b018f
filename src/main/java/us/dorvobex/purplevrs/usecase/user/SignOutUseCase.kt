/*
 * Signs out the given users. Remembered users are kept but marked inactive and deleted, with their
 * guid cleared, and all other users are removed outright. The call completes at once when no users
 * are given.
 */
package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity

class SignOutUseCase @Inject constructor(

  val userRepository: IUserRepository

) {

  fun execute(vararg users: UserEntity): Completable {

    return if (users.isEmpty()) {
      Completable.complete()
    } else {
      Observable.fromIterable(users.toList()).flatMapSingle { user ->
        if (user.rememberMe) {
          user.guid = null
          user.isActive = false
          user.isDeleted = true
          userRepository.updateUser(user).toSingleDefault(user)
        } else {
          userRepository.removeUser(user).toSingleDefault(user)
        }
      }.toList().ignoreElement()
    }

  }

}
