/*
 * A Function2 that holds the arguments of one ActionRunner.paintImage call in public fields and
 * replays that call when invoked with a composer and an Integer. The Integer argument is only
 * null-checked. The change flags passed on are the stored flags with bit 0 forced on via
 * ChangedFlags.updateChanged, and changed is passed as the last argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker2 implements Function2 {
    /**
     * Both flag fields are set by whoever fills in this object before invoke; invoke only reads
     * them.
     */
    public int changed;
    public int flags;
    public ColorFilter shape;
    public float scale;
    public ColorDefaults density;
    public Anchor modifier;
    public AnimationSpec style;
    public String text;
    public Painter node;

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Painter painter = this.node;
        String text = this.text;
        AnimationSpec animationSpec = this.style;
        Anchor anchor = this.modifier;
        ColorDefaults colorDefaults = this.density;
        float scale = this.scale;
        ColorFilter colorFilter = this.shape;
        int flags = this.flags;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ActionRunner.paintImage(painter, text, animationSpec, anchor, colorDefaults, scale, colorFilter, composer, ChangedFlags.updateChanged(flags | 1), changed);
        return Unit.INSTANCE;
    }
}
