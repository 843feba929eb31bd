package unnamed;

import android.view.ViewGroup;

/**
 * What a slider panel's prepareShow call is working on, kept in a ThreadLocal while the call runs
 * (MultiHook kind 0) so the nested prepareExpand hook (HookDispatcher3 kind 7) can fit the same
 * container: the panel's animator (owner), the container and its size spec.
 */
public final class HookFrame {
    public final Object owner;
    public final ViewGroup container;
    public final SizeSpec2 options;

    public HookFrame(Object owner, ViewGroup container, SizeSpec2 options) {
        this.owner = owner;
        this.container = container;
        this.options = options;
    }
}
