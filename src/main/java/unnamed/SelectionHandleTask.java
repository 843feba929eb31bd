/*
 * Lambda whose behaviour is chosen by kind. Kind 0 writes a HandleInfo into the Widget argument,
 * built from a HandlePositionSource; any other kind calls a Producer only when both flags are
 * true. Every call returns Unit.
 */
package unnamed;

public final class SelectionHandleTask implements BodyLambda {
    public boolean firstFlag;
    public boolean secondFlag;
    /**
     * A HandlePositionSource for kind 0 and a Producer for any other kind; a target of the wrong
     * type fails the cast at call time.
     */
    public Object target;
    public final int kind;

    public SelectionHandleTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = UnitValue.VALUE;
        switch (this.kind) {
            case 0:
                HandlePositionSource source = (HandlePositionSource) this.target;
                Widget receiver = (Widget) obj;
                long position = source.getPosition();
                // The last argument is false when both packed coordinates hold the "unspecified" pattern.
                receiver.set(HandleInfoKeys.INFO, new HandleInfo(
                        this.firstFlag ? SelectionAnchor.SelectionStart : SelectionAnchor.SelectionEnd,
                        position,
                        this.secondFlag ? HandleSide.Left : HandleSide.Right,
                        (0x7fffffff7fffffffL & position) != 9205357640488583168L));
                break;
            default:
                Producer callback = (Producer) this.target;
                if (this.firstFlag && this.secondFlag) {
                    callback.invoke();
                }
                break;
        }
        return unit;
    }
}
