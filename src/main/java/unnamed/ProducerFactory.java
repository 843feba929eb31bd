/*
 * Producer whose invoke, depending on kind, either asks owner to execute a named entry with a key
 * and a nested producer, or computes a location from the owner's provider through scope.
 */
package unnamed;

// Kind 0 builds the data builder, kind 1 the positioner, any other kind the current position.
public final class ProducerFactory implements Producer {
    public ActionModeHost owner;
    public TimeProvider scope;
    public final int kind;

    public ProducerFactory(int kind) { this.kind = kind; }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ActionModeHost i = owner;
                TimeProvider scope = this.scope;
                Holder2 holder = new Holder2(0);
                holder.owner = scope;
                return i.execute("dataBuilder", i.key, holder);
            }
            case 1: {
                ActionModeHost h = owner;
                TimeProvider scope2 = this.scope;
                // The nested kind-2 factory shares this owner and scope, and it computes the
                // location when invoked.
                ProducerFactory factory = new ProducerFactory(2);
                factory.owner = h;
                factory.scope = scope2;
                return h.execute("positioner", h.positionKey, factory);
            }
            default: {
                ActionModeHost f = owner;
                TimeProvider scope3 = this.scope;
                Object provided = f.provider.invoke();
                // The provided value must be a zu0, or the cast throws. If K reports false, it is
                // treated as absent and StateDelegate.EMPTY is returned; otherwise the location
                // from scope is offset by c0(0L).
                zu0 coords = !((zu0) provided).K() ? null : (zu0) provided;
                return coords == null ? StateDelegate.EMPTY :
                        scope3.getLocation((LayoutCoordinates) coords).offset(coords.c0(0L));
            }
        }
    }
}
