/*
 * Holds general settings as mutable fields and assembles them through a fluent builder. Builder
 * keeps one GeneralConfig from the moment it is created. Each setter writes one field and returns
 * the same builder, so calls chain in any order and a later call for a field overwrites an earlier
 * one.
 */
package us.dorvobex.core.models

/**
 * Fields left unset stay null, zero or false. Being a data class, equality and copy cover all
 * eleven constructor fields.
 */
data class GeneralConfig(
    var notificationTitle: String? = null,
    var platformName: String? = null,
    var problemReportEndpointName: String? = null,
    var deviceName: String? = null,
    var defaultTheme: String? = null,
    var platformEndpointIdentifier: Int = 0,
    var incomingActivityClass: Class<*>? = null,
    var defaultLanguage: String? = null,
    var allowIncomingCallInKiosk: Boolean = false,
    var defaultHardwareEncoding: Boolean = false,
    var allowMultipleCalls: Boolean = false,
) {
    class Builder {
        /**
         * It is public and mutable, so callers can also read or replace the config directly before
         * build.
         */
        var instance = GeneralConfig()

        fun platformName(platformName: String?): Builder {
            instance.platformName = platformName
            return this
        }

        fun problemReportEndpointName(problemReportEndpointName: String?): Builder {
            instance.problemReportEndpointName = problemReportEndpointName
            return this
        }

        fun deviceName(deviceName: String?): Builder {
            instance.deviceName = deviceName
            return this
        }

        fun notificationTitle(notificationTitle: String?): Builder {
            instance.notificationTitle = notificationTitle
            return this
        }

        fun allowIncomingCallInKiosk(value: Boolean): Builder {
            instance.allowIncomingCallInKiosk = value
            return this
        }

        fun platformEndpointIdentifier(platformEndpointIdentifier: Int): Builder {
            instance.platformEndpointIdentifier = platformEndpointIdentifier
            return this
        }

        fun incomingActivityClass(incomingActivityClass: Class<*>?): Builder {
            instance.incomingActivityClass = incomingActivityClass
            return this
        }

        fun defaultTheme(theme: String?): Builder {
            instance.defaultTheme = theme
            return this
        }

        fun defaultLanguage(language: String?): Builder {
            instance.defaultLanguage = language
            return this
        }

        fun defaultHardwareEncoding(state: Boolean): Builder {
            instance.defaultHardwareEncoding = state
            return this
        }

        fun allowMultipleCalls(state: Boolean): Builder {
            instance.allowMultipleCalls = state
            return this
        }

        /**
         * Returns the builder's own instance rather than a copy, so setter calls made after build
         * still change the returned config, and repeated build calls give the same object.
         */
        fun build(): GeneralConfig {
            return instance
        }
    }
}
