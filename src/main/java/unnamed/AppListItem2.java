package unnamed;

import java.util.List;
import java.util.Map;

public interface AppListItem2 {
   ComposableLambdaImpl getModifier();

   List getExtras();

   List getItems();

   Object getKey();

   /**
    * Takes the entry ListUtils.elementOrNull picks from getItems(). A null entry or null metadata
    * yields EmptyMap.INSTANCE, so this never returns null.
    */
   default Map getDataMap() {
      NavEntry entry = (NavEntry) ListUtils.elementOrNull(getItems());
      if (entry != null) {
         Map map = entry.metadata;
         if (map != null) {
            return map;
         }
      }

      return EmptyMap.INSTANCE;
   }

   /** The scene's content under the name CornerInsetComposable calls it by: the same lambda as getModifier(). */
   default ComposableLambdaImpl content() {
      return getModifier();
   }
}
