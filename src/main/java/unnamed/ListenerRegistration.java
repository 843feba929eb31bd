/*
 * Pairs a callback with the holder whose active slot decides whether it fires. dispatch forwards a
 * route change only while this registration is the holder's current active one, so a replaced
 * registration stays silent.
 */
package unnamed;

public final class ListenerRegistration implements ViewportInfo {
    public final ListenerHolder holder;
    public final ChangeCallback callback;

    public ListenerRegistration(ListenerHolder holder, ChangeCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    public final void dispatch(RouteKey to, RouteKey from) {
        ListenerRegistration activeListener = (ListenerRegistration) holder.active.get();
        boolean isCurrentActive = Checks.areEqual(activeListener, this);
        if (isCurrentActive) {
            callback.onChange(to, from);
        }
    }
}
