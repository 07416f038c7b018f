/*
 * Starts a password reset for a username. On the Z5 platform it never calls the server and instead
 * fails with a redirect exception carrying a reset URL chosen from the current environment.
 * Otherwise it rejects empty input, then sends the username with the build's company name and maps
 * network failures to a localized message.
 */
package us.dorvobex.purplevrs.usecase.user

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Single

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.models.GeneralConfig
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.NetworkException
import us.dorvobex.core.network.model.request.GetUserRequest
import us.dorvobex.purplevrs.BuildConfig
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.usecase.CompletableUseCase

class ForgetPasswordUseCase(
    private val appContext: Context,
    private val generalConfig: GeneralConfig,
    private val networkManager: INetworkManager,
    private val environmentRepository: IEnvironmentRepository
) : CompletableUseCase<String>() {

    override fun create(input: String): Completable {
        // This check runs before the empty-input check, so on Z5 even an empty username yields the
        // redirect.
        if (generalConfig.platformName == "Z5")
            return Completable.error(
                ForgotPasswordRedirectException(
                    getForgotPassURL()
                )
            )
        if (input.isEmpty())
            return Completable.error(IllegalArgumentException(appContext.getString(R.string.forgot_pass_empty_input)))
        else {
            val request = GetUserRequest()
            request.username = input
            request.companyName = BuildConfig.company_name
            // Only NetworkException becomes the incorrect-username message, and other errors pass
            // through unchanged. toCompletable then drops the success value.
            return networkManager.userApi.forgotPassword(request).onErrorResumeNext {
                if (it is NetworkException) {
                    return@onErrorResumeNext Single.error(IllegalStateException(appContext.getString(R.string.forgot_pass_incorrect_username)))
                } else
                    return@onErrorResumeNext Single.error(it)
            }.toCompletable()
        }
    }

    /**
     * Returns the production URL if any PWS server entry contains "prod", and the staging URL
     * otherwise. An empty server list gives staging.
     */
    private fun getForgotPassURL(): String {
        val server = environmentRepository.currentEnvironment.pwsServer
        server.forEach {
            if (it.contains("prod"))
                return "https://account.example/my/password_resets/new"
        }
        return "https://staging.account.example/my/password_resets/new"
    }

    /**
     * Carries the reset URL as its exception message.
     */
    class ForgotPasswordRedirectException(link: String) : Exception(link)
}
