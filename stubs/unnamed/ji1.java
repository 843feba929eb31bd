// Compose foundation's SnapPosition constants under a short name: a is SnapPosition.Start (guess), the pager's default.
package unnamed;

public final class ji1 {
    private ji1() {
    }

    public static final ii1 a = new ii1();
}
