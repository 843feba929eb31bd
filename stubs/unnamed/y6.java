// Stand-in for Compose UI graphics' AndroidPath under its short name: a wraps the android.graphics.Path the
// calls draw into. i resets it, h rewinds it, f is lineTo, d cubicTo, g op(first, second, operation) and
// y6.b adds a rect.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class y6 {
    public final Path a;

    public y6(Path path) {
        this.a = path;
    }

    /** Path.reset(): clears the path and its fill type. */
    public void i() {
        a.reset();
    }

    /** Path.rewind(): clears the path but keeps its fill type. */
    public void h() {
        a.rewind();
    }

    public void f(float x, float y) {
        a.lineTo(x, y);
    }

    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        a.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    /** Path.op(first, second, operation): 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public boolean g(y6 first, y6 second, int operation) {
        Path.Op op;
        switch (operation) {
            case 0:
                op = Path.Op.DIFFERENCE;
                break;
            case 1:
                op = Path.Op.INTERSECT;
                break;
            case 2:
                op = Path.Op.UNION;
                break;
            case 3:
                op = Path.Op.XOR;
                break;
            default:
                op = Path.Op.REVERSE_DIFFERENCE;
                break;
        }
        return a.op(first.a, second.a, op);
    }

    /** Path.addRect(rect) with the default direction. */
    public static void b(y6 path, aq1 rect) {
        path.a.addRect(new RectF(rect.a, rect.b, rect.c, rect.d), Path.Direction.CCW);
    }
}
