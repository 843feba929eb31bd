package unnamed;

import java.util.function.Function;

/**
 * computeIfAbsent factories, picked by kind. Kind 5: the cover notification state of a modal
 * window view. Kind 6: the slot remembering a control-center header's parent per root view.
 */
public final class InstanceFactory implements Function {
    public final int kind;

    public InstanceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        if (kind == 5) {
            return new AttachLayoutListener();
        }
        return new WeakRefSlot();
    }
}
