/*
 * Holds the arguments of one BackHandler.compose call in mutable fields and replays them when
 * invoked with a Composer, returning Unit. Every kind value, whether 0, 1 or any other, runs the
 * same body. That body copies the eleven fields into locals, sets bit 0 of changedFlags, passes
 * the flags through ChangedFlags.adjust and calls BackHandler.compose. The constructor sets only
 * kind, so every other field must be filled in before invoke runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    /**
     * Chooses the switch branch in invoke and is fixed at construction, though all branches
     * currently behave alike.
     */
    public final int kind;
    public boolean enabled;
    public ComposableLambdaImpl modifier;
    public AnimationSpec shape;
    public FontLoadTask colors;
    public ComposableLambdaImpl background;
    public InteractionSource interactionSource;
    public Producer onClick;
    public Producer content;
    public ShapeSpec textStyle;
    public boolean isPressed;
    /**
     * Forwarded to BackHandler.compose only after bit 0 is forced on and ChangedFlags.adjust is
     * applied; invoke never writes the field back.
     */
    public int changedFlags;
    public float alpha;

    public ComposableLambda2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                boolean enabled = this.enabled;
                ComposableLambdaImpl modifier = this.modifier;
                AnimationSpec shape = this.shape;
                FontLoadTask colors = this.colors;
                InteractionSource is = this.interactionSource;
                boolean isPressed = this.isPressed;
                Producer onclick = this.onClick;
                Producer content = this.content;
                ShapeSpec textStyle = this.textStyle;
                float alpha = this.alpha;
                ComposableLambdaImpl background = this.background;

                int changedFlags = this.changedFlags;
                Composer composer = (Composer) composerObj;
                // Bit 0 is set on the local copy only: a stored 6 becomes 7 before adjust while
                // the field keeps 6, so repeated invokes start from the same input.
                changedFlags = changedFlags | 1;
                // The argument order must match BackHandler.compose's parameters, and it differs
                // from the field declaration order, with background passed after alpha.
                BackHandler.compose(enabled, modifier, shape, colors, is, isPressed, onclick, content, textStyle, alpha, background, composer, ChangedFlags.adjust(changedFlags));
                return result;
            }
            case 1: {
                boolean enabled2 = this.enabled;
                ComposableLambdaImpl modifier2 = this.modifier;
                AnimationSpec shape2 = this.shape;
                FontLoadTask colors2 = this.colors;
                InteractionSource is2 = this.interactionSource;
                boolean isPressed2 = this.isPressed;
                Producer onclick2 = this.onClick;
                Producer content2 = this.content;
                ShapeSpec textStyle2 = this.textStyle;
                float alpha2 = this.alpha;
                ComposableLambdaImpl background2 = this.background;

                int changedFlags2 = this.changedFlags;
                Composer composer = (Composer) composerObj;
                changedFlags2 = changedFlags2 | 1;
                BackHandler.compose(enabled2, modifier2, shape2, colors2, is2, isPressed2, onclick2, content2, textStyle2, alpha2, background2, composer, ChangedFlags.adjust(changedFlags2));
                return result;
            }
            default: {
                boolean enabled3 = this.enabled;
                ComposableLambdaImpl modifier3 = this.modifier;
                AnimationSpec shape3 = this.shape;
                FontLoadTask colors3 = this.colors;
                InteractionSource is3 = this.interactionSource;
                boolean isPressed3 = this.isPressed;
                Producer onclick3 = this.onClick;
                Producer content3 = this.content;
                ShapeSpec textStyle3 = this.textStyle;
                float alpha3 = this.alpha;
                ComposableLambdaImpl background3 = this.background;

                int changedFlags3 = this.changedFlags;
                Composer composer = (Composer) composerObj;
                changedFlags3 = changedFlags3 | 1;
                BackHandler.compose(enabled3, modifier3, shape3, colors3, is3, isPressed3, onclick3, content3, textStyle3, alpha3, background3, composer, ChangedFlags.adjust(changedFlags3));
                return result;
            }
        }
    }
}
