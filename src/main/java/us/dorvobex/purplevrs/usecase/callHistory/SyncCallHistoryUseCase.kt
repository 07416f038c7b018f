/*
 * Downloads a user's call history and replaces the stored history with it, sorted newest first by
 * startDateUTC. Only the API stream's first emission is used, so an empty stream fails. Every
 * failure becomes a Result with ERROR status, so the Observable emits one item instead of an
 * error.
 */
package us.dorvobex.purplevrs.usecase.callHistory

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.CallHistoryEntityMapper
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.CallHistoryRequest

class SyncCallHistoryUseCase @Inject constructor(
  private val networkManager: INetworkManager,
  private val callHistoryRepository: ICallHistoryRepository,
  private val gson: Gson
) {

  /**
   * Outcome of one sync; error is set only on the ERROR path.
   */
  data class Result(
    val status: Status,
    val error: Throwable? = null
  ) {
    enum class Status {
      SUCCESS,
      ERROR
    }
  }

  fun execute(
    input: UserEntity
  ): Observable<Result> = Single.defer {
    // The JSON is built at subscribe time, so a serialization failure also ends up as an ERROR
    // result.
    Single.fromCallable {
      gson.toJson(CallHistoryRequest().also {
        it.guid = input.guid
      })
    }
  }
    .flatMap { request -> networkManager.callHistoryApi.getCallHistory(request).firstOrError() }
    .map { callHistory ->
      CallHistoryEntityMapper(input.id)
        .map(callHistory.calls.toList())
    }
    .map { newList -> newList.sortedByDescending { it.startDateUTC } }
    .flatMap { newList ->
      callHistoryRepository.replaceCallHistory(input.id, newList.toMutableList())
    }
    .map {
      // Emitted only after replaceCallHistory succeeds; its returned value is discarded.
      Result(status = Result.Status.SUCCESS)
    }
    .onErrorReturn { err ->
      Result(
        status = Result.Status.ERROR,
        error = err
      )
    }
    .toObservable()
}
