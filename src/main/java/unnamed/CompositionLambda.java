/*
 * Composable body that builds the arguments for one p30.a call from the captured holder, target,
 * tile factory, provider, renderer and extractor, with t as the composer g and n as the changed
 * bits. If R rejects the bits, only U is called. Each derived object (item holder, choice, color
 * holder, mapper callback, value lambda, choice lambda) is read back from M and rebuilt only when
 * M yields ComposeDefaults.empty or the key check on g just before it returns true. Every path
 * returns ph2.a.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CompositionLambda extends ReadOnlyIntValue implements ek0 {
    public final ComposeState holder;
    public final Object target;
    public final BodyLambda tile;
    public final DelegatingProvider state;
    public final Renderer provider;
    public final aq extractor;

    public CompositionLambda(ComposeState holder, Object divData, BodyLambda rowKey, DelegatingProvider extra, Renderer extra2, aq extra3) {
        super(2);
        this.holder = holder;
        this.target = divData;
        this.tile = rowKey;
        this.state = extra;
        this.provider = extra2;
        this.extractor = extra3;

    }

    @Override
    public final Object g(Object t, Object n) {
        BodyLambda extractor = this.tile;
        DelegatingProvider provider = this.state;
        xk0 g = (xk0) t;
        int i2 = ((Number) n).intValue();
        // R gets the low bit of n and whether bits 0–1 differ from 2; e.g. n = 2 gives (0, false)
        // and n = 3 gives (1, true).
        if (g.R((i2 & 1), (i2 & 3) != 2)) {
            Object remembered = g.M();
            ColorDefaults anInt = ComposeDefaults.empty;
            // The ItemHolder is built from tile applied to state only while its slot is still
            // empty.
            if (remembered == anInt) {
                remembered = (ItemHolder) extractor.invoke(provider);
                g.j0(remembered);
            }
            ItemHolder itemHolder = (ItemHolder) remembered;


            ComposeState row = this.holder;
            StateSnapshot col = row.segment();
            cj1 depth = row.targetState;
            Object val = col.initialValue();


            boolean b0 = g.g(ActionConstants.areEqual(val, this.target));
            Object top = g.M();
            // The choice is rebuilt on first run or when the equality of the segment's initial
            // value and target changes: NONE when they are equal, otherwise the choice of a
            // freshly built ItemHolder.
            if (b0 || top == anInt) {
                StateSnapshot computed = row.segment();
                if (ActionConstants.areEqual(computed.initialValue(), this.target)) {
                    top = Choice.NONE;
                } else {
                    top = ((ItemHolder) extractor.invoke(provider)).choice;

                }
                g.j0(top);
            }
            Choice left = (Choice) top;

            Object current = g.M();
            // The holder's color starts as whether target equals targetState's value; the fence
            // orders that write before the holder is handed to j0.
            if (current == anInt) {
                boolean selected = ActionConstants.areEqual(this.target, depth.getValue());
                ColorHolder created = new ColorHolder();
                current = created;
                created.color = StateFactory.create(selected);
                VarHandle.storeStoreFence();
                g.j0(current);
            }
            ColorHolder right = (ColorHolder) current;
            ItemScope margins = itemHolder.scope;
            boolean chain = g.h(itemHolder);
            Object callback = g.M();
            if (chain || callback == anInt) {
                callback = new ScopedQueryMapper(itemHolder);
                g.j0(callback);
            }

            BodyLambdaWithArgs initial = (BodyLambdaWithArgs) callback;
            ModifierChain full = ErrorHelper.layered(Colors.base, initial);

            boolean bool = ActionConstants.areEqual(this.target, depth.getValue());
            // The color is reset on every pass, so it follows targetState even though the holder
            // itself is built once.
            right.color.setValue(bool);
            full = full.combine(right);
            Object other = this.target;
            boolean bl = g.h(other);
            Object up = g.M();
            if (bl || up == anInt) {
                up = new ValueLambda(6, other);
                g.j0(up);
            }
            BodyLambda w = (BodyLambda) up;
            boolean f0 = g.f(left);
            Object local = g.M();
            if (f0 || local == anInt) {
                local = new ChoiceLambda(1, left);
                g.j0(local);
            }
            ek0 callEstimate = (ek0) local;
            Renderer renderer = this.provider;
            aq content = this.extractor;
            // The content lambda bundles renderer, target, provider and extractor and is
            // remembered under a fixed key.
            p30.a(
                    row, w, full, margins, left,
                    callEstimate,
                    CommonUtils.rememberMutableState(-143346359, new VisibleContentLambda(renderer, this.target, provider, content), g),
                    g,
                    12582912);
        } else {
            g.U();
        }
        return ph2.a;
    }

}
