/*
 * A composable render routine that runs a launched effect only while focusedState or hoveredState
 * is true. A remembered state object is created once and passed with this into an EffectBlock.
 * That block is rebuilt whenever this changes, and launchEffect is keyed on this. The two branches
 * open replace groups with different keys, so switching between them swaps the group content.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function2;

public final class VisibilityEffect2 {
    public ObserverSet scope;
    public MutableState hoveredState;
    public long timestamp;
    public MutableState focusedState;

    public final void render(int $changed, Composer composer) {
        composer.startRestartGroup(-318043801);
        // Low bits of 2 mean this is unchanged, and only in that case is shouldExecute's second
        // argument false.
        int $dirty = $changed | (composer.changed(this) ? 4 : 2);
        if (!composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            Object $this$invoke$iv = composer.rememberedValue();
            ColorDefaults empty = ComposeDefaults.EMPTY;
            // EMPTY marks a slot that has no remembered value yet, so the state is created only on
            // first composition.
            if ($this$invoke$iv == empty) {
                $this$invoke$iv = ComposeHelpersKt.createState(null);
                composer.updateRememberedValue($this$invoke$iv);
            }
            LazyHolder2 itemRef = (LazyHolder2) $this$invoke$iv;
            if (!((Boolean) focusedState.getValue()).booleanValue() && !((Boolean) hoveredState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-143455237);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-144841960);
                boolean z$iv = composer.changed(this);
                Object value$iv$iv = composer.rememberedValue();
                if (z$iv || value$iv$iv == empty) {
                    value$iv$iv = new EffectBlock(itemRef, this, null, 10);
                    composer.updateRememberedValue(value$iv$iv);
                }
                ErrorHelper.launchEffect((Function2) value$iv$iv, composer, this);
                composer.endGroup(false);
            }
        }
        // Registers the block that re-runs this function when its scope recomposes
        ComposeNode composeNode$iv = composer.endRestartGroup();
        if (composeNode$iv != null) {
            ActivityParams tmp0_rcvr = new ActivityParams(9);
            tmp0_rcvr.owner = this;
            // The fence orders the writes into tmp0_rcvr before it is published through the
            // applier field.
            VarHandle.storeStoreFence();
            composeNode$iv.applier = tmp0_rcvr;
        }
    }
}
