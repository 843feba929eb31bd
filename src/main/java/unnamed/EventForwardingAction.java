/*
 * Forwards its argument, cast to dw1, to b on the inherited d cast to q81, and returns ph2.a.
 */
package unnamed;

public final class EventForwardingAction extends g3 implements ak0 {
    public EventForwardingAction(int kind, int elementType, Class<?> keyType, Object value, String keyName, String details) {
        super(kind, elementType, keyType, value, keyName, details);
    }

    @Override
    public final Object i(Object obj) {
        ((q81) d).b((dw1) obj);
        return ph2.a;
    }
}
