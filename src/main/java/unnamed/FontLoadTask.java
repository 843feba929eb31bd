package unnamed;

/**
 * One class of the shortened build that serves several unrelated roles, chosen by kind when it is
 * made (an accessibility node provider wrapper, shared hook state, a cover-display view scaler, a
 * depth-sorted node set, ...). Each role keeps its state in the fields its callers name; a caller
 * casts a field to the type its role stores there. Each role's methods are added with that role.
 */
public final class FontLoadTask {
    public final int kind;
    /** Extra checks requested by the maker (only some roles use it). */
    public final boolean flag;
    public Object cache;
    public Object value;
    public Object snapshots;
    public Object threadFlag;
    public Object context;
    public Object nodes;
    public Object target;

    public FontLoadTask(int kind) {
        this(kind, false);
    }

    public FontLoadTask(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
