// Compose foundation's BoxScopeInstance under its short name: a is the scope, a.a(modifier, alignment) is
// Modifier.align inside a Box. Nothing is placed here, so it gives back the modifier.
package unnamed;

public final class ph {
    public static final ph a = new ph();

    private ph() {
    }

    public f61 a(f61 modifier, Object alignment) {
        return modifier;
    }
}
