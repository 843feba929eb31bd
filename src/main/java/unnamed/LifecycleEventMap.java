/*
 * Maps each LifecycleEvent ordinal to a case number, from 1 for ON_CREATE to 7 for ON_ANY; slots
 * for any other constants stay 0.
 */
package unnamed;

// Ordinal lookup table used by switches over LifecycleEvent
public abstract class LifecycleEventMap {
  public static final int[] $SwitchMap$unnamed$LifecycleEvent;

  static {
    int[] is = new int[LifecycleEvent.values().length];
    // Each store is guarded on its own, so a constant missing at run time throws NoSuchFieldError
    // only for its own entry and the rest still fill in.
    try {
      is[LifecycleEvent.ON_CREATE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[LifecycleEvent.ON_START.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[LifecycleEvent.ON_STOP.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      is[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      is[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      is[LifecycleEvent.ON_RESUME.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      is[LifecycleEvent.ON_ANY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$LifecycleEvent = is;
  }
}
