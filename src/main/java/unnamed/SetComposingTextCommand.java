/*
 * Replaces the composing region, or the current selection when no composing region exists, with
 * the command's text. It then marks the inserted text as the new composing region and collapses
 * the selection to a cursor placed relative to that text. Equality, hashing and toString use only
 * the text string and newCursorPosition.
 */
package unnamed;

public final class SetComposingTextCommand implements EditCommand {
   public final AnnotatedText text;
   public final int newCursorPosition;

   public SetComposingTextCommand(String text, int newCursorPosition) {
      this.text = new AnnotatedText(text);
      this.newCursorPosition = newCursorPosition;
   }

   @Override
   public final void apply(EditingBuffer buf) {
      int start = buf.composingStart;
      int end = buf.composingEnd;
      AnnotatedText annotated = this.text;
      String replacement = annotated.text;
      String composed = annotated.text;
      // A composingStart of -1 means there is no composing region, so the else branch targets the
      // selection instead; in both branches empty text sets no new composing region.
      if (start != -1) {
         buf.replace(start, end, replacement);
         if (composed.length() > 0) {
            buf.setComposingRegion(start, composed.length() + start);
         }
      } else {
         start = buf.selectionStart;
         end = buf.selectionEnd;
         buf.replace(start, end, replacement);
         if (composed.length() > 0) {
            buf.setComposingRegion(start, composed.length() + start);
         }
      }

      int selectionStart = buf.selectionStart;
      int selectionEnd = buf.selectionEnd;
      // A selection that is not collapsed after the replace yields -1 here, and the clamp below
      // keeps the final cursor within the buffer.
      int cursorIdx = selectionStart == selectionEnd ? selectionEnd : -1;
      // A positive position counts from the end of the inserted text, otherwise from its start.
      int newCursor = this.newCursorPosition;
      // With cursorIdx 8 and text "abc", position 1 gives 8, 2 gives 9, 0 gives 5 and -1 gives 4;
      // each result is then clamped to 0..buffer length.
      if (newCursor > 0) {
         newCursor = cursorIdx + newCursor - 1;
      } else {
         newCursor = newCursor + cursorIdx - this.text.text.length();
      }

      newCursor = Ranges.coerceIn(newCursor, 0, buf.text.length());
      buf.setSelection(newCursor, newCursor);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetComposingTextCommand)) {
         return false;
      } else {
         SetComposingTextCommand command = (SetComposingTextCommand)other;
         if (!ps0.j(this.text.text, command.text.text)) {
            return false;
         } else {
            return this.newCursorPosition == command.newCursorPosition;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.newCursorPosition + this.text.text.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SetComposingTextCommand(text='");
      String value = this.text.text;
      builder.append(value);
      builder.append("', newCursorPosition=");
      builder.append(this.newCursorPosition);
      builder.append(')');
      return builder.toString();
   }
}
