package unnamed;

/** "Clear" of one preset slot: hands the slot index to the clear callback. */
public final class ClearPresetLambda implements pj0 {
    public final int kind;
    public ak0 callback;
    public int index;

    public ClearPresetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        callback.i(Integer.valueOf(index));
        return ph2.a;
    }
}
