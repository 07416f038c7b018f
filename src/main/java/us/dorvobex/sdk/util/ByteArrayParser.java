/*
 * Reads unsigned little-endian integers and raw byte runs from a window of a byte array, moving a
 * cursor held in mPosition. The window is fixed at construction as mOffset and mLength. Every read
 * checks available() before it touches the array and throws IOException when too few bytes remain.
 * The peek methods decode the same way as the read methods but leave the cursor in place, and
 * extract hands out a sub-parser over the next bytes while moving this one past them.
 */
package us.dorvobex.sdk.util;

import java.io.IOException;

// Internal helper to repeatably walk over a fixed data channel
public class ByteArrayParser {

    /**
     * Cursor counted from mOffset, not from the start of mData; available() is mLength minus this
     * value.
     */
    private int mPosition = 0;
    private final byte[] mData;
    private final int mOffset;
    private final int mLength;

    public ByteArrayParser(byte[] data) {
        this(data, 0, data.length);
    }

    /**
     * Clamps offset into 0..data.length and then clamps length so the window ends inside the
     * array; a 10-byte array with offset 8 and length 5 gives a 2-byte window.
     */
    public ByteArrayParser(byte[] data, int offset, int length) {
        // Do our best .. to get a valid window
        mData = data;
        if (offset < 0) {
            offset = 0;
        } else if (offset > data.length) {
            offset = data.length;
        }
        mOffset = offset;

        if (length < 0) {
            length = 0;
        } else if (offset + length > data.length) {
            length = data.length - offset;
        }
        mLength = length;
    }

    /**
     * Masks off Java's byte sign to give 0..255 for the byte at cursor plus offset; no bounds
     * check is done here, so every caller confirms available() first.
     */
    private int get(int offset) {
        return 0xff & mData[mOffset + mPosition + offset];
    }

    /**
     * The target must land at 0 or above and below mLength, otherwise IOException is thrown and
     * the cursor keeps its old value.
     */
    public void skip(int count) throws IOException {
        int newPosition = mPosition + count;
        if ((newPosition < 0) || (newPosition >= mLength)) {
            throw new IOException("Skip(" + count + ") from " + mPosition
                    + " is outside bounds[" + mLength + "]");
        }
        mPosition = newPosition;
    }

    public int peekU8() throws IOException {
        int avail = available();
        if (avail < 1) {
            throw new IOException("peekU8() with no data left");
        }
        return get(0);
    }

    /**
     * The least significant byte comes first: the loop starts at the highest offset and shifts it
     * up, so bytes 0x34 0x12 give 0x1234.
     */
    public int peekU16() throws IOException {
        int avail = available();
        if (avail < 2) {
            throw new IOException("peekU16() with only " + avail + " left");
        }

        int rc = 0;
        for (int k = 1; k >= 0; k--) {
            rc = (rc << 8) | get(k);
        }
        return rc;
    }

    public int peekU24() throws IOException {
        int avail = available();
        if (avail < 3) {
            throw new IOException("peekU24() with only " + avail + " left");
        }

        int rc = 0;
        for (int k = 2; k >= 0; k--) {
            rc = (rc << 8) | get(k);
        }
        return rc;
    }

    /**
     * Returned as long so a top byte of 0x80 or more gives a positive value up to 0xFFFFFFFF
     * instead of a negative int.
     */
    public long peekU32() throws IOException {
        int avail = available();
        if (avail < 4) {
            throw new IOException("peekU32() with only " + avail + " left");
        }

        long rc = 0;
        for (int k = 3; k >= 0; k--) {
            rc = (rc << 8) | get(k);
        }
        return rc;
    }

    public int readU8() throws IOException {
        int avail = available();
        if (avail < 1) {
            throw new IOException("readU8(): with no data left");
        }
        int rc = get(0);
        mPosition++;
        return rc;
    }

    public int readU16() throws IOException {
        int avail = available();
        if (avail < 2) {
            throw new IOException("readU16() with only " + avail + " left");
        }

        int rc = 0;
        for (int k = 1; k >= 0; k--) {
            rc = (rc << 8) | get(k);
        }
        mPosition += 2;
        return rc;
    }

    public int readU24() throws IOException {
        int avail = available();
        if (avail < 3) {
            throw new IOException("readU16() with only " + avail + " left");
        }

        int rc = 0;
        for (int k = 2; k >= 0; k--) {
            rc = (rc << 8) | get(k);
        }

        mPosition += 3;
        return rc;
    }

    public long readU32() throws IOException {
        int avail = available();
        if (avail < 4) {
            throw new IOException("readU16() only " + avail + " left");
        }

        long rc = 0;
        for (int k = 3; k >= 0; k--) {
            rc = (rc << 8) | get(k);
        }
        mPosition += 4;
        return rc;
    }

    public void readRaw(byte[] dst) throws IOException {
        readRaw(dst, 0, dst.length);
    }

    /**
     * Bad array arguments, including a zero count, raise an unchecked RuntimeException, while too
     * little data raises IOException; the cursor moves only after the copy.
     */
    public void readRaw(byte[] dst, int start, int count) throws IOException {
        if (start < 0 || count <= 0 || start + count > dst.length) {
            throw new RuntimeException(
                    "readRaw(" + start + " + " + count + " < " + dst.length + ") Invalid Parameters");
        }
        int avail = available();
        if (avail < count) {
            throw new IOException("readRaw(" + count + ") only " + avail + " left");
        }

        System.arraycopy(mData, mOffset + mPosition, dst, start, count);
        mPosition += count;
    }

    /**
     * The slice is a new parser over the same mData starting at the current cursor, so it reads
     * these bytes without a copy, and this parser then skips past them.
     */
    public ByteArrayParser extract(int bytes) throws IOException {
        int avail = available();
        if (avail < bytes) {
            throw new IOException("extract(" + bytes + ") only " + avail + " left");
        }

        ByteArrayParser slice = new ByteArrayParser(mData, mOffset + mPosition, bytes);
        mPosition += bytes;
        return slice;
    }

    public int available() {
        return mLength - mPosition;
    }
}
