/*
 * Single-method callback that reports an action on a widget.
 */
package unnamed;

public interface WidgetActionListener {
  public abstract void onWidgetAction();
}
