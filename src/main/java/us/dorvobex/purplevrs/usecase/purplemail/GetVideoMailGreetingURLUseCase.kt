/*
 * Looks up the video-mail greeting path for a user. It sends the user's GUID and the "MP4" format
 * as a JSON request for mailbox properties, then emits that path as a single-item stream.
 */
package us.dorvobex.purplevrs.usecase.purplemail

import com.google.gson.Gson

import io.reactivex.Observable

import javax.inject.Inject

import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.GetPMRequest
import us.dorvobex.purplevrs.usecase.UseCase

class GetVideoMailGreetingURLUseCase @Inject constructor(private val networkManager: INetworkManager, private val gson: Gson) : UseCase<GetVideoMailGreetingURLUseCase.Params, String>() {

    override fun create(input: Params): Observable<String> {
        val request = gson.toJson(GetPMRequest(input.userGuid, "MP4"))

        // Only the first response is used. A null or empty welcomeMessagePath is turned into an
        // IllegalStateException error, so the non-null assertion in map only ever sees a filled
        // value.
        return networkManager.purpleMailApi
                .getMailboxProperties(request)
                .firstOrError()
                .doOnSuccess { response -> if (response.welcomeMessagePath.isNullOrEmpty()) throw IllegalStateException("welcomeMessagePath is null") }
                .map { response -> response.welcomeMessagePath!! }
                .toObservable()
    }

    data class Params(val userGuid: String)
}
