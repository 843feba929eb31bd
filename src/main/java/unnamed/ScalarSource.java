/*
 * Returns state.values.first (tag 0) or state.values.second (any other tag) as a float, reading
 * state anew on each call.
 */
package unnamed;

public final class ScalarSource implements Producer {
    public ScalarState state;
    public final int tag;

    public ScalarSource(int i) {
        tag = i;
    }

    @Override
    public final Object produce() {
        switch (tag) {
            case 0:
            return (float) state.values.first.intValue();
            default:
            return (float) state.values.second.intValue();
        }
    }
}
