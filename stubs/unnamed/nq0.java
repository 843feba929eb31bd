// Stand-in for Compose UI's RectRulers under its short name: four rulers, b left, c top, d right, e bottom
// (read through b(), d(), c(), a()); f is the name (kind 1) or the rulers it was merged from (kind 0).
package unnamed;

public final class nq0 {
    public final int kind;
    public Object f;
    public sn0 b;
    public sn0 c;
    public sn0 d;
    public sn0 e;

    public nq0(int kind) {
        this.kind = kind;
    }

    /** The bottom ruler. */
    public sn0 a() {
        return e;
    }

    /** The left ruler. */
    public sn0 b() {
        return b;
    }

    /** The right ruler. */
    public sn0 c() {
        return d;
    }

    /** The top ruler. */
    public sn0 d() {
        return c;
    }

    @Override
    public String toString() {
        return kind == 1 ? String.valueOf(f) : "InnermostOf(" + java.util.Arrays.toString((Object[]) f) + ')';
    }
}
