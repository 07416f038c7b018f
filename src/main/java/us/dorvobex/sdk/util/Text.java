/*
 * Static helpers that render bytes, zero-padded hex numbers, arrays, lists, integer constants and
 * Android views as short readable strings. The flattenList overloads and interpretList share one
 * layout: a leading brace, ", " before each element after the first, and a closing brace. The
 * three interpret methods scan the public static int fields of a caller-supplied class by
 * reflection to append a constant's name after a number. No helper keeps state between calls.
 */
package us.dorvobex.sdk.util;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.Camera;
import android.util.Range;
import android.util.Size;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

public class Text {
    /**
     * Indexed by a nibble value from 0 to 15, so output digits are upper case.
     */
    private static final String HEX_ARRAY = "0123456789ABCDEF";

    public Text() {

    }

    /**
     * Each byte becomes exactly two characters, high nibble first; masking before the unsigned
     * shift keeps the index in 0 to 15 even for negative bytes, so (byte) 0xA5 gives "A5". An
     * empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer(bytes.length*2);
        for (byte b : bytes) {
            sb.append(HEX_ARRAY.charAt((b & 0xF0) >>> 4)).append(HEX_ARRAY.charAt((b & 0x0F)));
        }
        return sb.toString();
    }

    /**
     * Only lengthens and never truncates: a base already at or over length comes back unchanged.
     * pad("7f", 4, true, '0') adds two chars and returns "007f"; with before false it returns
     * "7f00".
     */
    public static String pad(String base, int length, boolean before, char padChar) {
        if (base.length() >= length) {
            return base;
        }
        StringBuilder padAppend = new StringBuilder(length - base.length());
        // A new StringBuilder's capacity equals the requested size, so the loop appends exactly
        // length minus base length characters.
        for (int i = 0; i < padAppend.capacity(); i++) {
            padAppend.append(padChar);
        }
        return before ? padAppend.toString() + base : base + padAppend.toString();
    }

    /**
     * Integer.toHexString gives lower-case digits of the unsigned two's-complement value, so (255,
     * 4) gives "00ff", while -1 gives "ffffffff", already longer than 4 and left unpadded.
     */
    public static String padHexNumber(int number, int length) {
        return pad(Integer.toHexString(number), length, true, '0');
    }

    public static String padHexNumber(long number, int length) {
        return pad(Long.toHexString(number), length, true, '0');
    }

    public static <T> String flattenList(T[] list) {
        if (list == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Quoting is decided once from the first element: {"a", "b"} becomes "{'a', 'b'}", while
        // an array whose first element is null or not a String prints unquoted.
        boolean stringList = list.length > 0 && list[0] instanceof String;
        for (T t : list) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            if (stringList) {
                sb.append("'");
            }
            sb.append(t);
            if (stringList) {
                sb.append("'");
            }
        }
        sb.append("}");
        return sb.toString();
    }

    public static String flattenList(int[] list) {
        if (list == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        for (int t : list) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(t);
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Types are tested in this order: Camera.Size prints as "(640 x 480)", Range as
     * "lower<->upper", android.util.Size as "640x480", anything else through its toString.
     */
    public static String flattenList(List<?> list) {
        if (list == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        for (Object t : list) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            if (t instanceof Camera.Size) {
                sb.append("(");
                Camera.Size size = (Camera.Size) t;
                sb.append(size.width);
                sb.append(" x ");
                sb.append(size.height);
                sb.append(")");
            } else if (t instanceof Range) {
                Range<?> range = (Range<?>) t;
                sb.append(range.getLower());
                sb.append("<->");
                sb.append(range.getUpper());
            } else if (t instanceof Size) {
                Size size = (Size) t;
                sb.append(size.getWidth());
                sb.append("x");
                sb.append(size.getHeight());
            } else {
                sb.append(t);
            }
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Each number gets ":" plus the name of the first matching static int field, in getFields
     * order; with stripPrefix, a field must start with the prefix, which is cut off. With public
     * static int MODE_ON = 1 and prefix "MODE_", {1, 2} gives "{1:ON, 2}". A one-element list has
     * no braces, e.g. "1:ON".
     */
    public static String interpretList(int[] list, Class clazz, String stripPrefix) {
        Field[] fields = clazz.getFields();
        StringBuilder sb = new StringBuilder();
        if (list.length > 1) {
            sb.append("{");
        }
        for (int t : list) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            sb.append(t);
            for (Field f : fields) {
                if ((f.getModifiers() & Modifier.STATIC) != 0 && int.class.isAssignableFrom(f.getType())) {
                    String key = f.getName();
                    if (stripPrefix != null && !key.startsWith(stripPrefix)) {
                        continue;
                    }
                    try {
                        if (f.getInt(null) == t) {
                            if (stripPrefix != null) {
                                key = key.substring(stripPrefix.length());
                            }
                            sb.append(":");
                            sb.append(key);
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (list.length > 1) {
            sb.append("}");
        }
        return sb.toString();
    }

    /**
     * Same lookup for one value, without braces; a value with no matching field yields just the
     * number.
     */
    public static String interpretItem(int item, Class clazz, String stripPrefix) {
        Field[] fields = clazz.getFields();
        StringBuilder sb = new StringBuilder();
        sb.append(item);
        for (Field f : fields) {
            if ((f.getModifiers() & Modifier.STATIC) != 0 && int.class.isAssignableFrom(f.getType())) {
                String key = f.getName();
                if (stripPrefix != null && !key.startsWith(stripPrefix)) {
                    continue;
                }
                try {
                    if (f.getInt(null) == item) {
                        if (stripPrefix != null) {
                            key = key.substring(stripPrefix.length());
                        }
                        sb.append(":");
                        sb.append(key);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * Starts with the flags in lower-case hex, then every field whose bits are all set in flags,
     * joined by "|". With A = 1, B = 4, C = 2 and flags 5 the result is "5:A|B". A field equal to
     * 0 passes for any flags.
     */
    public static String interpretFlags(int flags, Class clazz, String stripPrefix) {
        Field[] fields = clazz.getFields();
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.toHexString(flags));
        boolean first = true;
        for (Field f : fields) {
            if ((f.getModifiers() & Modifier.STATIC) != 0 && int.class.isAssignableFrom(f.getType())) {
                String key = f.getName();
                if (stripPrefix != null && !key.startsWith(stripPrefix)) {
                    continue;
                }
                try {
                    int value = f.getInt(null);
                    if ((value & flags) == value) {
                        if (stripPrefix != null) {
                            key = key.substring(stripPrefix.length());
                        }
                        if (first) {
                            sb.append(":");
                            first = false;
                        } else {
                            sb.append("|");
                        }
                        sb.append(key);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * A view without an id gives "no-id"; an id its resources cannot name throws NotFoundException
     * and gives "unknown-id(<id>)".
     */
    public static String getViewIDName(View v) {
        try {
            return v.getId() == View.NO_ID ? "no-id" : v.getResources().getResourceName(v.getId());
        } catch (Resources.NotFoundException e) {
            return "unknown-id(" + v.getId() + ")";
        }
    }

    /**
     * Result has the form ContextClass::ViewClass('idName') with simple class names, and
     * "no-Activity" when the view has no context.
     */
    public static String describeView(View v) {
        Context c = v.getContext();
        String d = getViewIDName(v);
        return (c == null ? "no-Activity" : c.getClass().getSimpleName()) + "::" + v.getClass().getSimpleName() + "('" + d + "')";
    }
}
