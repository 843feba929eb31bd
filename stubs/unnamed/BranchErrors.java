// Stands in for Kotlin's exhaustive-when failure: a `when` over an enum met a value no branch matches.
package unnamed;

public final class BranchErrors {
    private BranchErrors() {
    }

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
