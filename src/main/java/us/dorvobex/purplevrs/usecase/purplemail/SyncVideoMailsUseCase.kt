/*
 * Downloads the user's video mails and replaces the stored ones with them. execute serializes a
 * GetPMRequest built from the user's guid and "MP4" to JSON and sends it through the mail API. It
 * then maps the returned messages to entities tagged with the user's id and swaps them into the
 * repository for that id. Any failure becomes an ERROR Result instead of an error signal.
 */
package us.dorvobex.purplevrs.usecase.purplemail

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.api.IPurpleMailRepository
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.mapper.PurpleMailEntityMapper
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.GetPMRequest

/**
 * Load PMs from backend and save to database
 */
class SyncVideoMailsUseCase @Inject constructor(
        private val networkManager: INetworkManager,
        private val purpleMailRepository: IPurpleMailRepository,
        private val gson: Gson
) {
    fun execute(input: UserEntity): Observable<Result> {
        val getPMRequest = GetPMRequest(input.guid, "MP4")

        val requestJson: String = gson.toJson(getPMRequest)

        // Single.fromObservable expects exactly one emission, so an empty or multi-item response
        // becomes an error, which onErrorReturn reports as ERROR.
        return Single.fromObservable(networkManager
                .purpleMailApi
                .getMessages(requestJson))
                .map {netGetPM -> PurpleMailEntityMapper(input.id).map(netGetPM.messages)
                }
                .subscribeOn(Schedulers.io())
                .flatMap { videoMails -> purpleMailRepository.replaceAllWith(input.id, videoMails.toMutableList()) }
                .map { Result(Result.Status.SUCCESS) }
                .onErrorReturn { err ->  Result(status = Result.Status.ERROR, error =  err) }
                .toObservable()
    }

    data class Result(val status: Status, val error:Throwable? = null) {
        enum class Status { SUCCESS, ERROR}
    }
}
