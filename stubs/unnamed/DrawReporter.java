// Stands in for AndroidX activity's FullyDrawnReporter: whether the activity has reported itself fully drawn.
package unnamed;

public class DrawReporter {
    /** Guards reported (FullyDrawnReporter's lock). */
    public final Object lock = new Object();

    /** Set once reportFullyDrawn has been called. */
    public boolean reported;

    /** Marks the activity as fully drawn. */
    public void reportFullyDrawn() {
        synchronized (lock) {
            reported = true;
        }
    }
}
