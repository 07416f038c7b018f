package us.dorvobex.sdk.util.t140;

public final class T140Constants {
    /**
     * Transmitted where data has been lost in transmission and could not be
     * restored.
     */
    public static final char MISSING_PACKET = '\uFFFD';
    /**
     * Transmitted at the beginning of a text, or resumption of a text so that
     * a receiving device can detect the endianness.
     */
    public static final char BYTE_ORDER_MARKER = '\uFEFF';
    /**
     * A code transmitted that interrupts the transmission, even while within
     * a sequence signal.
     */
    public static final char INTERRUPT = '\u0061';
    /**
     * An "attention" signal that induces out of band notification to the user,
     * such as 'beep' or some other method.
     */
    public static final char ALERT = '\u0007';
    /**
     * Remove the current character from the character display buffer.
     */
    public static final char BACK = '\u0008';
    /**
     * Abandon the processing of this character and go to the next operation.
     */
    public static final char ESCAPE = '\u001B';
    /**
     * Everything between APP_START and APP_END is ignored and treated as
     * 'application specific'.
     */
    public static final char APP_START = '\u0098';
    /**
     * Everything between APP_START and APP_END is ignored and treated as
     * 'application specific'.
     */
    public static final char APP_END = '\u009C';
    /**
     * 'CSI' in the standard, start of a graphic rendition sequence.
     */
    public static final char GRAPHIC_START = '\u009B';
    /**
     * End of a graphic rendition sequence.
     */
    public static final char GRAPHIC_END = 'm';
    /**
     * Never sent on its own, but the two chars CR LF are often considered
     * equivalent to the NEWLINE line separator U+2028.
     * @see #NEWLINE
     */
    @Deprecated
    public static final char CR_LF = '\u0D0A';
    /**
     * Line separator character, equivalent to CR/LF.
     */
    public static final char NEWLINE = '\u2028';
    /**
     * Maximum length of a graphic rendition sequence.
     */
    public static final int MAX_GRAPHIC_LEN = 5;
    /**
     * Maximum length of an application extension.
     */
    public static final int MAX_APPEXT_LEN = 255;
}
