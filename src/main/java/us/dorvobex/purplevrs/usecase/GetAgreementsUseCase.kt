/*
 * Requests the agreements from the common API, always asking for English and naming the company
 * from the build configuration, and emits the network layer's response.
 */
package us.dorvobex.purplevrs.usecase

import com.google.gson.Gson

import io.reactivex.Observable

import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.GetAgreementsRequest
import us.dorvobex.core.network.model.response.GetAgreementsResponse
import us.dorvobex.purplevrs.BuildConfig

/**
 * An use case to fetch the company's agreements in English from the common API.
 */
class GetAgreementsUseCase(
    private val gson: Gson,
    private val networkManager: INetworkManager
) : SimpleUseCase<GetAgreementsResponse>() {

    override fun create(): Observable<GetAgreementsResponse> {
        val params = GetAgreementsRequest(
            languagePref = "EN",
            companyName = BuildConfig.company_name
        )
        // The request object is sent to the API as a JSON string built by Gson, not as a typed
        // body.
        return networkManager.commonApi.getAgreements(gson.toJson(params))
    }
}
