/*
 * Holds a text rendition state of bold, reverse, a foreground and a background colour, plus a flag
 * recording that bold or reverse was switched off. The state is built by feeding numeric codes
 * through interpretMode, merged with another state through overlay, and written out by
 * produceEncoded as one character per code, the form the String constructor reads. Code maps each
 * supported number to a name, and its forValue lookup depends on the constants being declared in
 * ascending order.
 */
package us.dorvobex.sdk.util.t140;

public class GraphicalCode
{
    /**
     * Set only by resetAttributes, and only when bold or reverse was on at that moment.
     */
    private boolean isResetAttr = false;
    private boolean isBold = false;
    private boolean isReverse = false;
    /**
     * Null means no colour set; interpretMode assigns only FORECOLOUR_* constants here.
     */
    private Code foreground = null;
    private Code background = null;

    public GraphicalCode() {}

    public GraphicalCode(int mode)
    {
        interpretMode(mode);
    }

    /**
     * Codes apply in array order, so later ones win: {31, 1, 0} sets red foreground and bold, then
     * 0 clears bold and raises the reset flag while the red foreground stays. A null array leaves
     * the default state.
     */
    public GraphicalCode(int[] modes)
    {
        if (modes == null)
        {
            return;
        }
        for (int nextMode : modes)
        {
            interpretMode(nextMode);
        }
    }

    public GraphicalCode(String modes)
    {
        if (modes == null)
        {
            return;
        }
        for (int i = 0; i < modes.length(); i++)
        {
            interpretMode(modes.charAt(i));
        }
    }

    @Override
    public Object clone()
    {
        // overlay on a fresh copy cannot raise the reset flag, because resetAttributes finds
        // nothing to clear, so the flag is copied by hand afterwards.
        GraphicalCode c = new GraphicalCode();
        c.overlay(this);
        c.isResetAttr = isResetAttr;
        return c;
    }

    /**
     * The reset runs first so it acts on this object's own bold and reverse before they are
     * replaced. Bold and reverse are then always taken from other, while a colour is taken only
     * when other has one, so a null colour in other keeps ours.
     */
    public void overlay(GraphicalCode other)
    {
        if (other.isResetAttr)
        {
            resetAttributes();
        }
        isBold = other.isBold;
        isReverse = other.isReverse;
        if (other.getForeground() != null &&
            other.getForeground() != foreground)
        {
            foreground = other.getForeground();
        }
        if (other.getBackground() != null &&
            other.getBackground() != background)
        {
            background = other.getBackground();
        }
    }

    private void interpretMode(int mode)
    {
        Code code = Code.forValue(mode);
        // Unknown values map to ATTRIBUTE_ALL_OFF; ignore them instead of resetting
        if (code == Code.ATTRIBUTE_ALL_OFF && mode != Code.ATTRIBUTE_ALL_OFF.code())
        {
            return;
        }
        switch (code)
        {
            case ATTRIBUTE_ALL_OFF:
                resetAttributes();
                break;
            case ATTRIBUTE_BOLD:
                isBold = true;
                break;
            case ATTRIBUTE_INVERSE:
                isReverse = true;
                break;
            case BACKCOLOUR_BLACK:
            case BACKCOLOUR_RED:
            case BACKCOLOUR_GREEN:
            case BACKCOLOUR_YELLOW:
            case BACKCOLOUR_BLUE:
            case BACKCOLOUR_MAGENTA:
            case BACKCOLOUR_CYAN:
            case BACKCOLOUR_WHITE:
                background = Code.forValue(mode);
                break;
            case FORECOLOUR_BLACK:
            case FORECOLOUR_RED:
            case FORECOLOUR_GREEN:
            case FORECOLOUR_YELLOW:
            case FORECOLOUR_BLUE:
            case FORECOLOUR_MAGENTA:
            case FORECOLOUR_CYAN:
            case FORECOLOUR_WHITE:
                foreground = Code.forValue(mode);
                break;
        }
    }

    /**
     * Order is fixed: reset, bold, reverse, foreground, background; bold with a blue background
     * gives two chars with values 1 and 44.
     */
    public String produceEncoded()
    {
        StringBuilder sb = new StringBuilder();
        if (isResetAttr)
            sb.append((char) Code.ATTRIBUTE_ALL_OFF.code());
        if (isBold)
            sb.append((char) Code.ATTRIBUTE_BOLD.code());
        if (isReverse)
            sb.append((char) Code.ATTRIBUTE_INVERSE.code());
        if (foreground != null)
            sb.append((char) foreground.code());
        if (background != null)
            sb.append((char) background.code());
        return sb.toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GraphicalCode(");
        if (isResetAttr)
            sb.append("NoAttr ");
        if (isBold)
            sb.append("Bold ");
        if (isReverse)
            sb.append("Reverse ");
        if (foreground != null)
        {
            sb.append(foreground.name());
            sb.append(" ");
        }
        if (background != null)
            sb.append(background.name());
        sb.append(')');
        return sb.toString();
    }

    private final static class StringNulTest
    {
        StringNulTest(String str, int len)
        {
            this.str = str;
            this.len = len;
        }
        String str;
        int len;
    }
    /**
     * Checks that Java strings count embedded NUL characters in their length, printing each
     * string's characters in hex and returning how many lengths differ from the expected ones.
     */
    public static int nulTest()
    {
        int errors = 0;
        StringNulTest[] tests = {
                new StringNulTest("\0abcdefgh", 9),
                new StringNulTest("abcdefgh", 8),
                new StringNulTest("abcd\0efgh", 9)
        };
        for (int i = 0; i < 3; i++) {
            StringBuilder sb = new StringBuilder();
            if (tests[i].str.length() != tests[i].len) {
                System.out.println("Test[" + (i+1) + "] FAILED. Expected: " + tests[i].str.length() + " != Actual: " + tests[i].len);
                errors++;
            } else {
                sb.append("Length = ");
                sb.append(tests[i].len);
                sb.append(":");
                for (int j = 0; j < tests[i].len; j++) {
                    sb.append(" ");
                    sb.append(Integer.toHexString(tests[i].str.charAt(j)));
                }
                System.out.println("Test: PASSED: " + sb.toString());
            }
        }
        return errors;
    }

    public Code getBackground() {
        return background;
    }

    public Code getForeground() {
        return foreground;
    }

    public boolean isBold() {
        return isBold;
    }

    public boolean isResetAttributes() {
        return isResetAttr;
    }

    public boolean isReverse() {
        return isReverse;
    }

    /**
     * Colours are untouched, and when neither bold nor reverse is on nothing changes, so the reset
     * flag stays false.
     */
    public void resetAttributes()
    {
        if (isBold || isReverse)
        {
            isResetAttr = true;
            isBold = false;
            isReverse = false;
        }
    }

    public void setBackground(Code background) {
        this.background = background;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public void setForeground(Code foreground) {
        this.foreground = foreground;
    }

    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }

    /**
     * Declared in ascending numeric order, which forValue relies on to stop early.
     */
    public enum Code {
        ATTRIBUTE_ALL_OFF(0),
        ATTRIBUTE_BOLD(1),
        ATTRIBUTE_INVERSE(7),
        FORECOLOUR_BLACK(30),
        FORECOLOUR_RED(31),
        FORECOLOUR_GREEN(32),
        FORECOLOUR_YELLOW(33),
        FORECOLOUR_BLUE(34),
        FORECOLOUR_MAGENTA(35),
        FORECOLOUR_CYAN(36),
        FORECOLOUR_WHITE(37),
        BACKCOLOUR_BLACK(40),
        BACKCOLOUR_RED(41),
        BACKCOLOUR_GREEN(42),
        BACKCOLOUR_YELLOW(43),
        BACKCOLOUR_BLUE(44),
        BACKCOLOUR_MAGENTA(45),
        BACKCOLOUR_CYAN(46),
        BACKCOLOUR_WHITE(47);
        private final int code;
        Code(int code) {
            this.code = code;
        }

        /**
         * 32 walks 0, 1, 7, 30, 31 and matches; 8 stops at 30 and falls back to ATTRIBUTE_ALL_OFF,
         * as does any negative value, since 0 is already larger.
         */
        static Code forValue(int mode)
        {
            // Values are in ascending order, so stop once past the requested one
            for (Code c : Code.values())
            {
                if (c.code() > mode)
                    break;
                if (c.code == mode)
                    return c;
            }
            return Code.ATTRIBUTE_ALL_OFF;
        }

        int code() { return code; }
    }
}
