/*
 * Scene value with a key, an entry, previous entries, entries and extras; getItems returns
 * entries, getExtras returns previousEntries, and getModifier returns extras.
 */
package unnamed;

import java.util.List;

public final class SinglePaneScene implements AppListItem2 {
   public Object key;
   public NavEntry entry;
   public List previousEntries;
   public List entries;
   public aq extras;

   @Override
   public final List getItems() {
      return this.entries;
   }

   @Override
   public final List getExtras() {
      return this.previousEntries;
   }

   @Override
   public final aq getModifier() {
      return this.extras;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && SinglePaneScene.class == other.getClass()) {
         SinglePaneScene scene = (SinglePaneScene)other;
         return !ActionConstants.areEqual(this.key, scene.key)?false:(!this.entry.equals(scene.entry)?false:(!this.previousEntries.equals(scene.previousEntries)?false:this.entries.equals(scene.entries)));
      } else {
         return false;
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   /**
    * Hashes the same four fields that equals compares, so equal scenes hash alike; a null key,
    * entry or list throws here.
    */
   @Override
   public final int hashCode() {
      int result = this.key.hashCode() * 31 + this.entry.hashCode() * 31;
      result = this.previousEntries.hashCode() * 31 + result;
      return this.entries.hashCode() * 31 + result;
   }

   @Override
   public final String toString() {
      return "SinglePaneScene(key=" + this.key + ", entry=" + this.entry + ", previousEntries=" + this.previousEntries + ", entries=" + this.entries + ")";
   }
}
