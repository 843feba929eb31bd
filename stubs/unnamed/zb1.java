// Stand-in for the library's progress event type a progress collector receives (SuspendLambdaHost mode 1);
// yb1 is the kind that carries a progress.
package unnamed;

public abstract class zb1 {
}
