/*
 * Toggles whether logs go to a file and restarts logging to match. The flag is saved first. Then a
 * single value from the logging feature config is taken as the file size limit, and Logger is
 * re-initialized with that limit and the new flag.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.api.ISettingsRepository
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.usecase.ObserveFeatureLoggingConfigStateUseCase

class SetRedirectLogsToFileUseCase @Inject constructor(
    private val appContext: Context,
    private val settingsRepository: ISettingsRepository,
    private val observeFeatureLoggingConfigStateUseCase: ObserveFeatureLoggingConfigStateUseCase
) {

    /**
     * If saving the flag fails, the config is never read and logging is left as it was.
     */
    fun execute(redirectToFile: Boolean): Completable =
        settingsRepository.setRedirectLogsToFile(redirectToFile)
            .andThen(
                observeFeatureLoggingConfigStateUseCase.execute()
                    .firstOrError()
                    .onErrorReturnItem(10) // Default value in an unlikely case of exception
            )
            .flatMapCompletable { logFileSizeLimit ->
                Completable.defer {
                    // Re-init logging
                    Completable.fromAction {
                        // If the config stream errors or completes empty, firstOrError's failure
                        // is replaced by 10. Logging is therefore still re-initialized, with the
                        // "App" tag and Int.MAX_VALUE as the last argument.
                        Logger.initializeLogging(
                            appContext,
                            "App",
                            redirectToFile,
                            logFileSizeLimit,
                            Int.MAX_VALUE
                        )
                    }
                }
            }
}
