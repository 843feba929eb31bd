/*
 * Accepts a String when matcher.scaleFor with flag returns exactly expected; other types fail the
 * cast.
 */
package unnamed;

import java.util.function.Predicate;

public final class MatchPredicate implements Predicate {
    public CompatPolicy matcher;
    public boolean flag;
    public int expected;

    @Override
    public final boolean test(Object obj) {
        return matcher.scaleFor((String) obj, flag) == expected;
    }
}
