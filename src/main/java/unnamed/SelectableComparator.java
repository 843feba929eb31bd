/*
 * Comparator whose rule is picked by mode, with target holding that mode's helper: a key selector,
 * a set, another comparator, a float mapper, an int mapper or an index provider. Modes 2, 5 and 6
 * delegate to target and break ties by key or surface; mode 6 expects target to be another
 * SelectableComparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SelectableComparator implements Comparator {
   public Object target;
   public final int mode;

   public SelectableComparator(int mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.mode) {
         // Orders by the natural order of the selected keys; a null first key throws
         // NullPointerException.
         case 0: {
            KeySelector selector = (KeySelector)this.target;
            Comparable firstKey = (Comparable)selector.select(first);
            return firstKey.compareTo((Comparable)selector.select(second));
         }
         // Items whose key is in the set sort first, because comparing second's membership to
         // first's reverses Boolean's false-before-true order. Example: first in the set and
         // second not gives false.compareTo(true) = -1, so first comes first.
         case 1: {
            IconTarget secondTarget = (IconTarget)second;
            Set set = (Set)this.target;
            Boolean secondContained = Boolean.valueOf(set.contains(secondTarget.key));
            return secondContained.compareTo(set.contains(((IconTarget)first).key));
         }
         // Ties from the wrapped comparator are broken by key through compareValues.
         case 2: {
            int result = ((Comparator)this.target).compare(first, second);
            if (result == 0) {
               result = ComparisonUtils.compareValues(((IconTarget)first).key, ((IconTarget)second).key);
            }

            return result;
         }
         // Descending by the float mapped from each entry's key, since second is compared to
         // first.
         case 3: {
            Map.Entry secondEntry = (Map.Entry)second;
            FloatKeyMapper mapper = (FloatKeyMapper)this.target;
            Float secondValue = Float.valueOf(mapper.floatOf(secondEntry.getKey()));
            Map.Entry firstEntry = (Map.Entry)first;
            return secondValue.compareTo(mapper.floatOf(firstEntry.getKey()));
         }
         // Ascending by the int that factory.intOf gives for each value's long form.
         case 4: {
            long firstValue = ((Number)first).longValue();
            DefaultFactory factory = (DefaultFactory)this.target;
            Integer firstResult = Integer.valueOf(factory.intOf(firstValue));
            long secondValue = ((Number)second).longValue();
            return firstResult.compareTo(factory.intOf(secondValue));
         }
         case 5: {
            int result = ((Comparator)this.target).compare(first, second);
            if (result == 0) {
               // Ties fall back to SelectableSurface.COMPARATOR on the two items' surfaces.
               SelectableSurface firstSurface = ((SortableItem)first).surface;
               SelectableSurface secondSurface = ((SortableItem)second).surface;
               result = SelectableSurface.COMPARATOR.compare(firstSurface, secondSurface);
            }

            return result;
         }
         case 6: {
            int result = ((SelectableComparator)this.target).compare(first, second);
            // Ties are broken by ascending integer key.
            if (result == 0) {
               SortableItem firstItem = (SortableItem)first;
               Integer firstOrder = Integer.valueOf(firstItem.key);
               SortableItem secondItem = (SortableItem)second;
               return firstOrder.compareTo(secondItem.key);
            }

            return result;
         }
         // Orders keys by their entries in provider.indexMap(), which is read again for each key;
         // a key missing from the map reaches compareValues as null.
         default: {
            IndexedKey firstKey = (IndexedKey)first;
            IndexProvider provider = (IndexProvider)this.target;
            Comparable firstIndex = (Comparable)((HashMap)provider.indexMap()).get(firstKey);
            IndexedKey secondKey = (IndexedKey)second;
            return ComparisonUtils.compareValues(firstIndex, (Comparable)((HashMap)provider.indexMap()).get(secondKey));
         }
      }
   }
}
