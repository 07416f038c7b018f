/*
 * Holds the fixed addresses and codes for each backend environment (prod, staging, test, dev,
 * training), grouped by kind of service with one entry per environment. It also holds a helper
 * that sends any of these URLs to a single override server named by a system property.
 * NetworkManagerImpl passes both the environment's base address and the Google Places address
 * through serverUrl before handing them to Retrofit.
 */
package us.dorvobex.core.network

import okhttp3.HttpUrl.Companion.toHttpUrl

object NetworkConstants {
    /**
     * Each environment has a two-element code array; nothing in this object reads or interprets
     * them.
     */
    val PROD_CODE: Array<String> = arrayOf("0000", "0400")
    val STAGING_CODE: Array<String> = arrayOf("0001", "0300")
    val TEST_CODE: Array<String> = arrayOf("0003", "0200")
    val DEV_CODE: Array<String> = arrayOf("0002", "0100")
    val TRAINING_CODE: Array<String> = arrayOf("0004", "0500")

    const val TRAINING_NAME = "training"
    const val PROD_NAME = "prod"
    const val STAGING_NAME = "staging"
    const val DEV_NAME = "dev"
    const val TEST_NAME = "test"

    /**
     * Each environment has two web-service hosts, a plain one and an "-ng" one; this object does
     * not choose between them.
     */
    const val DEV_BASE_URL = "https://websvc.dev.service.example"
    const val DEV_2_BASE_URL = "https://websvc-ng.dev.service.example"
    const val TRAINING_BASE_URL = "https://websvc.training.service.example"
    const val TRAINING_2_BASE_URL = "https://websvc-ng.training.service.example"
    const val STAGING_BASE_URL = "https://websvc.staging.service.example"
    const val STAGING_2_BASE_URL = "https://websvc-ng.staging.service.example"
    const val TEST_BASE_URL = "https://websvc.test.service.example"
    const val TEST_2_BASE_URL = "https://websvc-ng.test.service.example"
    const val PRODUCTION_BASE_URL = "https://websvc.prod.service.example"
    const val PRODUCTION_2_BASE_URL = "https://websvc-ng.prod.service.example"

    @Suppress("unused")
    const val TRAINING_ISSUE_REPORTING_URL = "https://problemreport.training.service.example/uploadreport.php"
    const val STAGING_ISSUE_REPORTING_URL = "https://problemreport.staging.service.example/uploadreport.php"
    const val DEV_ISSUE_REPORTING_URL = "https://problemreport.dev.service.example/uploadreport.php"
    const val TEST_ISSUE_REPORTING_URL = "https://problemreport.test.service.example/uploadreport.php"
    const val PRODUCTION_ISSUE_REPORTING_URL = "https://problemreport.prod.service.example/uploadreport.php"

    /**
     * These are bare host names with no scheme, unlike the URLs above, so serverUrl cannot take
     * them: toHttpUrl would throw on them.
     */
    const val TRAINING_MCS = "psip-lb.training.service.example"
    const val PRODUCTION_MCS = "psip-lb.prod.service.example"
    const val STAGING_MCS = "psip-lb.staging.service.example"
    const val DEV_MCS = "psip-lb.dev.service.example"
    const val TEST_MCS = "psip-lb.test.service.example"

    const val TEST_VSS_GATEWAY = "lb.orion.test.service.example"
    const val TRAINING_VSS_GATEWAY = "lb.orion.training.service.example"
    const val PROD_VSS_GATEWAY = "lb.orion.prod.service.example"
    const val DEV_VSS_GATEWAY = "lb.orion.dev.service.example"
    const val STAGING_VSS_GATEWAY = "lb.orion.staging.service.example"

    /**
     * Held as a string, so any caller needing a numeric port has to convert it.
     */
    const val PORT_1 = "35060"

    const val PRODUCTION_FORGOT_PASS_URL = "https://my.account.example/my/password_resets/new"
    const val TEST_FORGOT_PASS_URL = "https://web.st.account-test.example/my/password_resets/new"

    const val CERTIFICATE_URL = "https://s3.amazonaws.com/VendorDownloads/rootcerts.pem"

    const val GOOGLE_PLACES_API_URL = "https://maps.googleapis.com/maps/api/"

    /**
     * System property set by the start and the tests, e.g. "http://127.0.0.1:8080". When set, every
     * server address above is reached on that server instead, its path and query kept.
     */
    const val SERVER_PROPERTY = "purplevrs.server"

    /**
     * Returns url unchanged when the property is unset; otherwise it takes only the scheme, host
     * and port from the property and keeps url's path and query.
     */
    @JvmStatic
    fun serverUrl(url: String): String {
        // The property is read on every call, so changing it affects later calls. A malformed
        // value makes toHttpUrl throw IllegalArgumentException instead of falling back to url.
        val server = System.getProperty(SERVER_PROPERTY)?.toHttpUrl() ?: return url
        return url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
    }
}
