/*
 * Defines a call type as one int whose bit ranges hold media kinds, call options and compatibility
 * flags, and turns such a value into readable words.
 */
package us.dorvobex.sdk.api;

public class CallType {
    public static final int MEDIA_NONE = 0x00;
    public static final int MEDIA_AUDIO = 0x01;
    public static final int MEDIA_VIDEO = 0x02;
    public static final int MEDIA_TEXT = 0x04;
    public static final int OPTION_SECURE = 0x00001000;
    public static final int OPTION_HOLD_OTHERS = 0x00002000;
    public static final int OPTION_ANONYMOUS = 0x00004000;
    public static final int COMPAT_NO_T140 = 0x40000000;
    /**
     * This flag is the sign bit, so the constant is negative as an int, yet the != 0 test in
     * interpret still detects it.
     */
    public static final int COMPAT_NO_H264 = 0x80000000;
    /**
     * The masks split the int without overlap: media in bits 0-11, options in bits 12-23,
     * compatibility in bits 24-31.
     */
    public static final int MEDIA_MASK = 0x00000fff;
    public static final int OPTION_MASK = 0x00fff000;
    public static final int COMPAT_MASK = 0xff000000;

    /**
     * Interprets the bitfields of a call type value.
     *
     * @param callType The bitfields of a call type value
     * @return A textual interpretation of the bitfields
     */
    public static String interpret(int callType) {
        // Words are appended in a fixed order (options, media, then compatibility), each with a
        // trailing space, so 0x1003 gives "secure audio video ".
        StringBuffer sb = new StringBuffer();

        if ((callType & OPTION_SECURE) != 0) {
            sb.append("secure ");
        }
        if ((callType & OPTION_HOLD_OTHERS) != 0) {
            sb.append("holdOthers ");
        }
        if ((callType & OPTION_ANONYMOUS) != 0) {
            sb.append("anonymous ");
        }
        if ((callType & MEDIA_AUDIO) != 0) {
            sb.append("audio ");
        }
        if ((callType & MEDIA_VIDEO) != 0) {
            sb.append("video ");
        }
        if ((callType & MEDIA_TEXT) != 0) {
            sb.append("text ");
        }
        if ((callType & COMPAT_NO_H264) != 0) {
            sb.append("(no h264) ");
        }
        if ((callType & COMPAT_NO_T140) != 0) {
            sb.append("(no T140) ");
        }
        // Empty only when none of the eight named flags is set; other bits are ignored, so 0x08
        // also gives "none".
        if (sb.length() == 0) {
            sb.append("none");
        }

        return sb.toString();
    }
}
