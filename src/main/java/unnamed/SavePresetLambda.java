package unnamed;

/**
 * "Save current" of one preset slot: opens the save editor for slot index (onSave(index, false):
 * false = save the current settings into it, not only rename it).
 */
public final class SavePresetLambda implements pj0 {
    public final int kind;
    public ek0 callback;
    public int index;

    public SavePresetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        callback.g(Integer.valueOf(index), Boolean.FALSE);
        return ph2.a;
    }
}
