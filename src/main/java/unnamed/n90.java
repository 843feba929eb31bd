/*
 * Builds a horizontally oriented l90 node around a y30 layout state and two content lambdas, and
 * chains it onto an f61 through c. The y30 is created once per composer slot. It wraps an r8
 * adapter over the value from pm1.I and is linked both ways with an x30 buffer, plus a y81. A
 * separate helper zeroes NaN parts of a packed size.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class n90
{

    /**
     * The two constants differ only in their last constructor argument, 0 versus 1.
     */
    public static final m90 a =
            new m90(3, null, 0);

    public static final m90 b =
            new m90(3, null, 1);

    public static f61
    a(f61
             $this$applyHorizontalLayout, y30 layoutState,
                          fk0
                                  primaryContent,
                          fk0
                                  secondaryContent
    )
    {
        var node = new l90();
        node.a = layoutState;
        node.b = wf1.Horizontal;
        node.c = true;
        node.d = primaryContent;
        node.e = secondaryContent;
        // The fence orders the node's field writes before the node escapes through c.
        VarHandle.storeStoreFence();


        return $this$applyHorizontalLayout.c(node);


    }

    /**
     * Creates and remembers a [y30] when the composer holds none yet.
     */
    public static final y30 b
    (ak0 pager, xk0 composer)
    {
        // pm1.I runs on every call, even when a state already exists.
        var rememberedPager = pm1.I(pager,
                composer);
        var rememberedState = composer.M();
        var placeholder = gr.a;
        if (rememberedState == placeholder)
        {
            var adapter = new r8(11);
            adapter.e = rememberedPager;
            VarHandle.storeStoreFence();

            var layoutState = new y30();
            layoutState.a = adapter;
            // layoutState and buffer reference each other. buffer.a is set before the fence
            // publishes buffer into layoutState.b.
            var buffer = new x30();
            buffer.a = layoutState;
            VarHandle.storeStoreFence();
            layoutState.b = buffer;


            layoutState.c = new y81();
            VarHandle.storeStoreFence();
            composer.j0(layoutState);
            rememberedState = layoutState;
        }

        var typedState = (y30) rememberedState;
        return typedState;

    }

    /**
     * Replaces NaN components with zero.
     */
    public static final long c(long size)
    {
        // For example, a NaN width with a height of 3 returns pm1.i(0, 3). A non-NaN component is
        // re-read unchanged.
        var width = ri2.c(size);
        if (Float.isNaN(width))
        {
            width = 0;

        } else
        {
            width = ri2.c(size);
        }

        var height = ri2.d(size);
        if (Float.isNaN(height))
        {
            height = 0;

        } else
        {
            height = ri2.d(size);
        }

        return pm1.i(width, height);

    }
}
