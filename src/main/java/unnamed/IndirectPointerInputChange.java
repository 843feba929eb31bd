/*
 * Mutable record of one indirect pointer change. It holds the current and previous time, position
 * and pressed state, along with pressure and a consumed flag. Only toString adds behaviour.
 */
package unnamed;

public final class IndirectPointerInputChange {
   public long id;
   public long uptimeMillis;
   public long position;
   public boolean pressed;
   public float pressure;
   public long previousUptimeMillis;
   public long previousPosition;
   public boolean previousPressed;
   public boolean isConsumed;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("IndirectPointerInputChange(id=");
      // The id and both positions are packed longs, so they are formatted through
      // ChangedFlags.formatId and OffsetValue.format rather than appended as raw numbers.
      builder.append(ChangedFlags.formatId(this.id));
      builder.append(", uptimeMillis=");
      builder.append(this.uptimeMillis);
      builder.append(", position=");
      builder.append(OffsetValue.format(this.position));
      builder.append(", pressed=");
      builder.append(this.pressed);
      builder.append(", pressure=");
      builder.append(this.pressure);
      builder.append(", previousUptimeMillis=");
      builder.append(this.previousUptimeMillis);
      builder.append(", previousPosition=");
      builder.append(OffsetValue.format(this.previousPosition));
      builder.append(", previousPressed=");
      builder.append(this.previousPressed);
      builder.append(", isConsumed=");
      builder.append(this.isConsumed);
      // The output has the shape IndirectPointerInputChange(id=…, uptimeMillis=…, …,
      // isConsumed=…).
      builder.append(')');
      return builder.toString();
   }
}
