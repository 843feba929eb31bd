/*
 * List member holding start and end values with their specs; it counts as registered while its
 * items list contains it.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectableItem implements ListMember
{
   public int index;
   public ArrayList items;
   public Float startValue;
   public Float endValue;
   public ValueSpec startSpec;
   public ValueSpec endSpec;

   @Override
   public final boolean isRegistered() {
      return this.items.contains(this);
   }
}
