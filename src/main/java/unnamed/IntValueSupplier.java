package unnamed;

/**
 * 按 kind 从 {@code owner} 读取一个整数值。
 */
public final class IntValueSupplier implements Producer {
    public final int kind;
    public hi1 owner;

    public IntValueSupplier(int kind) { this.kind = kind; }

    @Override
    public Object produce() {
        // owner must be set before get() is called. Kinds 0 and 1 both return s.l(), and every
        // other kind falls to the default branch.
        hi1 s = owner;
        switch (kind) {
            case 0:
                return s.l();
            case 1:
                return s.l();
            default:
                // k.b() 为 true 时取 t 的值，否则取 s 的值
                return s.k.b()
                        ? Integer.valueOf(((Number) s.t.getValue()).intValue())
                        : Integer.valueOf(((Number) s.s.getValue()).intValue());
        }
    }
}
