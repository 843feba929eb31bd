package unnamed;

/**
 * The standard Base64 decode maps, as kotlin.io.encoding builds them (its own maps are private): byte -> 6-bit
 * value, -1 for a byte outside the alphabet, -2 for the pad '='.
 */
public final class Base64Tables {
    private Base64Tables() {
    }

    public static final int[] DECODE =
            decodeMap("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
    public static final int[] URL_SAFE_DECODE =
            decodeMap("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");

    private static int[] decodeMap(String alphabet) {
        int[] map = new int[256];
        java.util.Arrays.fill(map, -1);
        map['='] = -2;
        for (int i = 0; i < alphabet.length(); i++) {
            map[alphabet.charAt(i)] = i;
        }
        return map;
    }
}
