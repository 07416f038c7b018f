/*
 * Registration states, with a lookup that maps an integer code to the constant whose ordinal
 * matches it.
 */
package us.dorvobex.core.models.sip

/**
 * Registration Event
 */
enum class RegistrationEvent {
    /**
     * Registration dropped
     */
    RegistrationRemoved,

    /**
     * Registration sent successfully
     */
    RegistrationProgress,

    /**
     * Registration is active
     */
    RegistrationOk,

    /**
     * Registration failed
     */
    RegistrationFailed,

    /**
     * Registration voicemail notification
     */
    VoicemailNotification;

    companion object {
        @JvmStatic
        fun find(event: Int): RegistrationEvent {
            // Codes map by declaration order, so reordering constants changes their meaning; 2
            // gives RegistrationOk, while negative codes or codes above 4 throw.
            for (c: RegistrationEvent in RegistrationEvent.values()) {
                if (c.ordinal > event) break
                if (c.ordinal == event) return c
            }

            throw java.lang.RuntimeException("Unknown RegistrationEvent[${event}]")
        }
    }
}
