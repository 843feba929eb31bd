/*
 * Holds three untyped slots plus a kind tag fixed by whichever constructor ran. g switches on kind
 * to cast the slots back to the types that constructor stored. It then calls TemplateContent,
 * NavigatorWrapper, or the when-empty path, which registers two WhenEmptyEffect instances keyed on
 * the job's target before drawing the content.
 */
package unnamed;

/**
 * Composable content blocks selected by [kind].
 */
public final class ContentLambda2 extends qu0 implements ek0
{

    /**
     * Each constructor sets kind to 0, 1 or 2. The switch in g handles 2 through its default
     * branch.
     */
    public final int kind;

    /**
     * Here p1 goes into content and p2 into handler, matching the casts in case 0. The int
     * argument is not stored.
     */
    public ContentLambda2(ak0 p0, f61 p1, ak0 p2, int p3)
    {
        super(2);
        this.kind = 0;
        this.source = p0;
        this.content = p1;
        this.handler = p2;

    }

    /**
     * Unlike kind 0, this constructor puts p1 in handler and p2 in content, so case 1 reads
     * handler as SizedCache and content as ek0.
     */
    public ContentLambda2(NavigatorHost p0, SizedCache p1, ek0 p2,
                          int p3)
    {
        super(2);
        this.kind = 1;
        this.source = p0;
        this.handler = p1;
        this.content = p2;

    }

    public ContentLambda2(WhenEmptyState p0, WhenEmptyContent p1,
                          ek0 p2)
    {
        super(2);
        this.kind = 2;
        this.source = p0;
        this.handler = p1;
        this.content = p2;

    }

    public final Object source;

    public final Object content;

    public final Object handler;

    @Override
    public final Object g(Object p0, Object p1)
    {
        int kind = this.kind;
        var result = ph2.a;
        switch (kind)
                {

                    case 0:
                    {
                        xk0 composer = (xk0) p0;
                        var source = (ak0) this.source;
                        var content = (f61) this.content;
                        var handler = (ak0) this.handler;
                        // Cases 0 and 1 ignore p1 and pass the fixed values hm1.H(7) and hm1.H(1),
                        // not the caller's flags.
                        var mask1 = hm1.H(7);
                        SentinelValues.TemplateContent(source, content
                                                , handler, composer, mask1);
                        return result;

                    }

                    case 1:
                    {
                        xk0 composer = (xk0) p0;
                        var obj1 = (NavigatorHost) this.source;
                        var obj2 = (SizedCache) this.handler;
                        var obj3 = (ek0) this.content;
                        var mask1 = hm1.H(1);
                        NavigatorWrapperKt.NavigatorWrapper(obj1, obj2, obj3, composer, mask1);

                        return result;

                    }

                    default:
                    {
                        xk0 composer = (xk0) p0;
                        // Only this branch reads p1, and it expects a Number.
                        int changed = ((Number) p1).intValue();
                        var job = (WhenEmptyState) this.source;
                        var flags = changed & 1;
                        // composer.R receives bit 0 of changed and whether the low two bits differ
                        // from 2. For example, changed 2 gives 0 and false, while 3 gives 1 and
                        // true. When R returns false, only composer.U() runs.
                        if (composer.R(flags, (changed & 3) != 2))
                        {
                            var label = job.target;
                            var obj = composer.h(job);
                            var obj2 = composer.M();
                            var composer1 = gr.a;
                            // The == binds before the non-short-circuit |, so a new mode-0 effect
                            // is built and stored with j0 when composer.h(job) is true or M()
                            // returned gr.a. Otherwise the value from M() is reused.
                            if ((obj | obj2 == composer1))
                            {
                                obj2 = new WhenEmptyEffect(job, null, 0);
                                composer.j0(obj2);
                            }

                            os0.j((ek0) obj2,
                                    composer, label);

                            // The same check repeats for the mode-1 effect. Both effects go to
                            // os0.j with the same label, in this order, before Content draws.
                            var script = composer.h(job);
                            var obj3 = composer.M();
                            if (!(script | obj3 == composer1))
                            {
                            } else
                            {
                                obj3 = new WhenEmptyEffect(job, null, 1);
                                composer.j0(obj3);
                            }

                            os0.j((ek0) obj3,
                                    composer, label);

                            ((WhenEmptyContent) this.handler).Content(label, (ek0) this.content
                                    , composer, 0);

                        } else
                        {
                            composer.U();
                        }

                        return result;

                    }

                }
    }
}
