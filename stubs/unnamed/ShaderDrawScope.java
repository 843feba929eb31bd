// Stand-in for Compose's DrawScope as shader effects see it (its size and the runtime shader being set up); nothing is drawn.
package unnamed;

import android.graphics.RuntimeShader;

public abstract class ShaderDrawScope {
    public RuntimeShader shader;

    /** The drawing area, the width's float bits in the high 32 bits and the height's in the low. */
    public abstract long size();

    public static void drawRectDefault(ShaderDrawScope scope, long color, long topLeft, long size, float alpha, Object style, int blendMode, int mask) {
    }

    public static void drawBrushDefault(ShaderDrawScope scope, Object brush, long topLeft, long size, float alpha, Object style, int blendMode, int mask) {
    }
}
