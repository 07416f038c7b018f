/*
 * Decides whether to select another active user after a step ends with a success or failure
 * Result, and always emits the stored result list.
 */
package us.dorvobex.purplevrs.ui

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import us.dorvobex.core.database.entity.UserEntity

internal class RetryNextActiveUser(
    private val results: List<Result<UserEntity>>,
    private val app: PhoenixApp
) : (Result<Any?>) -> SingleSource<out List<Result<UserEntity>>>
{
    override fun invoke(result: Result<Any?>): SingleSource<out List<Result<UserEntity>>>
    {
        // If no stored result failed, there is nothing to retry, so the list is returned whatever
        // this step's outcome.
        if (!results.any { it.isFailure })
            return Single.just(results)
        // Only a failed step together with an earlier failure calls selectNextActiveUser; its
        // value is logged and then replaced by the same list.
        if (result.isFailure)
        {
            return app.selectNextActiveUser()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess(LogSelectedUser)
                .map(SelectedResultsProvider(results))
        }
        else
            return Single.just(results)
    }
}
