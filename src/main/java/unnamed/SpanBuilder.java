/*
 * Accumulates text together with tagged ranges, which are kept as offsets into the growing text,
 * and turns them into an AnnotatedText on build. Annotated input has its spans shifted by the
 * length of text already present, whether it is appended whole, by range, or through the
 * Appendable methods. Plain characters add text only. build closes any span whose end is still
 * Integer.MIN_VALUE at the current text length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpanBuilder implements Appendable {

    public final StringBuilder text;
    /**
     * Holds MutableSpan entries whose start and end are positions in text, not in the source they
     * came from.
     */
    public final ArrayList spans;

    public SpanBuilder() {
        this.text = new StringBuilder(16);
        new ArrayList();
        this.spans = new ArrayList();
        new ArrayList();
    }

    public SpanBuilder(AnnotatedText text) {
        this();
        appendSpannable(text);
    }

    public final void appendSpannable(AnnotatedText spannable) {
        // The length is read before appending, so each span moves by the earlier text's length.
        // Appending "cd" with span [0,1) after "ab" gives [2,3).
        int start = text.length();
        text.append(spannable.text);

        List spans = spannable.spans;
        // A null span list means the input carries plain text only, and nothing is added to spans.
        if (spans != null) {
            int n = spans.size();
            for (int i = 0; i < n; i++) {
                TaggedRange src = (TaggedRange) spans.get(i);
                Object item = src.item;
                int shiftedStart = src.start + start;
                int shiftedEnd = src.end + start;
                String tag = src.tag;

                MutableSpan mutable =
                        new MutableSpan(shiftedStart, shiftedEnd, item, tag);
                this.spans.add(mutable);
            }
        }
    }

    /**
     * Copies only the characters from startIndex to endIndex. Spans come from
     * SpanUtils.spansBetween, and each is shifted by the builder's earlier length, as in
     * appendSpannable.
     */
    public final void appendSpannableRange(AnnotatedText spannable, int startIndex, int endIndex) {
        int start = text.length();
        text.append(spannable.text, startIndex, endIndex);

        List relevantSpans = SpanUtils.spansBetween(spannable, startIndex, endIndex, null);
        if (relevantSpans != null) {
            int n = relevantSpans.size();
            for (int i = 0; i < n; i++) {
                TaggedRange src = (TaggedRange) relevantSpans.get(i);
                Object item = src.item;
                int shiftedStart = src.start + start;
                int shiftedEnd = src.end + start;
                String tag = src.tag;

                MutableSpan mutable =
                        new MutableSpan(shiftedStart, shiftedEnd, item, tag);
                spans.add(mutable);
            }
        }
    }

    /**
     * Creates a fresh TaggedRange for every MutableSpan, in insertion order, so later appends to
     * this builder don't change the result.
     */
    public final AnnotatedText build() {
        String plainText = text.toString();
        ArrayList taggedRanges = new ArrayList(spans.size());

        int n = spans.size();
        for (int i = 0; i < n; i++) {
            MutableSpan wrapper = (MutableSpan) spans.get(i);
            Object item = wrapper.item;
            int start = wrapper.start;
            int end = wrapper.end;

            // An end of Integer.MIN_VALUE marks an open span. It is closed at the current text
            // length, so with 10 characters it becomes 10.
            if (end == Integer.MIN_VALUE) {
                end = text.length();
            }
            if (end == Integer.MIN_VALUE) {
                LogUtil.logError("Item.end should be set first");
            }

            String tag = wrapper.tag;
            TaggedRange tr = new TaggedRange(start, end, item, tag);
            taggedRanges.add(tr);
        }

        return new AnnotatedText(plainText, taggedRanges);
    }

    /**
     * A single character never opens or extends a span.
     */
    @Override
    public final Appendable append(char c) {
        text.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence sequence) {
        // AnnotatedText input is routed through the span-aware path so its ranges survive. Any
        // other CharSequence contributes characters only.
        if (sequence instanceof AnnotatedText) {
            appendSpannable((AnnotatedText) sequence);
            return this;
        }
        text.append(sequence);
        return this;
    }

    @Override
    public final Appendable append(CharSequence sequence, int start, int end) {
        // Same split as the whole-sequence append; start and end index into the given sequence.
        if (sequence instanceof AnnotatedText) {
            appendSpannableRange((AnnotatedText) sequence, start, end);
            return this;
        }
        text.append(sequence, start, end);
        return this;
    }
}
