// One text action waiting to run: the selected text, its packed range and the runner that performs it.
package unnamed;

public final class PendingTextAction {
    public final long range;
    public final Object tag;
    public final TextActionRunner runner;
    public final CharSequence text;

    public PendingTextAction(long range, Object tag, TextActionRunner runner, CharSequence text) {
        this.range = range;
        this.tag = tag;
        this.runner = runner;
        this.text = text;
    }

    /** Hands the text and the boxed range to the runner's action. */
    public Object run() {
        return runner.action.invoke(text, TextIndex.of(range));
    }
}
