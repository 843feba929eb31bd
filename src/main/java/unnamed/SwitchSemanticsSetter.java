package unnamed;

/**
 * Semantics block that sets the node's role and its on/off toggle state.
 */
public final class SwitchSemanticsSetter implements ak0
{

    public boolean on;
    public boolean silent;

    @Override
    public final Object i(Object p0)
    {
        var on = this.on;
        var silent = this.silent;
        var node = (a02) p0;
        yz1.d(node, 2);
        yz1.f(node, on ? ye2.On : ye2.Off);
        var result = ph2.a;
        if (!silent)
        {
            node.a(wz1.j, result);
        }

        return result;
    }
}
