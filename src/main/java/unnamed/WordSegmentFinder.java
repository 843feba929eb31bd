/*
 * Adapts a BoundaryIterator over the stored text to SegmentFinder, skipping boundaries that touch
 * whitespace. Word segments therefore never begin or end on a space. Each method returns -1 when
 * the iterator runs out.
 */
package unnamed;

import android.text.SegmentFinder;

public final class WordSegmentFinder extends SegmentFinder
{
    public final SegmentState state;

    public WordSegmentFinder(final SegmentState state)
    {
        super();
        this.state = state;
    }

    @Override
    public final int nextEndBoundary(final int index)
    {
        SegmentState segments = state;
        var pos = index;
        do
        {
            // An end boundary needs a non-whitespace character before it. Example: in "ab  cd"
            // from 2, the call moves to 4, sees a space at 3 and moves on to 6.
            pos = ((BoundaryIterator)segments.navigator).following(pos);
            if(pos == -1)
            {
                return -1;
            }
        }
        while(Character.isWhitespace(((CharSequence)segments.text).charAt(pos - 1)));
        return pos;
    }

    @Override
    public final int nextStartBoundary(final int index)
    {
        SegmentState segments = state;
        var pos = index;
        do
        {
            pos = ((BoundaryIterator)segments.navigator).following(pos);
            // The end of the text cannot start a segment, so it returns -1.
            if(pos == -1 || pos == ((CharSequence)segments.text).length())
            {
                return -1;
            }
        }
        while(Character.isWhitespace(((CharSequence)segments.text).charAt(pos)));
        return pos;
    }

    @Override
    public final int previousEndBoundary(final int index)
    {
        SegmentState segments = state;
        var pos = index;
        do
        {
            pos = ((BoundaryIterator)segments.navigator).preceding(pos);
            // Position 0 cannot end a segment, so it returns -1.
            if(pos == -1 || pos == 0)
            {
                return -1;
            }
        }
        while(Character.isWhitespace(((CharSequence)segments.text).charAt(pos - 1)));
        return pos;
    }

    @Override
    public final int previousStartBoundary(final int index)
    {
        SegmentState segments = state;
        var pos = index;
        do
        {
            // A start boundary needs a non-whitespace character at pos.
            pos = ((BoundaryIterator)segments.navigator).preceding(pos);
            if(pos == -1)
            {
                return -1;
            }
        }
        while(Character.isWhitespace(((CharSequence)segments.text).charAt(pos)));
        return pos;
    }
}
