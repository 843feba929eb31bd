/*
 * Resumption frame for FontLoadTask.runLoad: invokeSuspend stores the resumed result, sets the top
 * bit of label, and calls runLoad again with zero arguments and this frame.
 */
package unnamed;

public final class ContinuationWrapper5 extends ContinuationBase {
    public long valueA;
    public long valueB;
    public long valueC;
    public Object result;
    public int label;
    public final FontLoadTask task;

    public ContinuationWrapper5(FontLoadTask fontLoadTask, ContinuationBase continuationBase) {
        super(continuationBase);
        this.task = fontLoadTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.runLoad(0L, 0L, this);
    }
}
