/*
 * Reloads the user list on the io scheduler and pairs the first list it gets with the result list
 * held by this instance.
 */
package us.dorvobex.purplevrs.ui

import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.database.entity.UserEntity

internal class ActiveUsersRetry(
    private val app: PhoenixApp,
    private val results: List<Result<UserEntity>>
) : (List<Result<UserEntity>>) -> SingleSource<out Pair<List<Result<UserEntity>>, List<UserEntity>>>
{
    /**
     * firstOrError keeps only the first emitted list, and the Single fails if the source completes
     * without one.
     */
    override fun invoke(resultList: List<Result<UserEntity>>):
        SingleSource<out Pair<List<Result<UserEntity>>, List<UserEntity>>> =
        app.getUsersListUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .firstOrError()
            .map(SelectedUsersWithResults(results))
}
