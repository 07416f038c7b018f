/*
 * Changes the HTTP log level in two ordered steps: persist it through the settings repository,
 * then apply it to the injected logging interceptor.
 */
package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Completable
import javax.inject.Inject
import okhttp3.logging.HttpLoggingInterceptor
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.models.diagnostic.HttpLogLevel

class SetLogLevelUseCase @Inject constructor(
    private val settingsRepository: ISettingsRepository,
    private val httpLoggingInterceptor: HttpLoggingInterceptor
) {

    fun execute(logLevel: HttpLogLevel): Completable =
        settingsRepository.setLogLevel(logLevel)
            .andThen(
                Completable.defer {
                    // The interceptor is updated only after the repository write completes, and
                    // only on subscription. If the save fails, the interceptor keeps its previous
                    // level.
                    Completable.fromAction {
                        // Update log level for the interceptor as well
                        httpLoggingInterceptor.setLevel(logLevel.level)
                    }
                }
            )
}
