/*
 * Reports a failover event by packing the identifier, network and guid into one Base64 value. That
 * value is appended to a path on the current environment's second pws server entry, so pwsServer
 * needs at least two entries. The encoding runs lazily when the Single is subscribed. The network
 * response is dropped, so the caller only sees success or failure.
 */
package us.dorvobex.purplevrs.usecase

import android.util.Base64
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.NetworkConstants
import us.dorvobex.core.util.Logger

class ReportFailoverEventUseCase @Inject constructor(
    private val environmentRepository: IEnvironmentRepository,
    private val networkManager: INetworkManager
) : CompletableUseCase<ReportFailoverEventUseCase.Params>() {

    data class Params(
        val identifier: String,
        val network: String,
        val guid: String
    )

    override fun create(input: Params): Completable =
        Single
            .defer {
                Single.fromCallable {
                    // The fields are joined with "||" and the bytes are encoded with NO_WRAP, so
                    // the value has no line breaks. For example, "a", "b" and "c" become the bytes
                    // of a||b||c before encoding.
                    listOf(input.identifier, input.network, input.guid)
                        .joinToString(separator = "||")
                        .toByteArray()
                        .let { Base64.encodeToString(it, Base64.NO_WRAP) }
                        .also {
                            Logger.i(TAG, "value: $it")
                        }
                }
            }
            .flatMapCompletable { value ->
                networkManager.commonApi
                    .reportFailoverEvent(
                        NetworkConstants.serverUrl(environmentRepository.currentEnvironment.pwsServer[1] + "/22m52xid6s/" + value)
                    )
                    .ignoreElement()
            }

    companion object {
        const val TAG = "ReportFailoverEventUseCase"
    }
}
