/*
 * Builds one shared FontLoadTask at class load and gives it a cache only when PlatformCheck
 * reports support; otherwise the cache stays null.
 */
package unnamed;

public final class DefaultConfigHolder {
   public static final FontLoadTask DEFAULT;

   static {
      FontLoadTask task = new FontLoadTask(12, false);
      task.cache = PlatformCheck.isSupported() ? task.createCache() : null;
      DEFAULT = task;
   }
}
