package us.dorvobex.core.models.sip

class CallCapability {
    companion object {
        /**
         * Mask for various media facilities
         */
        const val MEDIA_MASK = 0x00000FFF

        /**
         * No media
         */
        const val MEDIA_NONE = 0x00000000

        /**
         * Call has audio component
         */
        const val MEDIA_AUDIO = 0x00000001

        /**
         * Call has video component
         */
        const val MEDIA_VIDEO = 0x00000002

        /**
         * Call has text component
         */
        const val MEDIA_TEXT = 0x00000004

        /**
         * Mask for various compatibility flags
         */
        const val COMPAT_MASK = -0x1000000

        /**
         * Call does not support H.264
         */
        const val COMPAT_NO_H264 = -0x80000000

        /**
         * Call does not support T.140 (chat)
         */
        const val COMPAT_NO_T140 = 0x40000000

        /**
         * Call is secure
         */
        const val OPTION_SECURE = 0x0000001000

        /**
         * Hold other calls (MCU mode)
         */
        const val OPTION_HOLD_OTHERS = 0x0000002000

        /**
         * Make call anonymous
         */
        const val OPTION_ANONYMOUS = 0x0000004000

        /**
         * Mask for call options
         */
        const val OPTION_MASK = 0x00FFF000


        /**
         * Interpret the call capabilities of the given caller
         */
        fun interpret(callType: Int): String {
            // Flags are appended in a fixed order: options, then media, then compat. Each flag
            // name ends with a space, so a non-empty result keeps a trailing space.
            val buffer = StringBuffer()
            // Options
            if ((callType and OPTION_SECURE) != 0) buffer.append("secure ")
            // Each bit is tested on its own, so several flags can appear in one string. For
            // example, 0x1003 gives "secure audio video ".
            if ((callType and OPTION_HOLD_OTHERS) != 0) buffer.append("holdOthers ")
            if ((callType and OPTION_ANONYMOUS) != 0) buffer.append("anonymous ")

            // Media
            if ((callType and MEDIA_AUDIO) != 0) buffer.append("audio ")
            if ((callType and MEDIA_VIDEO) != 0) buffer.append("video ")
            if ((callType and MEDIA_TEXT) != 0) buffer.append("text ")

            // Compat
            if (callType and COMPAT_NO_H264 != 0) buffer.append("(no h264) ")
            if ((callType and COMPAT_NO_T140) != 0) buffer.append("(no T140) ")

            // "none" is returned only when no known bit is set. Unknown bits, for example 0x800,
            // are ignored and also give "none".
            return if (buffer.isEmpty()) "none" else buffer.toString()
        }
    }
}
