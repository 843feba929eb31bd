/*
 * A mutable holder of enabled, visible, pressed and focused flags plus an int state.
 */
package unnamed;

public final class LayoutFlags {
    public boolean enabled;
    public int state;
    public boolean visible;
    public boolean pressed;
    public boolean focused;
}
