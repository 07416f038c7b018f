package us.dorvobex.purplevrs.datasource

import android.content.Context
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.datasource.IEnvironmentDataSource
import us.dorvobex.core.models.Environment
import us.dorvobex.core.network.NetworkConstants
import us.dorvobex.purplevrs.R

/**
 * Holds the built-in environment list in memory and persists only which one is current, stored as
 * a PWS server URL under PREFS_CURRENT_ENVIRONMENT.
 */
class EnvironmentSource(appContext: Context) : IEnvironmentDataSource {
    private val preferencesUtils = SharedPreferencesUtils(appContext, "environment_preferences_vri")
    /**
     * Five built-in environments. Each must keep distinct PWS URLs, because the current one is
     * found by URL lookup and the first match wins.
     */
    private var environments: MutableList<Environment> = arrayOf(
        Environment(
            fullEnvironmentName = "prod",
            hostName = "psip-lb.prod.service.example",
            port = "35060",
            pwsServer = arrayOf("https://websvc-ng.prod.service.example", "https://websvc.prod.service.example"),
            problemReportServer = "https://problemreport.prod.service.example/uploadreport.php",
            environmentCode = NetworkConstants.PROD_CODE,
            customerCareNumber = appContext.getString(R.string.cc_number),
            purpleVrsPhoneNumber = "5550100100",
            featureFlags = mapOf(
                "popLights" to false,
                "portraitLayout" to false,
                "callTransfer" to false,
                "callWaiting" to false,
                "callCustomerCareWithoutUser" to false,
                "issueReporting" to false,
                "vriTools" to false,
                "geo911v2" to false,
                "debugTools" to false,
                "pip" to false
            )
        ),
        Environment(
            fullEnvironmentName = "staging",
            hostName = "psip-lb.staging.service.example",
            port = "35060",
            pwsServer = arrayOf("https://websvc-ng.staging.service.example", "https://websvc.staging.service.example"),
            problemReportServer = "https://problemreport.staging.service.example/uploadreport.php",
            environmentCode = NetworkConstants.STAGING_CODE,
            customerCareNumber = appContext.getString(R.string.cc_number),
            purpleVrsPhoneNumber = "5550100100",
            featureFlags = mapOf(
                "popLights" to false,
                "portraitLayout" to false,
                "callTransfer" to false,
                "callWaiting" to false,
                "callCustomerCareWithoutUser" to false,
                "issueReporting" to false,
                "vriTools" to false,
                "geo911v2" to false,
                "debugTools" to false,
                "pip" to false
            )
        ),
        Environment(
            fullEnvironmentName = "dev",
            hostName = "psip-lb.dev.service.example",
            port = "35060",
            pwsServer = arrayOf("https://websvc-ng.dev.service.example", "https://websvc.dev.service.example"),
            problemReportServer = "https://problemreport.dev.service.example/uploadreport.php",
            environmentCode = NetworkConstants.DEV_CODE,
            customerCareNumber = appContext.getString(R.string.cc_number),
            purpleVrsPhoneNumber = "5550100100",
            featureFlags = mapOf(
                "popLights" to true,
                "portraitLayout" to true,
                "callTransfer" to true,
                "callWaiting" to true,
                "callCustomerCareWithoutUser" to false,
                "issueReporting" to false,
                "vriTools" to false,
                "geo911v2" to false,
                "debugTools" to false,
                "pip" to false
            )
        ),
        Environment(
            fullEnvironmentName = "test",
            hostName = "psip-lb.test.service.example",
            port = "35060",
            pwsServer = arrayOf("https://websvc-ng.test.service.example", "https://websvc.test.service.example"),
            problemReportServer = "https://problemreport.test.service.example/uploadreport.php",
            environmentCode = NetworkConstants.TEST_CODE,
            customerCareNumber = appContext.getString(R.string.cc_number),
            purpleVrsPhoneNumber = "5550100100",
            featureFlags = mapOf(
                "popLights" to true,
                "portraitLayout" to true,
                "callTransfer" to true,
                "callWaiting" to true,
                "callCustomerCareWithoutUser" to false,
                "issueReporting" to false,
                "vriTools" to false,
                "geo911v2" to false,
                "debugTools" to false,
                "pip" to false
            )
        ),
        Environment(
            fullEnvironmentName = "training",
            hostName = "psip-lb.training.service.example",
            port = "35060",
            pwsServer = arrayOf("https://websvc-ng.training.service.example", "https://websvc.training.service.example"),
            problemReportServer = "https://problemreport.training.service.example/uploadreport.php",
            environmentCode = NetworkConstants.TRAINING_CODE,
            customerCareNumber = appContext.getString(R.string.cc_number),
            purpleVrsPhoneNumber = "5550100100",
            featureFlags = mapOf(
                "popLights" to true,
                "portraitLayout" to false,
                "callTransfer" to false,
                "callWaiting" to false,
                "callCustomerCareWithoutUser" to false,
                "issueReporting" to false,
                "vriTools" to false,
                "geo911v2" to false,
                "debugTools" to false,
                "pip" to false
            )
        )
    ).toMutableList()

    // The current environment is persisted as one of its PWS server URLs
    override fun getCurrentEnvironment(): Environment {
        // With nothing stored, the default is the second prod PWS URL. Lookup matches any entry in
        // pwsServer, so prod still resolves even though setCurrentEnvironment stores index 0.
        val currentPwsUrl = preferencesUtils.getString(PREFS_CURRENT_ENVIRONMENT, "https://websvc.prod.service.example")
        // Searches the live list, so after setAvailableEnvironments a stored URL that no longer
        // appears in any environment makes this throw.
        val currentEnvironment = getAvailableEnvironments().find { environment -> environment.pwsServer.contains(currentPwsUrl) }
        return currentEnvironment ?: throw IllegalStateException("Environment was not found for: $currentPwsUrl")
    }

    override fun setCurrentEnvironment(environment: Environment) {
        val list = getAvailableEnvironments()
        // indexOf depends on Environment equality. If that equality compares the pwsServer array
        // by reference, an edited copy is appended instead of replacing the old entry.
        val index = list.indexOf(environment)
        if (index >= 0) {
            list[index] = environment
        } else {
            // Adding an unknown environment keeps the later lookup by URL working for it.
            list.add(environment)
        }

        // pwsServer must hold at least one URL; an empty array throws here, after the list has
        // already been changed.
        preferencesUtils.setString(PREFS_CURRENT_ENVIRONMENT, environment.pwsServer[0])
    }

    override fun setAvailableEnvironments(environments: List<Environment>) {
        // Replaces the whole list with a copy, so later changes to the caller's list do not reach
        // this source.
        this.environments = environments.toMutableList()
    }


    override fun setEnvironmentByCode(code: String) {
        // environmentCode.contains does substring or element matching, so a short code may select
        // the first environment whose code merely contains it.
        val environment = getAvailableEnvironments().find { it.environmentCode.contains(code) }
            ?: throw IllegalArgumentException("Can't fine environment by code: $code")
        setCurrentEnvironment(environment)
    }

    /**
     * Returns the internal list itself. setCurrentEnvironment mutates it in place, and callers can
     * too.
     */
    override fun getAvailableEnvironments(): MutableList<Environment> {
        return environments
    }

    companion object {
        private const val PREFS_CURRENT_ENVIRONMENT = "env_preferences_vri_value"
    }
}
