/*
 * Keeps a fixed catalogue of five server environments and remembers which one is current across
 * app restarts by storing a single PWS URL in shared preferences. A read of currentEnvironment
 * looks that URL up in whichever list is in force. A write updates the list and persists the new
 * environment's first PWS URL, and setEnvironmentByCode picks by code and then goes through that
 * same setter. Replacing availableEnvironments swaps the list that later lookups search, so the
 * stored URL must still belong to some entry in it or the getter throws.
 */
package us.dorvobex.purplevrs.datasource

import android.content.Context
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.core.datasource.IEnvironmentDataSource
import us.dorvobex.core.models.Environment
import us.dorvobex.core.network.NetworkConstants
import us.dorvobex.purplevrs.R

class EnvironmentSource(appContext: Context) : IEnvironmentDataSource {
    private val preferencesUtils = SharedPreferencesUtils(appContext, "environment_preferences_vri")
    /**
     * Built once per instance, so the customer care number is read from resources at construction.
     * Feature defaults differ by environment: prod and staging start with every flag off, dev and
     * test switch on popLights, portraitLayout, callTransfer and callWaiting, and training
     * switches on only popLights.
     */
    private var environments: MutableList<Environment> = arrayOf(
        Environment(
            name = "prod",
            mscServer = "psip-lb.prod.service.example",
            mscPort = "35060",
            pwsServer = arrayOf("https://websvc-ng.prod.service.example", "https://websvc.prod.service.example"),
            issueReportingServer = "https://problemreport.prod.service.example/uploadreport.php",
            environmentCode = NetworkConstants.PROD_CODE,
            customerCareNumber = appContext.getString(R.string.cc_number),
            anonymousCustomerCareNumber = "5550100100",
            featureConfigDefaultValues = mapOf(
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
            name = "staging",
            mscServer = "psip-lb.staging.service.example",
            mscPort = "35060",
            pwsServer = arrayOf("https://websvc-ng.staging.service.example", "https://websvc.staging.service.example"),
            issueReportingServer = "https://problemreport.staging.service.example/uploadreport.php",
            environmentCode = NetworkConstants.STAGING_CODE,
            customerCareNumber = appContext.getString(R.string.cc_number),
            anonymousCustomerCareNumber = "5550100100",
            featureConfigDefaultValues = mapOf(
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
            name = "dev",
            mscServer = "psip-lb.dev.service.example",
            mscPort = "35060",
            pwsServer = arrayOf("https://websvc-ng.dev.service.example", "https://websvc.dev.service.example"),
            issueReportingServer = "https://problemreport.dev.service.example/uploadreport.php",
            environmentCode = NetworkConstants.DEV_CODE,
            customerCareNumber = appContext.getString(R.string.cc_number),
            anonymousCustomerCareNumber = "5550100100",
            featureConfigDefaultValues = mapOf(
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
            name = "test",
            mscServer = "psip-lb.test.service.example",
            mscPort = "35060",
            pwsServer = arrayOf("https://websvc-ng.test.service.example", "https://websvc.test.service.example"),
            issueReportingServer = "https://problemreport.test.service.example/uploadreport.php",
            environmentCode = NetworkConstants.TEST_CODE,
            customerCareNumber = appContext.getString(R.string.cc_number),
            anonymousCustomerCareNumber = "5550100100",
            featureConfigDefaultValues = mapOf(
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
            name = "training",
            mscServer = "psip-lb.training.service.example",
            mscPort = "35060",
            pwsServer = arrayOf("https://websvc-ng.training.service.example", "https://websvc.training.service.example"),
            issueReportingServer = "https://problemreport.training.service.example/uploadreport.php",
            environmentCode = NetworkConstants.TRAINING_CODE,
            customerCareNumber = appContext.getString(R.string.cc_number),
            anonymousCustomerCareNumber = "5550100100",
            featureConfigDefaultValues = mapOf(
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
    override var currentEnvironment: Environment
        get() {
            // With nothing stored yet, the default resolves to prod because that URL is the second
            // entry of prod's pwsServer array. After any set, the stored value is the first entry
            // instead, which also matches.
            val currentPwsUrl = preferencesUtils.getString(PREFS_CURRENT_ENVIRONMENT, "https://websvc.prod.service.example")
            // Matching is by membership, so either URL of an environment's pair identifies it, and
            // the first environment in list order that lists the URL wins.
            val currentEnvironment = environments.find { environment -> environment.pwsServer.contains(currentPwsUrl) }
            // Throws rather than falling back, for example when availableEnvironments was replaced
            // by a list that no longer holds the stored URL.
            return currentEnvironment ?: throw IllegalStateException("Environment was not found for: $currentPwsUrl")
        }
        set(environment) {
            val list = environments
            // indexOf relies on Environment's equals, so an entry equal to the given one is
            // replaced in place and any other is appended to the end, where later getter lookups
            // can find it.
            val index = list.indexOf(environment)
            if (index >= 0) {
                list[index] = environment
            } else {
                list.add(environment)
            }

            // Only the first PWS URL is persisted, so pwsServer must have at least one element or
            // this indexing throws.
            preferencesUtils.setString(PREFS_CURRENT_ENVIRONMENT, environment.pwsServer[0])
        }

    override var availableEnvironments: List<Environment>
        /**
         * Returns the internal list itself. Setting the current environment mutates it in place.
         */
        get() = environments
        set(environments) {
            // The given list is copied into a fresh mutable one, so later current-environment
            // writes never change the caller's own list, and lookups search the copy from then on.
            this.environments = environments.toMutableList()
        }


    /**
     * Resolving by code and then assigning through currentEnvironment means the choice is
     * persisted the same way as a direct set, as the chosen environment's first PWS URL.
     */
    override fun setEnvironmentByCode(code: String) {
        // environmentCode is an array of whole codes: the first environment that lists the code is
        // chosen.
        val environment = environments.find { it.environmentCode.contains(code) }
            ?: throw IllegalArgumentException("Can't fine environment by code: $code")
        // Reached only when a match exists; an unknown code throws above and leaves the stored
        // selection untouched.
        currentEnvironment = environment
    }

    companion object {
        /**
         * Key under which the current environment's PWS URL is stored; values saved under any
         * other key are not read, so the getter falls back to prod.
         */
        private const val PREFS_CURRENT_ENVIRONMENT = "env_preferences_vri_value"
    }
}
