/*
 * Blocks a phone number on the server and then records it in the local contact store, reporting
 * the outcome as a Result value instead of a stream error. The request body is JSON built from a
 * map. The local row is added only after the network call emits, and a failure at any step becomes
 * an ERROR result that carries the throwable.
 */
package us.dorvobex.purplevrs.usecase.blockedNumbers

import com.google.gson.Gson
import io.reactivex.Observable
import us.dorvobex.core.api.IContactRepository
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.usecase.UseCase

class BlockNumberUseCase(private val networkManager: INetworkManager,
                         private val contactRepository: IContactRepository,
                         private val gson : Gson): UseCase<BlockNumberUseCase.Params, BlockNumberUseCase.Result>() {

    data class Params(val number: String, val user: UserEntity)
    data class Result(val status: Status, val error: Throwable? = null) {
        enum class Status {
            SUCCESS,
            ERROR
        }
    }

    override fun create(input: Params): Observable<Result> {
        val params : HashMap<String,Any?> = hashMapOf()
        val formattedNumber = NumberUtil.unformatNumber(input.number)
        params["guid"] = input.user.guid
        // The same unformatted number goes to the server and into the local entity, so both copies
        // match.
        params["PhoneNumber"] = formattedNumber

        return networkManager.blockNumberApi
                .blockNumber(gson.toJson(params))
                .firstOrError()
                .flatMap {
                    return@flatMap contactRepository
                            .addBlockedNumber(BlockedNumberEntity(0,input.user.id, formattedNumber))
                }
                .map {
                    Result(Result.Status.SUCCESS)
                }
                .onErrorReturn { err -> Result(Result.Status.ERROR, err) }
                .toObservable()
    }

}
