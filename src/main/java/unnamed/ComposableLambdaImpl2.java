/*
 * Wraps a button preview call as a two-argument function that always returns the unit value. The
 * constructor stores only kind, so the five preview fields must be assigned before invoke runs.
 * Kind 0 reads the composer and an int change mask, and it either renders or skips the group.
 * Every other kind ignores the second argument and always renders, with flags taken from
 * updateChangedFlags(513).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl2 implements Function2 {
    public float size;
    public Producer content;
    public PreviewStyle style;
    public boolean enabled;
    public Producer block;
    /**
     * Fixed at construction and read on every invoke call to pick the branch, so one instance
     * always takes the same branch.
     */
    public final int kind;

    public ComposableLambdaImpl2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object UNIT=UnitResult.INSTANCE;
        switch (kind) {
            case 0: {
                final float size = this.size;
                final Producer content = this.content;
                final PreviewStyle style = this.style;
                final boolean enabled = this.enabled;
                final Producer block = this.block;

                Composer composer = (Composer)p1;
                int changed = (Integer)p2;
                // The low bit of the mask and the test that its two low bits differ from 2 go to
                // composer.changed. For example, changed = 2 passes (0, false), and the composer's
                // answer decides between rendering and skipping.
                if (composer.changed(changed & 1, (changed & 3) != 2)) {
                    PreviewSamplesKt.ButtonPreview(size, content, style, enabled, block, composer, 512);
                } else {
                    // When the composer reports no change, rendering is skipped and the composer's
                    // skipToGroupEnd is called instead.
                    composer.skipToGroupEnd();
                }
                return UNIT;
            }
            case 1: {
                final float size = this.size;
                final Producer content = this.content;
                final PreviewStyle style = this.style;
                final boolean enabled = this.enabled;
                final Producer block = this.block;

                Composer composer = (Composer)p1;

                // This branch and the default one are identical: p2 is never read, and
                // ButtonPreview runs on every call.
                PreviewSamplesKt.ButtonPreview(size, content, style, enabled, block, composer, RecomposeKt.updateChangedFlags(513));
                return UNIT;
            }
            default: {
                final float size = this.size;
                final Producer content = this.content;
                final PreviewStyle style = this.style;
                final boolean enabled = this.enabled;
                final Producer block = this.block;

                Composer composer = (Composer)p1;

                PreviewSamplesKt.ButtonPreview(size, content, style, enabled, block, composer, RecomposeKt.updateChangedFlags(513));
                return UNIT;
            }
        }
    }

}
