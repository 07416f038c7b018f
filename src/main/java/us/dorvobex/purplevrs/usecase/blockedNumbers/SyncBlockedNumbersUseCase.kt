/*
 * Replaces a user's stored blocked numbers with the list fetched from the server, and reports the
 * outcome as a Result rather than as a stream error. The user's guid goes out as a JSON request,
 * the reply is mapped to entities tied to the user's id, the old entries are cleared and the new
 * ones are added.
 */
package us.dorvobex.purplevrs.usecase.blockedNumbers

import com.google.gson.Gson

import io.reactivex.Observable

import javax.inject.Inject

import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.BlockedNumberEntityMapper
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.GUIDRequest
import us.dorvobex.purplevrs.usecase.UseCase

class SyncBlockedNumbersUseCase @Inject constructor(
    private val networkManager: INetworkManager,
    private val contactRepository: IContactRepository,
    private val gson: Gson
) : UseCase<UserEntity, SyncBlockedNumbersUseCase.Result>() {

    /**
     * The error is filled only for ERROR; a success carries null.
     */
    data class Result(val status: Status, val error: Throwable? = null) {

        enum class Status {
            SUCCESS,
            ERROR
        }
    }

    override fun create(input: UserEntity): Observable<Result> {
        val api = networkManager.blockNumberApi
        // Only the first response is used, and an empty source ends as ERROR. A null phoneNumbers
        // list becomes empty, so the stored list is still cleared.
        return api.getBlockedNumbers(gson.toJson(GUIDRequest(input.guid)))
            .firstOrError()
            .map { it.phoneNumbers ?: ArrayList() }
            .map { BlockedNumberEntityMapper(input.id).map(it) }
            .flatMap {
                // The removal's own value is dropped so the mapped entities pass on, and adding
                // waits until removal completes.
                contactRepository.removeAllBlockedNumbers(input.id).map { _ ->
                    it
                }
            }
            .flatMap {
                contactRepository.addBlockedNumber(it.toMutableList())
            }
            .map { Result(Result.Status.SUCCESS) }
            .onErrorReturn { Result(Result.Status.ERROR, it) }
            .toObservable()
    }
}
