package unnamed;

public final class ResumeContinuation5 extends ContinuationBase {
    public SuspendHost host;
    public Object result;
    public int label;

    public ResumeContinuation5(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its low bits, before passing this back to execute.
        this.label |= Integer.MIN_VALUE;
        return ChangedFlags.execute(null, this);
    }
}
