/*
 * Declares a holder for the current Environment and the list of available ones. Each is written by
 * a setter and read through a property. setEnvironmentByCode selects an environment from a String
 * code.
 */
package us.dorvobex.core.api

import us.dorvobex.core.models.Environment

interface IEnvironmentRepository {
    fun setCurrentEnvironment(env: Environment)
    val currentEnvironment: Environment
    fun setAvailableEnvironments(environments: List<Environment>)
    val availableEnvironments: List<Environment>
    fun setEnvironmentByCode(env: String)
}
