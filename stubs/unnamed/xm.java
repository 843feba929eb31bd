// Compose foundation helpers under the short name the code uses: e is MutableInteractionSource(), p clips a
// modifier to a shape, q clips it to its bounds. Nothing is drawn here, so the clips give back the modifier.
package unnamed;

public final class xm {
    private xm() {
    }

    public static s71 e() {
        return new s71();
    }

    public static f61 p(f61 modifier, Object shape) {
        return modifier;
    }

    public static f61 q(f61 modifier) {
        return modifier;
    }
}
