/*
 * A ValueProducer whose kind, fixed at construction, selects what create returns: new collections
 * or controllers, shared constants, null, a mask shader, a style table, or Boolean.TRUE for any
 * kind not listed. Kinds 0 to 3, 8, 11 and 13 build a new object on each call. The others return
 * the same value every time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.util.HashSet;

public final class ValueFactory implements ValueProducer {
    public final int kind;

    public ValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return new HashSet();
            case 1:
                return new MutableIntStateHolder(0);
            case 2:
                return new SwipeController(0);
            case 3:
                return new SessionController(1L);
            case 4: {
                return null;
            }
            case 5: {
                return null;
            }
            case 6:
                return UnitValue.INSTANCE;
            case 7:
                return UnitValue.INSTANCE;
            case 8: {
                // The bytes must hold at least 512 * 512 = 262,144 bytes, one per pixel in
                // ALPHA_8, or copyPixelsFromBuffer throws.
                byte[] bArr = (byte[]) TextureData.bytes.getValue();
                // 512x512 alpha-only mask
                Bitmap createBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ALPHA_8);
                createBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bArr));
                // CLAMP repeats the mask's edge pixels beyond its bounds on both axes.
                BitmapShader shader = new BitmapShader(BitmapConversions.toBitmap(new BitmapSource(createBitmap)), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                // linear filtering
                shader.setFilterMode(2);
                return shader;
            }
            case 9: {
                return null;
            }
            case 10:
                return NullMarker.INSTANCE;
            case 11:
                // Fourteen tokens that differ mainly in sp size; the second also passes a packed
                // 1.2 value, one uses FontWeight.BOLD, and the trailing int arguments differ among
                // them.
                return new ThemeColors(new ColorToken(0L, Dimens2.sp(17), null, 0L, 0, 0L, 16777213), new ColorToken(0L, Dimens2.sp(17), null, 0L, 0, Dimens2.pack(1.2f, 8589934592L), 16646141), new ColorToken(0L, Dimens2.sp(16), null, 0L, 0, 0L, 16777213), new ColorToken(0L, Dimens2.sp(14), null, 0L, 0, 0L, 16777213), new ColorToken(0L, Dimens2.sp(17), null, 0L, 0, 0L, 16777213), new ColorToken(0L, Dimens2.sp(13), null, 0L, 0, 0L, 16777213), new ColorToken(0L, Dimens2.sp(11), null, 0L, 0, 0L, 16777213), new ColorToken(0L, Dimens2.sp(17), null, 0L, 0, 0L, 16777213), new ColorToken(0L, Dimens2.sp(16), null, 0L, 0, 0L, 16777213), new ColorToken(0L, Dimens2.sp(14), FontWeight.BOLD, 0L, 0, 0L, 16777209), new ColorToken(0L, Dimens2.sp(32), null, 0L, 0, 0L, 16777213), new ColorToken(0L, Dimens2.sp(24), null, 0L, 0, 0L, 16777213), new ColorToken(0L, Dimens2.sp(20), null, 0L, 0, 0L, 16777213), new ColorToken(0L, Dimens2.sp(18), null, 0L, 0, 0L, 16777213));
            case 12: {
                return null;
            }
            case 13:
                // -3.4028235E38f is -Float.MAX_VALUE, the lowest finite float.
                return new FloatTriple(-3.4028235E38f, 0.0f, 0.0f);
            default:
                return Boolean.TRUE;
        }
    }
}
