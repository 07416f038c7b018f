/*
 * Wraps an event reported by the Engine as a type plus two integer parameters. The secondary
 * constructor takes a raw integer code and resolves it through APIEventType.find. An unrecognised
 * code therefore yields a null event rather than an exception. Each enum constant stores its
 * declared value shifted by a fixed base.
 */
package us.dorvobex.core.models.sip

/**
 * Class representing the event sent by the Engine
 */
class APIEvent(
        val event: APIEventType?,
        val param1: Int,
        val param2: Int
) {

    /**
     * An unknown code still builds an object: event becomes null while param1 and param2 are kept.
     */
    constructor(event: Int, param1: Int, param2: Int) : this(APIEventType.find(event), param1, param2)

    enum class APIEventType constructor(
            value: Int
    ) {
        CallRinging(0),
        CallConnected(1),
        CallDisconnected(2),
        AudioInChannelOpen(3),
        AudioInChannelClose(4),
        AudioOutChannelOpen(5),
        AudioOutChannelClose(6),
        VideoInChannelOpen(7),
        VideoInChannelClose(8),
        VideoOutChannelOpen(9),
        VideoOutChannelClose(10),
        DataInChannelOpen(11),
        DataInChannelClose(12),
        DataOutChannelOpen(13),
        DataOutChannelClose(14),
        CallWaiting(15),
        MessageWaiting(16),
        PropertyChanged(17),
        CategoryChanged(18),
        Dtmftone(19),
        CallProceeding(20),
        RegistrationRegisteredOk(21),
        RegistrationNotFound(22),
        RegistrationRegisterFail(23),
        RegistrationUnregistered(24),
        RegistrationRegisteredSecure(25),
        TransferStatus(26),
        TransferStatusFinal(27),
        VoicemailNotification(28),
        TextInChannelOpen(29),
        TextInChannelClose(30),
        TextOutChannelOpen(31),
        TextOutChannelClose(32),
        AsyncError(33),
        TextinDataAvail(34),
        RegistrationProgress(35),
        CallOnHoldStatus(36),
        NewTextMessage(37),
        CallReferInitiated(38),
        CallReferFailed(39);

        // This must stay declared above the init block, because initializers run in declaration
        // order and the base would otherwise still be 0 when the code is computed.
        private val HAPI_EVT_BASE = 0x0003FF00
        private val event: Int

        fun value(): Int = event

        init {
            // For example, CallConnected(1) stores 0x0003FF00 + 1 = 0x0003FF01.
            this.event = HAPI_EVT_BASE + value
        }

        companion object {
            // Values are ascending, so the scan stops once past the requested code
            @JvmStatic
            fun find(evt: Int): APIEventType? {
                for (type in values()) {
                    if (type.value() > evt)
                        break

                    // For example, find(0x0003FF02) skips two smaller codes and returns
                    // CallDisconnected.
                    if (type.value() == evt)
                        return type
                }
                // This is reached for codes below the base, which break on the first constant, and
                // for codes above CallReferFailed.
                return null
            }
        }
    }
}
