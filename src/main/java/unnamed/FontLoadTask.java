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

    // Role "shared hook state" (kind 10, NotificationHooks): threadFlag is a ThreadLocal holding the
    // Context whose isTinyScreenLandscape query is answered false while a hooked call runs.

    /** The ThreadLocal kept in threadFlag, made on first use. */
    public final synchronized ThreadLocal<Object> threadFlag() {
        if (threadFlag == null) {
            threadFlag = new ThreadLocal<Object>();
        }
        return (ThreadLocal<Object>) threadFlag;
    }

    /**
     * Runs the hooked call with threadFlag set to context on this thread, then restores the value
     * it had before, so nested calls keep the outer value. A null context runs it unchanged.
     */
    public final Object proceed(android.content.Context context, io.github.libxposed.api.XposedInterface.Chain chain) {
        if (context == null) {
            return chain.proceed();
        }
        ThreadLocal<Object> flag = threadFlag();
        Object previous = flag.get();
        flag.set(context);
        try {
            return chain.proceed();
        } finally {
            if (previous == null) {
                flag.remove();
            } else {
                flag.set(previous);
            }
        }
    }

    // The suspend function ContinuationWrapper5 re-enters (a role whose body is not part of the
    // first commit); it finishes at once with Unit.
    public final Object runLoad(long first, long second, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    // Role "draw transform" (kind 20, BaseDrawScope): target is the DrawContext the transform works on.

    /**
     * DrawTransform.inset(left, top, right, bottom): moves the origin by (left, top) and shrinks the size
     * by left + right and top + bottom; negative values undo an earlier inset. Size only: the stand-in
     * canvas draws nothing, so there is no canvas translation to keep.
     */
    public final void clipRect(float left, float top, float right, float bottom) {
        DrawContext drawContext = (DrawContext) this.target;
        long size = drawContext.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32)) - (left + right);
        float height = Float.intBitsToFloat((int) size) - (top + bottom);
        drawContext.setSize(((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL));
    }

    // Role "cover-display view scaler" (kind 9, QsDetailLayoutAdapter.coverController): snapshots is
    // a WeakHashMap from each scaled view to the ViewLayoutSnapshot of its unscaled values.

    /**
     * Scales every view below root (root's own params belong to its adapter) by scale from its
     * unscaled snapshot, keeping fixed sizes at least minSize px. Scale 1 puts the views back.
     */
    public final void scaleView(android.view.ViewGroup root, float scale, float minSize) {
        java.util.Map<android.view.View, ViewLayoutSnapshot> scaled =
                (java.util.Map<android.view.View, ViewLayoutSnapshot>) snapshots;
        java.util.ArrayDeque<android.view.ViewGroup> pending = new java.util.ArrayDeque<>();
        pending.add(root);
        while (!pending.isEmpty()) {
            android.view.ViewGroup group = pending.poll();
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View child = group.getChildAt(i);
                ViewLayoutSnapshot snapshot = scaled.get(child);
                if (snapshot == null) {
                    snapshot = new ViewLayoutSnapshot(child);
                    scaled.put(child, snapshot);
                }
                snapshot.applyScale(child, scale, minSize);
                if (child instanceof android.view.ViewGroup) pending.add((android.view.ViewGroup) child);
            }
        }
    }

    // DrawTransform.scale(scaleX, scaleY, pivot) (kind 20): scales the canvas about pivot. The stand-in
    // canvas draws nothing and the drawing size is not changed by a scale, so nothing is kept.
    public final void scale(float scaleX, float scaleY, long pivot) {
    }

    // Role "depth-sorted node set" (Compose's DepthSortedSet; nodes is the NodeSet, made on first use).

    public final boolean add(Object node) {
        if (nodes == null) {
            nodes = new NodeSet();
        }
        return ((NodeSet) nodes).add(node);
    }

    // Role "default config" (kind 12, DefaultConfigHolder): cache is what createCache makes. That role's
    // cache is not in the first commit; DefaultConfigHolder calls this only when PlatformCheck.isSupported().
    public final Object createCache() {
        throw new IllegalStateException("FontLoadTask kind " + kind + " createCache is not in the first commit");
    }
}
