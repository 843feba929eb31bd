/*
 * Composable function body that passes its four int fields and its four BodyLambda slots, along
 * with the composer, straight to ComposeHelpers.offsetSliders. The change flags it passes on come
 * from ChangedFlags.H(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
    public BodyLambda header;
    public BodyLambda content;
    public BodyLambda footer;
    public BodyLambda placeholder;
    public int flags;
    public int groupKey;
    public int index;
    public int count;

    public ContentSlotLambda() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The local names do not match the fields. The ints are passed on in field order: flags,
        // groupKey, index, count.
        int startFlags = flags;
        int startIndex = groupKey;
        int endIndex = index;
        int rounding = count;

        Composer composerValue = (Composer) composer;
        changed = ((Integer) changed).intValue();

        int changedFlags = ChangedFlags.H(1);


        // Slot order differs from field declaration order: content is passed before header, then
        // footer and placeholder.
        ComposeHelpers.offsetSliders(startFlags, startIndex, endIndex, rounding, content, header, footer, placeholder, composerValue, changedFlags);

        return Unit.INSTANCE;
    }
}
