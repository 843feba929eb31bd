// Stand-in for Compose UI's RemeasurementModifier object a lazy layout state makes (kind 1: the pager's): it keeps
// the state it reports the Remeasurement to (owner).
package unnamed;

public final class ModifierHook implements AnimationSpec {
    public final int kind;
    public Object owner;

    public ModifierHook(int kind) {
        this.kind = kind;
    }
}
