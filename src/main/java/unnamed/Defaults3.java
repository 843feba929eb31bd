/*
 * Exposes DEFAULT_SPEC, which refers to the shared PersistentIconMap.EMPTY2 instance.
 */
package unnamed;

public abstract class Defaults3 {
   public static final PersistentIconMap DEFAULT_SPEC = PersistentIconMap.EMPTY2;
}
