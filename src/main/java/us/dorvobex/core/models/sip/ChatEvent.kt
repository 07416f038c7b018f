package us.dorvobex.core.models.sip

/**
 * This class holds RTT events received or to be sent
 */
class ChatEvent(
    /** The type of T.140 event  */
    val event: EventType,
    /**
     * optional, depending on the type of event string containing some text,
     * unicode code points or nothing at all
     */
    val text: String?) {

    /** types of events contained in T.140 streaming packets  */
    enum class EventType {
        /** string containing a text  */
        TEXT,

        /** delete last character  */
        BACK,

        /** new line, depending on the endpoint capabilities it could be CRLF or LF  */
        NEWLINE,

        /** beep, use to alert the other user  */
        ALERT,

        /** value containing a unicode code point  */
        GRAPHIC,

        /** application dependent code, use as a "save" event  */
        APPEXT,

        /** delete all characters (except new lines) on the receiving endpoint  */
        SYNC,

        /** unicode code point that should not be visualized on screen  */
        ESCAPE,

        /** packet lost on other side  */
        MISSING_PACKET
    }

    /**
     * Creates a readable representation of the object, useful for logging
     *
     * @return the object as string
     */
    override fun toString(): String {
        val buffer = StringBuffer("T140Event(")
        buffer.append(event.toString())
        // Only TEXT prints its text as is; GRAPHIC, APPEXT and ESCAPE print it as hex because it
        // may hold code points that cannot be shown.
        when (event) {
            EventType.TEXT -> {
                // A null or empty text adds nothing, so the output is only "T140Event(TEXT)".
                if (text != null && text.length > 0) {
                    buffer.append(", '")
                    buffer.append(text)
                    buffer.append("'")
                }
            }
            EventType.GRAPHIC, EventType.APPEXT, EventType.ESCAPE -> {
                if (text != null && text.length > 0) {
                    var i = 0
                    buffer.append(", ")
                    while (i < text.length) {
                        // Each UTF-16 char is written as unpadded hex, and the values are
                        // separated by single spaces. Example: "AB" gives "41 42". A character
                        // outside the BMP appears as two surrogate values.
                        buffer.append(Integer.toHexString(text[i].toInt()))
                        if (i < text.length - 1) buffer.append(" ")
                        ++i
                    }
                }
            }
            else -> {}
        }
        buffer.append(")")
        return buffer.toString()
    }


}
