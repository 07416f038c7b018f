/*
 * Deletes one call-history record both locally and on the server in a single Rx chain. The stored
 * record is looked up by server ID and mapped, then removed from the repository. Next, a delete
 * request is built from the current user's guid and the item's server ID and sent as JSON. If any
 * step fails, the chain ends with that error, and later steps, including the network call, do not
 * run.
 */
package us.dorvobex.purplevrs.usecase.callHistory

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.ClearCallHistoryIDRequest
import us.dorvobex.purplevrs.mapper.CallHistoryMapper

class RemoveCallHistoryRecordUseCase(
  val userRepository: IUserRepository,
  val networkManager: INetworkManager,
  val gson: Gson,
  val callHistoryRepository: ICallHistoryRepository,
) {

  fun execute(callHistoryRecordServerId: Long): Completable {
    return callHistoryRepository.getCallHistoryRecordByServerID(callHistoryRecordServerId)
      .map { CallHistoryMapper().map(it) }
      .flatMap { callHistoryItem ->
        callHistoryRepository.removeCallHistoryRecordByServerID(callHistoryRecordServerId)
          .map { callHistoryItem }
      }
      .flatMap { callHistoryItem->
        userRepository.getCurrentUser()
          .map { user ->
            ClearCallHistoryIDRequest().also {
              it.guid = user.guid
              // callId is the mapped item's server ID as text, so 42L becomes "42".
              it.callId = callHistoryItem.serverId.toString() }
          }
      }
      .flatMap { request ->
        Single.fromObservable(
          networkManager.callHistoryApi.deleteCallHistoryID(gson.toJson(request))
        )
      }
      .flatMapCompletable { Completable.complete() }
  }
}
