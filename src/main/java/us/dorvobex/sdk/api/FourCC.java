package us.dorvobex.sdk.api;

import android.graphics.ImageFormat;

import java.lang.reflect.Field;

/**
 * FourCC
 * <p>
 * This class <strong>does not</strong> implement a bijective map between <i>fourcc</i> values and
 * ImageFormat. It does not try, nor claim to have done so.
 */
public class FourCC {
    /**
     * BGR3
     * <p>
     * {@link ImageFormat#FLEX_RGB_888}
     */
    public static final int BGR3 = 861030210;
    /**
     * BGR4
     * <p>
     * {@link ImageFormat#FLEX_RGBA_8888}
     */
    public static final int BGR4 = 877807426;
    /**
     * JPEG
     * <p>
     * {@link ImageFormat#JPEG} &mdash; Compressed data
     */
    public static final int JPEG = 1195724874;
    /**
     * NV12
     * <p>
     * Has no {@link ImageFormat} counterpart in this class.
     */
    public static final int NV12 = 842094158;
    /**
     * NV21
     * <p>
     * {@link ImageFormat#NV21} &mdash; 4:2:0 with one set of planar data and interleaved chroma
     */
    public static final int NV21 = 825382478;
    /**
     * RGB3
     */
    public static final int RGB3 = 859981650;
    /**
     * RGB4
     */
    public static final int RGB4 = 876758866;
    /**
     * RGBP
     * <p>
     * {@link ImageFormat#RGB_565}
     */
    public static final int RGBP = 1346520914;
    /**
     * YUY2
     * <p>
     * {@link ImageFormat#YUY2} &mdash; 4 bytes of data for every 2 pixels
     */
    public static final int YUY2 = 844715353;
    /**
     * I420
     * <p>
     * {@link ImageFormat#YUV_420_888} &mdash; 4:2:0 with three planes
     * <p>
     *     I420 is sometimes referred to as IYUV
     */
    public static final int I420 = 808596553;
    /**
     * YV12
     * <p>
     * {@link ImageFormat#YV12} &mdash; 4:2:0 with three planes
     */
    public static final int YV12 = 842094169;

    /**
     * nibble is really a byte index 0-3; byte 0 is the lowest, so the code reads least significant
     * byte first. A byte that is not a letter or digit is written as "/" plus two hex digits.
     */
    private static void getChar(StringBuffer ret, int code, int nibble) {
        char c = (char)((code>>(nibble*8))&0xff);
        if (Character.isLetterOrDigit(c)) {
            ret.append(Character.toUpperCase(c));
        } else {
            ret.append("/");
            // Pads values below 0x0a to two digits; 0x0a-0x0f still print as one digit, e.g. "/b".
            if (c < 0x0a)
                ret.append("0");
            ret.append(Integer.toHexString(c));
        }
    }

    /**
     * Prints bytes from least to most significant, which is the usual little-endian fourcc order.
     */
    public static String toString(int code) {
        StringBuffer ret = new StringBuffer();
        getChar(ret, code, 0);
        getChar(ret, code, 1);
        getChar(ret, code, 2);
        getChar(ret, code, 3);
        return ret.toString();
    }

    public static String toString(int[] fourccs) {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // A null array gives "{}", the same as an empty array.
        if (fourccs != null) {
            boolean needFirst = true;
            for (int fourcc : fourccs) {
                if (needFirst) {
                    needFirst = false;
                } else {
                    builder.append(",");
                }
                builder.append(toString(fourcc));
            }
        }
        builder.append("}");
        return builder.toString();
    }

    /**
     * Describes an {@link ImageFormat} value, naming the first static int field of
     * {@link ImageFormat} that holds it. Useful for debugging.
     */
    public static String toStringFromImageFormat(int imageFormat) {
        StringBuilder builder = new StringBuilder();
        builder.append("ImageFormat[");
        builder.append(imageFormat);
        // Only public fields are searched. The first match wins, so when two constants have the
        // same value the name found depends on reflection order.
        for (Field field : ImageFormat.class.getFields()) {
            if ((field.getModifiers() & java.lang.reflect.Modifier.STATIC) != 0
                    && int.class.isAssignableFrom(field.getType())) {
                try {
                    int value = field.getInt(null);
                    if (value == imageFormat) {
                        builder.append(", '");
                        builder.append(field.getName());
                        builder.append("'");
                        break;
                    }
                } catch (Exception e) {
                    // A failed read is printed and the loop goes on with the next field.
                    e.printStackTrace();
                }
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * int arithmetic; large width*height overflows without any check. The multiply comes before
     * the divide by 2 so that odd sizes are not cut short early, e.g. 3x3 I420 gives 27/2 = 13.
     */
    public static int calculateMiniumBufferSizeFor(int fourcc, int width, int height) {
        switch (fourcc) {
            case FourCC.BGR3:
            case FourCC.RGB3:
                return width * height * 3;
            case FourCC.BGR4:
            case FourCC.RGB4:
                return width * height * 4;
            case FourCC.I420:
                return width * height * 3 / 2;
            case FourCC.NV12:
                return width * height * 3 / 2;
            case FourCC.NV21:
                return width * height * 3 / 2;
            case FourCC.RGBP:
                return width * height * 2;
            case FourCC.YUY2:
                return width * height * 2;
            case FourCC.YV12:
                return width * height * 3 / 2;
            default:
                return width * height;
        }
    }

    /**
     * RGB 24-bit rows are rounded up to a multiple of 4 bytes, e.g. width 5 gives 15 rounded to
     * 16. The planar YUV cases return only the luma row width.
     */
    public static int calculateMinimumStrideFor(int fourcc, int width) {
        switch (fourcc) {
            case FourCC.BGR3:
            case FourCC.RGB3:
                return (width * 3 + 3) & ~3;
            case FourCC.BGR4:
            case FourCC.RGB4:
                return width * 4;
            case FourCC.I420:
                return width;
            case FourCC.NV12:
                return width;
            case FourCC.NV21:
                return width;
            case FourCC.RGBP:
                return width * 2;
            case FourCC.YUY2:
                return width * 2;
            case FourCC.YV12:
                return width;
            default:
                // Unknown formats assume 4 bytes per pixel.
                return width * 4;
        }
    }

    /**
     * Converts {@link ImageFormat} values into {@code fourcc} values.
     * <p>
     * Formats without a mapping give 0.
     */
    public static int fromImageFormat(int format) {
        // The mapping is lossy: NV12, RGB3 and RGB4 have no ImageFormat and map to 0 on the way
        // back.
        switch (format) {
            case ImageFormat.RGB_565:       // 4
                return FourCC.RGBP;
            case ImageFormat.NV21:          // 17
                return FourCC.NV21;
            case ImageFormat.YUY2:          // 20
                return FourCC.YUY2;
            case ImageFormat.YUV_420_888:   // 35
                return FourCC.I420;
            case ImageFormat.FLEX_RGB_888:  // 41
                return FourCC.BGR3;
            case ImageFormat.FLEX_RGBA_8888:// 42
                return FourCC.BGR4;
            case ImageFormat.JPEG:          // 256
                return FourCC.JPEG;
            case ImageFormat.YV12:
                return FourCC.YV12;
            default:
                // 0 is not a valid fourcc here and means "no mapping".
                return 0;
        }
    }

    /**
     * RGB3/RGB4/NV12 return 0, and the caller must treat 0 as "no ImageFormat".
     */
    public static int toImageFormat(int fourcc) {
        switch (fourcc) {
            case FourCC.BGR3:
                return ImageFormat.FLEX_RGB_888;
            case FourCC.BGR4:
                return ImageFormat.FLEX_RGBA_8888;
            case FourCC.I420:
                return ImageFormat.YUV_420_888;
            case FourCC.NV21:
                return ImageFormat.NV21;
            case FourCC.RGBP:
                return ImageFormat.RGB_565;
            case FourCC.YUY2:
                return ImageFormat.YUY2;
            case FourCC.YV12:
                return ImageFormat.YV12;
            case FourCC.JPEG:
                return ImageFormat.JPEG;
            default:
                return 0;
        }
    }
}
