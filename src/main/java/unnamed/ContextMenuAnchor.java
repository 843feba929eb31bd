/*
 * Places a text context menu at a fixed offset from the anchor coordinates held in its state,
 * converted into the caller's coordinate space. getLocation passes that point with 0 to
 * Dimens2.rectOf.
 */
package unnamed;

public final class ContextMenuAnchor implements TimeProvider {
   public long offset;
   public ContextMenuState state;

   @Override
   public final TextContextMenuData getInfo() {
      return Dimens2.menuDataOf(this.state);
   }

   @Override
   public final long getTime(LayoutCoordinates coordinates) {
      LayoutCoordinates anchor = (LayoutCoordinates)this.state.anchorCoordinates.getValue();
      if(anchor != null) {
         return coordinates.localPositionOf(anchor, this.offset);
      } else {
         // Opening before the anchor has been placed is reported as an illegal state; the zero
         // return after it is not expected to be reached.
         Debug.illegalState("Tried to open context menu before the anchor was placed.");
         Preconditions.unreachable();
         return 0L;
      }
   }

   @Override
   public final StateDelegate getLocation(LayoutCoordinates coordinates) {
      long position = this.getTime(coordinates);
      return Dimens2.rectOf(position, 0L);
   }
}
