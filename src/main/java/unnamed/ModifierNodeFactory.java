package unnamed;

/**
 * Ignores both arguments and returns a fresh LinkedStateMap on every call.
 */
public final class ModifierNodeFactory implements NodeFactory {

    @Override
    public final ModifierNode create(ClassRef scope, CopiedLinkedMap elementStack) {
        return new LinkedStateMap();
    }
}
