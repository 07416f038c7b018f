/*
 * Downloads a certificate from any absolute URL as a raw, unconverted response body.
 */
package us.dorvobex.core.network.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface CertificateApi {
    @GET
    fun downloadCertFile(@Url fileUrl: String): Single<ResponseBody>
}
