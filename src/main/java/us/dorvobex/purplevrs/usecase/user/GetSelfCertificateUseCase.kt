/*
 * Requests the agreements from the common API for English and the built-in company name, and
 * returns only their selfCertification text as a Single.
 */
package us.dorvobex.purplevrs.usecase.user

import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.request.GetAgreementsRequest
import us.dorvobex.purplevrs.BuildConfig

class GetSelfCertificateUseCase(

  val networkManager: INetworkManager,
  val gson: Gson

) {

    fun execute(): Single<String> {

      val request = GetAgreementsRequest(
        "EN",
        BuildConfig.company_name
      )

      // The request is serialized and the API call is built only at subscription, so each
      // subscriber issues its own call.
      return Single.defer {

        val requestJson = gson.toJson(request)

        Single.fromObservable(
          networkManager.commonApi.getAgreements(
            requestJson
          )
        )
      }.map { response -> response.selfCertification }
    }

}
