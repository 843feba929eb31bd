// The exhaustive-when failure Kotlin compiles an impossible branch to, under the name the code calls.
package unnamed;

public final class FailUtils {
    private FailUtils() {
    }

    /** Throws NoWhenBranchMatchedException: the value matched no branch of an exhaustive when. */
    public static void throwUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
