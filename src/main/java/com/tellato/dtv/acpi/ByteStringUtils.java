/*
 * Converts between byte arrays and hexadecimal text, two characters per byte, upper-case on output
 * and either case on input.
 */
package com.tellato.dtv.acpi;

/**
 * A utils set for the conversion between hex {@link String}s and byte arrays
 */
public final class ByteStringUtils {

    private final static char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    /**
     * Returns null for null, empty or odd-length input and for any non-hex character. Otherwise
     * each character pair becomes one byte, high nibble first, so "1f" gives hi 1 and lo 15, which
     * make the byte 0x1F.
     */
    public static byte[] fromHexToByteArray(String src) {
        if (null == src || src.length() == 0 || src.length() % 2 != 0) {
            return null;
        }

        char[] hexChars = src.toCharArray();
        byte[] ret = new byte[hexChars.length / 2];
        for(int i = 0; i< ret.length; ++i) {
            int hi = getIndex(hexChars[i * 2]);
            int lo = getIndex(hexChars[i * 2 + 1]);
            if (hi < 0 || lo < 0) {
                return null;
            }
            ret[i] = (byte) (((hi << 4) & 0xF0) |
                    (lo & 0x0F));
        }

        return ret;
    }

    /**
     * The characters in HEX_ARRAY match in either case, and any other character returns -1.
     */
    private static int getIndex(char c) {
        for (int i = 0; i < HEX_ARRAY.length; i++) {
            if (HEX_ARRAY[i] == Character.toUpperCase(c)) {
                return i;
            }
        }

        return -1;
    }

    public static String toHexString(byte[] src) {
        if (null == src || src.length == 0) {
            return null;
        }

        char[] hexChars = new char[src.length * 2];
        for ( int j = 0; j < src.length; j++ ) {
            // Masking with 0xFF turns a negative byte into 0..255, so byte -1 becomes 255 and
            // prints as "FF" instead of giving a negative array index.
            int v = src[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

}
