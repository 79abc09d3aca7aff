package de.tortanix.util;

/**
 * Hex conversions for the Java-style callers (TOTP); the same rules as {@link HexUtils}.
 */
public final class JavaHexUtils {

    private JavaHexUtils() {
    }

    public static String toHexString(byte[] bytes) {
        return HexUtils.INSTANCE.toHexString(bytes);
    }

    public static byte[] hexToByteArray(String hex) {
        return HexUtils.INSTANCE.hexToByteArray(hex);
    }
}
