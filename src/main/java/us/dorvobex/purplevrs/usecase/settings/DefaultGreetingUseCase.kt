/*
 * Resets the user's mailbox greeting to the default and reports whether the mailbox greeting is
 * custom or default, as a localized label. Both reset methods make the same reset request with the
 * current user's access token and then call getPurplemailGreetingType to read the resulting state,
 * so each result needs two network calls.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources
import com.google.gson.Gson
import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.GUIDRequest
import us.dorvobex.core.network.model.request.GetPMRequest
import us.dorvobex.core.network.model.response.GetMailboxPropertiesResponse
import us.dorvobex.purplevrs.R

class DefaultGreetingUseCase(
    private val res: Resources,
    private val userRepository: IUserRepository,
    private val networkManager: INetworkManager,
    private val gson: Gson
) {
    fun getValue(): Single<String> =
        userRepository.getCurrentUser()
            .map {
                // The access token is the third component of the current user.
                val (_, _, accessToken) = it
                gson.toJson(GUIDRequest(accessToken))
            }
            .flatMap {
                // Single.fromObservable uses the single emitted item; an empty response stream
                // fails and becomes the localized update error below.
                Single.fromObservable(networkManager.purpleMailApi.resetWelcomeMessage(it))
            }
            .onErrorResumeNext(Single.error(Exception(res.getString(R.string.update_greeting_error))))
            .map { it.resultCode }
            .filter {
                // The filter turns the chain into a Maybe: a result code of "error" in any letter
                // case empties it. flatMapSingle then fails on the empty Maybe, and the final
                // onErrorResumeNext reports that as the same update error.
                !it.equals("Error", true)
            }
            .flatMapSingle {
                getPurplemailGreetingType()
            }
            .onErrorResumeNext(Single.error(Exception(res.getString(R.string.update_greeting_error))))

    fun setDefaultGreeting(): Single<String> =
        userRepository.getCurrentUser()
            .map {
                val (_, _, accessToken) = it
                gson.toJson(GUIDRequest(accessToken))
            }
            .flatMap {
                Single.fromObservable(networkManager.purpleMailApi.resetWelcomeMessage(it))
            }
            .onErrorResumeNext(Single.error(Exception(res.getString(R.string.update_greeting_error))))
            .map { it.resultCode }
            .filter {
                !it.equals("Error", true)
            }
            .flatMapSingle {
                // Errors from the properties lookup are also replaced by the update error at this
                // point.
                getPurplemailGreetingType()
            }
            .onErrorResumeNext(Single.error(Exception(res.getString(R.string.update_greeting_error))))

    /**
     * Sends the access token with the "MP4" argument, then maps the isCustomWelcomeMessage flag to
     * the custom or default label. Called directly, this method has no error mapping, so failures
     * reach the caller unchanged.
     */
    fun getPurplemailGreetingType(): Single<String> =
        userRepository.getCurrentUser()
            .map {
                val (_, _, accessToken) = it
                gson.toJson(GetPMRequest(accessToken, "MP4"))
            }
            .flatMap {
                Single.fromObservable(networkManager.purpleMailApi.getMailboxProperties(it))
            }
            .map(GetMailboxPropertiesResponse::isCustomWelcomeMessage)
            .map {
                if (it) res.getString(R.string.pm_greeting_type_custom)
                else res.getString(R.string.pm_greeting_type_default)
            }

}
