/*
 * A LayoutResult with no content: for every kind the count and limit are 0, the table is
 * EmptyMapHolder.INSTANCE, and reset changes nothing.
 */
package unnamed;

import java.util.Map;

public final class ModeProvider implements LayoutResult {
    /**
     * Stored, but every branch below returns the same value regardless of it.
     */
    public final int kind;

    public ModeProvider(int i) {
        this.kind = i;
    }

    @Override // unnamed.LayoutResult
    public final int getCount() {
        if (this.kind != 0) {
            return 0;
        }
        return 0;
    }

    @Override // unnamed.LayoutResult
    public final int getLimit() {
        if (this.kind != 0) {
            return 0;
        }
        return 0;
    }

    @Override // unnamed.LayoutResult
    public final Map getTable() {
        if (this.kind != 0) {
            // The same static instance is returned on every call, rather than a new map each time.
            return EmptyMapHolder.INSTANCE;
        }
        return EmptyMapHolder.INSTANCE;
    }

    private final void onPause() {
    }

    private final void onResume() {
    }

    @Override // unnamed.LayoutResult
    public final void reset() {
        int i = this.kind;
    }
}
