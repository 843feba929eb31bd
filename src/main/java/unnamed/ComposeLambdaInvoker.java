/*
 * Re-runs ListPreview with the stored items, index and content, taking the first argument as the
 * composer and the saved change flags with bit 0 set.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {

    public List items;

    public int index;

    public BodyLambda content;

    public int changed;

    public final Object invoke(Object obj, final Object argument) {
        PreviewSamplesKt.ListPreview(this.items, this.index, this.content, (Composer) obj, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
