// Stands in for Compose UI text's AnnotatedString range helpers (getLocalRanges).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SpanUtils {
    private SpanUtils() {
    }

    /**
     * The text's ranges that meet start..end (and pass the predicate, when one is given), moved into
     * the coordinates of that part; null when the part is empty or the text has no ranges.
     */
    public static List spansBetween(AnnotatedText text, int start, int end, Function1 predicate) {
        List spans = text.spans;
        if (start == end || spans == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        for (Object element : spans) {
            TaggedRange range = (TaggedRange) element;
            if (!intersect(start, end, range.start, range.end)) {
                continue;
            }
            if (predicate != null && !Boolean.TRUE.equals(predicate.invoke(range.item))) {
                continue;
            }
            int localStart = Math.max(start, Math.min(end, range.start)) - start;
            int localEnd = Math.max(start, Math.min(end, range.end)) - start;
            result.add(new TaggedRange(localStart, localEnd, range.item, range.tag));
        }
        return result;
    }

    private static boolean intersect(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd)
                || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
