package unnamed;

/**
 * Node notified through onWidgetAction when a widget action fires.
 */
public interface WidgetActionListener extends ModifierNode {
  public abstract void onWidgetAction();
}
