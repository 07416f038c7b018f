/*
 * Decides whether a phone number passes an ITRS lookup and is not already in the user's call
 * group, emitting a Boolean. The lookup response becomes true or false, then the call group is
 * fetched, and a matching dial string forces false. Errors from the lookup request and from the
 * call-group fetch fall back to a value instead of failing the stream.
 */
package us.dorvobex.purplevrs.usecase

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.ITRSLookupRequest
import us.dorvobex.core.network.model.response.NumberLookupResponse
import us.dorvobex.core.util.Logger
import us.dorvobex.core.util.NumberUtil

class ITRSLookupUseCase(
    private val networkManager: INetworkManager,
    private val gson: Gson) : UseCase<String, Boolean>() {


    override fun create(input: String) : Observable<Boolean> {

        val itrsLookupRequest = ITRSLookupRequest().also { it.phoneNumber = input }

        return networkManager.itrsApi.itrsLookup(gson.toJson(itrsLookupRequest))
                .doOnError{ it.printStackTrace() }
                .onErrorReturn {
                    NumberLookupResponse().also { response -> response.isError = true }
                }
                .let { Single.fromObservable(it) }
                .map { !it.isError }
                .doOnSuccess { Logger.d(TAG, "itrsLookup($input) return: $it") }
                .flatMap { temp ->
                    networkManager.callHistoryApi.getCallGroup().firstOrError()
                            .map { response ->
                                val unformattedNumber = NumberUtil.unformatNumber(input)
                                response.callGroup.forEach {
                                    if (unformattedNumber == it.dialString) {
                                        Logger.d(TAG, "CallGroup contains($input)")
                                        return@map false
                                    }
                                }
                                temp
                            }.onErrorReturnItem(temp)
                }.toObservable()

    }

    companion object {
        const val TAG = "BuildReservationStringUseCase"
    }
}
