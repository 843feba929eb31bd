/*
 * Holds an optional throwable; the class initializer creates two shared instances, plain and
 * flagged, both without an exception, unless HookConfig.disableSharedInstances leaves both null.
 */
package unnamed;

public final class Result {
    public static Result plain;
    public static Result flagged;
    public final Throwable exception;

    static {
        if (HookConfig.disableSharedInstances) {
            plain = null;
            flagged = null;
        } else {
            plain = new Result(null, false);
            flagged = new Result(null, true);
        }
    }

    public Result(Throwable th, boolean flag) {
        this.exception = th;
    }
}
