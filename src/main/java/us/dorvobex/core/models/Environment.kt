/*
 * Describes a named server environment with its hosts, port, environment codes, care numbers and
 * default feature flags. Equality and hashing use name alone, so two environments with the same
 * name match even when their servers differ.
 */
package us.dorvobex.core.models

data class Environment(var name: String,
                       var mscServer: String,
                       var mscPort: String,
                       var pwsServer: Array<String>,
                       var issueReportingServer: String,
                       var environmentCode: Array<String>,
                       var customerCareNumber: String? = null,
                       var anonymousCustomerCareNumber: String? = null,
                       var featureConfigDefaultValues: Map<String, Boolean> = mapOf()) {

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Environment) {
            return false
        }

        return name == other.name
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Scaling by 31 keeps the hash tied to name only, in step with equals.
        result *= 31
        return result
    }
}
