package unnamed;

import io.github.libxposed.api.XposedInterface;

/**
 * A plain holder the shortened build shared. As a header layout step it runs the hooked call held
 * in chain (the original ConstraintLayout.onMeasure). For the cover IME it holds the hook (value)
 * that the configuration hooks read.
 */
public final class NoteStore implements HeaderLayoutStep {
    public XposedInterface.Chain chain;
    public Object value;

    @Override
    public Object run() throws Throwable {
        return chain.proceed();
    }

    /** For the cover preview: the updated state holding its LayoutRepository (the save callback). */
    public StateHolder3 state;
}
