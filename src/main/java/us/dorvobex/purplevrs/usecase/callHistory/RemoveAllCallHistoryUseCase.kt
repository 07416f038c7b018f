/*
 * Deletes all of the current user's call history on the server and then clears the local copy. The
 * user's guid is put in a CallHistoryRequest, sent as JSON to the delete endpoint, and each
 * emission of that call triggers a local clean. If the server call fails or emits nothing, local
 * history is left untouched.
 */
package us.dorvobex.purplevrs.usecase.callHistory

import com.google.gson.Gson
import io.reactivex.Completable
import us.dorvobex.core.api.ICallHistoryRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.CallHistoryRequest

class RemoveAllCallHistoryUseCase(val userRepository: IUserRepository,
                                  val networkManager: INetworkManager,
                                  val gson: Gson,
                                  val callHistoryRepository: ICallHistoryRepository) {

    fun execute(): Completable {
        return userRepository.getCurrentUser()
                .map { user ->
                    val callHistoryRequest = CallHistoryRequest()
                    // The guid is the only field set on the request, so the server picks whose
                    // history to delete from it alone.
                    callHistoryRequest.guid = user.guid
                    return@map callHistoryRequest
                }
                .flatMapObservable {
                    // Each item this observable emits starts one local clean, and an error here
                    // ends the Completable before any local data is removed.
                    networkManager.callHistoryApi.deleteCallHistory(gson.toJson(it))
                }
                .flatMapCompletable {
                    // after the server deletion, clear the local history of the current user
                    Completable.fromSingle(userRepository.getCurrentUser()
                        .flatMap { user ->
                            callHistoryRepository.cleanCallHistory(user.id)
                        })
                }
    }

}
