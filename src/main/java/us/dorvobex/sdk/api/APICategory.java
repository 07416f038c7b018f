package us.dorvobex.sdk.api;

/**
 * The functional areas ("functions") of the engine that properties are read from and written to.
 * category() is the number passed as the function argument of the property calls and carried in
 * PropertyChanged/CategoryChanged events; numbered categories (CALL_n, SIP_REG_n, CAMERA_n) are
 * consecutive, so CALL_1.category() + n is call n + 1. propertyBase() is the base that APIProperty
 * adds its offsets to; all members of a numbered group share the base of their first member.
 * The *_LAST constants name the last member of each group (find() returns the member itself).
 */
public enum APICategory {
    AUDIO(0, 0x0100),
    VIDEO(1, 0x0200),
    DATA(2, 0x0300),
    TEXT(3, 0x0400),
    PHONE(4, 0x0500),
    CALL_1(5, 0x0600),
    CALL_2(6, 0x0600),
    CALL_3(7, 0x0600),
    CALL_4(8, 0x0600),
    H323(9, 0x0700),
    SIP_DEFS(10, 0x0800),
    SIP_REG_1(11, 0x0900),
    SIP_REG_2(12, 0x0900),
    SIP_REG_3(13, 0x0900),
    SIP_REG_4(14, 0x0900),
    SIP_REG_5(15, 0x0900),
    SIP_REG_6(16, 0x0900),
    SIP_REG_7(17, 0x0900),
    SIP_REG_8(18, 0x0900),
    IP(19, 0x0A00),
    DISPLAY(20, 0x0B00),
    CAMERA_1(21, 0x0C00),
    CAMERA_2(22, 0x0C00),
    CAMERA_3(23, 0x0C00),
    CAMERA_4(24, 0x0C00),
    CAMERA_5(25, 0x0C00),
    CAMERA_6(26, 0x0C00),
    CAMERA_7(27, 0x0C00),
    CAMERA_8(28, 0x0C00),
    VERSIONS(29, 0x0D00),
    AUDIO_IN_1(30, 0x0E00),

    /**
     * These repeat the numbers and bases of CALL_4, SIP_REG_8 and CAMERA_8 but are separate
     * constants, so == and switch see CALL_LAST and CALL_4 as different; compare category()
     * instead. MAX_CALLs must equal 8 - 5 + 1 = 4, and MAX_SIP_REGS must equal 18 - 11 + 1 = 8.
     */
    CALL_LAST(8, 0x0600),
    SIP_REG_LAST(18, 0x0900),
    CAMERA_LAST(28, 0x0C00);

    /** Number of simultaneous calls, CALL_1 .. CALL_LAST. */
    public static final int MAX_CALLs = 4;
    /** Number of SIP registration slots, SIP_REG_1 .. SIP_REG_LAST. */
    public static final int MAX_SIP_REGS = 8;

    private final int category;
    private final int propertyBase;

    APICategory(int category, int propertyBase) {
        this.category = category;
        this.propertyBase = propertyBase;
    }

    public int category() {
        return category;
    }

    public int propertyBase() {
        return propertyBase;
    }

    /**
     * @return the category with this number, or null when there is none.
     */
    public static APICategory find(int category) {
        // values() runs in declaration order, so a shared number resolves to the numbered member
        // declared first, never to a *_LAST constant.
        for (APICategory c : values()) {
            if (c.category == category) {
                return c;
            }
        }
        return null;
    }
}
