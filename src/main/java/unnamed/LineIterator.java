/*
 * Splits a string into lines lazily, treating \n, \r and \r\n as breaks. hasNext scans ahead and
 * caches the line end in lineEnd and the break length in nextIndex. state is 0 when unknown, 1
 * when a line is ready and 2 when done. next consumes the cached line and moves lineStart past the
 * break. A last line without a break is still returned, and an empty string yields one empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, ReadOnlyMarker {
    public int lineEnd;
    public int lineStart;
    public String str;
    public int nextIndex;
    public int state;

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        String text = str;
        int currentState = state;
        // A cached answer is reused, so repeated hasNext calls don't rescan the text.
        if (currentState != 0) {
            return currentState == 1;
        } else if (nextIndex < 0) {
            state = 2;
            return false;
        } else {
            int i = lineStart;
            int strLen = text.length();
            // length of the line break after the line, -1 when the text ends without one
            int delimiterLength = -1;
            int end = text.length();
            for (int j = i; j < strLen; ++j) {
                char ch = text.charAt(j);
                if (ch == '\n' || ch == '\r') {
                    // \r\n counts as one two-character break, while a lone \r or \n counts as one
                    // character.
                    delimiterLength = ch == '\r' && j + 1 < text.length() && text.charAt(j + 1) == '\n' ? 2 : 1;
                    end = j;
                    break;
                }
            }

            state = 1;
            // From here nextIndex holds the break length, not an index; -1 marks the final line,
            // and the next hasNext ends the iteration on it.
            nextIndex = delimiterLength;
            lineEnd = end;
            return true;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            state = 0;
            int end = lineEnd;
            int start = lineStart;
            // For "a\r\nb", the first line has end 1 and break 2, so lineStart becomes 3. The last
            // line has end 4 and -1, so lineStart stays 3.
            lineStart = nextIndex + end;
            return str.subSequence(start, end).toString();
        } else {
            Preconditions.throwNoSuchElement();
            return null;
        }
    }
}
