/*
 * Immutable gesture state that pairs the latest event with an int direction, with value equality
 * and hashing over both fields.
 */
package unnamed;

public final class InProgressEvent extends GestureState {
   public final GestureEvent latestEvent;
   public final int direction;

   public InProgressEvent(GestureEvent latestEvent, int direction) {
      super();
      this.latestEvent = latestEvent;
      this.direction = direction;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && InProgressEvent.class == other.getClass()) {
         InProgressEvent event = (InProgressEvent)other;
         // The event is compared through ActionConstants.areEqual rather than by reference.
         return this.direction == event.direction && ActionConstants.areEqual(this.latestEvent, event.latestEvent);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the event hash plus direction times 31; for example, direction 2 adds 62 to
      // the event's hash.
      return this.latestEvent.hashCode() + this.direction * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("InProgress(latestEvent=");
      builder.append(this.latestEvent);
      builder.append(", direction=");
      // The direction and the closing parenthesis are appended by a shared helper.
      return Assertions.endWithInt(builder, this.direction, ')');
   }
}
