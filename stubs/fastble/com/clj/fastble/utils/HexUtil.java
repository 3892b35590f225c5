// Stand-in for FastBle 2.3.x (not served here): the device side is not rebuilt; no Bluetooth device exists on this host, so a scan finds none.
package com.clj.fastble.utils;

/** Byte and hex text conversions. */
public class HexUtil {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /** Lower-case hex of the bytes, two characters a byte: {0x0D, 0x0A} gives "0d0a". */
    public static String encodeHexStr(byte[] data) {
        if (data == null) return "";
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = DIGITS[(data[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[data[i] & 0x0F];
        }
        return new String(out);
    }

    /** Upper-case hex of the bytes with no separator; null or empty gives "". */
    public static String formatHexString(byte[] data) {
        return encodeHexStr(data).toUpperCase();
    }

    /** Bytes of a hex text (either case); a trailing odd digit is dropped; null or "" gives null. */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.trim().isEmpty()) return null;
        String s = hex.trim();
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) throw new IllegalArgumentException("not a hex digit in " + hex);
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
