// Stand-in for Compose foundation's LazyLayoutBeyondBoundsModifierNode under its short name: a = the lazy
// layout's item count, b = reverseLayout, c = whether the layout is vertical. k1 = Interval.hasMoreContent:
// whether items lie beyond the interval in a BeyondBoundsLayout direction (1 Before, 2 After, 3 Left,
// 4 Right, 5 Above, 6 Below), as Compose decides it.
package unnamed;

public class rw0 extends e61 {
    public int a;
    public boolean b;
    public boolean c;

    public boolean k1(nw0 interval, int direction) {
        boolean before = interval.a > 0;
        boolean after = interval.b < this.a - 1;
        switch (direction) {
            case 1:
                return this.b ? after : before;
            case 2:
                return this.b ? before : after;
            case 3:
            case 4:
                if (this.c) {
                    return false;
                }
                return (direction == 3) != this.b ? before : after;
            case 5:
            case 6:
                if (!this.c) {
                    return false;
                }
                return (direction == 5) != this.b ? before : after;
            default:
                throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
    }
}
