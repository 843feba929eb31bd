// Compose runtime's rememberComposableLambda under the short name the code uses: T(key, block, composer) keeps one
// composable lambda at this position and points it at the latest block.
package unnamed;

public final class dm {
    private dm() {
    }

    public static aq T(int key, Object block, xk0 composer) {
        Object remembered = composer.M();
        if (remembered == gr.a) {
            remembered = new aq(key, true, block);
            composer.j0(remembered);
        } else {
            ((aq) remembered).update(block);
        }
        return (aq) remembered;
    }

    /** compositionLocalOf(defaultFactory): a new local whose value is the factory's result until one is provided. */
    public static vr q(kotlin.jvm.functions.Function0<?> defaultFactory) {
        return new vr(defaultFactory);
    }
}
