/*
 * Emits the remembered users once, sorted by insertDate in ascending order. A repository failure
 * yields an empty list instead of an error.
 */
package us.dorvobex.purplevrs.usecase.user

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.purplevrs.usecase.SimpleUseCase

class GetRememberedUsersUseCase @Inject constructor(
  private val userRepository: IUserRepository
) : SimpleUseCase<List<UserEntity>>() {

  override fun create(): Observable<List<UserEntity>> {
    // The repository is called on each subscription, not when create() runs.
    return Single.defer {
      userRepository.getRememberedUsers()
    }
    .onErrorReturnItem(emptyList())
    .map { list -> list
        .sortedBy { it.insertDate }
    }
    .toObservable()
  }

}
