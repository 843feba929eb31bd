/*
 * Describes a blur by its two radii and turns it into a platform RenderEffect. equals and hashCode
 * use only the two radii, so instances with equal radii compare and hash alike.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurRenderEffect extends SnapshotFlowManager {
    public float radiusX;
    public float radiusY;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BlurRenderEffect)) {
                return false;
            }
            BlurRenderEffect blurRenderEffect = (BlurRenderEffect) obj;
            if (this.radiusX != blurRenderEffect.radiusX || this.radiusY != blurRenderEffect.radiusY) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final RenderEffect createRenderEffect() {
        float f = this.radiusX;
        float f2 = this.radiusY;
        // When both radii are 0, a zero offset effect is returned, which leaves content unchanged;
        // any non-zero radius, for example 0 and 4, takes the blur branch with the edge mode from
        // decalMode(3).
        return (f == 0.0f && f2 == 0.0f) ? RenderEffect.createOffsetEffect(0.0f, 0.0f) : RenderEffect.createBlurEffect(f, f2, ErrorHelper.decalMode(3));
    }

    @Override
    public final int hashCode() {
        // Folds radiusX, then radiusY, with factor 31 and adds a fixed constant, so the hash
        // depends only on the fields equals compares.
        return Integer.hashCode(3) + Assertions.mix(this.radiusY, Float.hashCode(this.radiusX) * 31, 31);
    }

    @Override
    public final String toString() {
        return "BlurEffect(renderEffect=null, radiusX=" + this.radiusX + ", radiusY=" + this.radiusY + ", edgeTreatment=Decal)";
    }
}
