package unnamed;

import java.util.Arrays;

/**
 * Save steps of savers ((SaverScope, value) -> saved form), told apart by kind. Kind 24 is the default pager state's
 * saver: the current page and its offset fraction (kept within -0.5 to 0.5).
 */
public final class SaveFunction implements ek0 {
    public final int kind;

    public SaveFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object value) {
        if (kind == 24) {
            PagerStateBase state = (PagerStateBase) value;
            float fraction = Math.max(-0.5f, Math.min(0.5f, state.getCurrentPageOffsetFraction()));
            return Arrays.asList(state.currentPage(), fraction);
        }
        throw new IllegalStateException("SaveFunction kind " + kind);
    }
}
