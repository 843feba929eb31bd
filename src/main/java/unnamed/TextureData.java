package unnamed;

import java.util.SplittableRandom;

/**
 * The 512 x 512 alpha-only mask texture ValueFactory kind 8 turns into a shader, one byte per
 * pixel, made on first read. The original texture's bytes are not part of the first commit; this
 * one is a fixed-seed uniform noise of the same size, so the mask is the same on every run.
 */
public final class TextureData {
    public static final int SIZE = 512;

    public static final LazyValue bytes = new LazyValue(TextureData::generate);

    private TextureData() {
    }

    private static byte[] generate() {
        byte[] data = new byte[SIZE * SIZE];
        SplittableRandom random = new SplittableRandom(SIZE);
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) random.nextInt(256);
        }
        return data;
    }
}
