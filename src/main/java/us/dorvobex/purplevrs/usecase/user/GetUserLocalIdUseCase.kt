/*
 * Finds the local id for a server user id in the first emitted users list, or returns -1 if no
 * user matches.
 */
package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository

class GetUserLocalIdUseCase(

  val userRepository: IUserRepository

) {

  fun execute(userServerId: Long): Single<Long> {
    return userRepository.getUsersList().firstOrError()
      .map {
        for ((localId, id) in it) {
          if (id == userServerId) {
            return@map localId
          }
        }
        -1L
      }
  }

}
