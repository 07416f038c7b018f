/*
 * Passes every read and write of the current and available environments straight to the injected
 * data source. The repository keeps no state of its own, so each getter returns whatever the data
 * source holds at that moment.
 */
package us.dorvobex.core.apiImpl

import android.content.Context

import us.dorvobex.core.api.IEnvironmentRepository
import us.dorvobex.core.datasource.IEnvironmentDataSource
import us.dorvobex.core.models.Environment

class EnvironmentRepositoryImpl(
        private val context: Context,
        private val dataSource: IEnvironmentDataSource
) : IEnvironmentRepository {

    override val currentEnvironment: Environment
        get() = dataSource.currentEnvironment

    override fun setCurrentEnvironment(environment: Environment) {
        dataSource.currentEnvironment = environment
    }

    override val availableEnvironments: List<Environment>
        get() = dataSource.availableEnvironments

    override fun setAvailableEnvironments(environments: List<Environment>) {
        dataSource.availableEnvironments = environments
    }

    /**
     * Looking up the code, and handling a code that matches nothing, is left entirely to the data
     * source.
     */
    override fun setEnvironmentByCode(code: String) {
        dataSource.setEnvironmentByCode(code)
    }
}
