/*
 * Holds the list of selectable environments and the active one, and lets callers switch the active
 * one by code.
 */
package us.dorvobex.core.datasource

import us.dorvobex.core.models.Environment

interface IEnvironmentDataSource {
    var availableEnvironments: List<Environment>

    var currentEnvironment: Environment

    fun setEnvironmentByCode(code: String)
}
