/*
 * Returns an integer from owner chosen by kind: kinds 0 and 1 both return owner.l(). Any other
 * kind returns settledPageState's value while a scroll is in progress, and otherwise the scroll
 * position's page value.
 */
package unnamed;

/**
 * 按 kind 从 {@code owner} 读取一个整数值。
 */
public final class IntValueSupplier implements Producer {
    public final int kind;
    public PagerStateBase owner;

    public IntValueSupplier(int kind) { this.kind = kind; }

    @Override
    public Object produce() {
        PagerStateBase s = owner;
        switch (kind) {
            case 0:
                return s.l();
            case 1:
                return s.l();
            default:
                // PagerState.settledPage: 滚动进行中取 settledPageState，否则取当前页 (guess: k.b()/t/s)
                return s.isScrollInProgress()
                        ? Integer.valueOf(s.settledPageState.value)
                        : Integer.valueOf(s.scrollPosition.pageState.value);
        }
    }
}
