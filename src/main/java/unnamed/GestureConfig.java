package unnamed;

/**
 * One switch row's configuration on a settings card (EffectScope): title is the row's title. The rest of
 * the configuration (what the row switches) is not in the first commit. Not PointerEventDispatcher's
 * gesture handlers (GestureHandlers), which the first commit also called GestureConfig.
 */
public class GestureConfig {
    public String title;
}
