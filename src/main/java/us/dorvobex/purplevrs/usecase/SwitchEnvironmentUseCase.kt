/*
 * Finds the first available environment whose code contains the input, stores it as current, then
 * re-runs network setup and removes all stored users. Each step runs only after the previous one
 * succeeds.
 */
package us.dorvobex.purplevrs.usecase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.api.IUserRepository
import us.dorvobex.core.models.Environment
import us.dorvobex.core.network.INetworkManager

class SwitchEnvironmentUseCase @Inject constructor(
    private val environmentRepository: IEnvironmentRepository,
    private val networkManager: INetworkManager,
    private val userRepository: IUserRepository,
) : CompletableUseCase<String>() {
    override fun create(input: String): Completable {
        return Single.defer {
            Single.fromCallable { environmentRepository.availableEnvironments }
        }.map { environments ->
            environments.firstOrNull {
                it.environmentCode.contains(input)
            } ?: throw IllegalStateException()
        }.flatMap { env ->
            Single.fromCallable {
                environmentRepository.setCurrentEnvironment(env)
                env
            }
        }.flatMapCompletable {
            networkManager.setup()
        }.andThen(Completable.defer {
            userRepository.removeAll().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        })
    }
}
