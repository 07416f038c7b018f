package us.dorvobex.core.models

/**
 * Credentials of the HTTP Basic authentication sent with every backend REST call.
 */
data class AuthConfig(
    val username: String,
    val password: String
)
