/*
 * Ignores both arguments and returns a new LinkedStateMap on every call.
 */
package unnamed;

public final class ModifierNodeFactory implements ViewModelFactory {

    @Override
    public final ModelBase create(ClassRef scope, CopiedLinkedMap elementStack) {
        return new LinkedStateMap();
    }
}
