/*
 * Stores every argument for one PercentMapper.render call in public fields. When invoked with a
 * composer, it replays that call with the stored arguments and returns Unit. The caller must fill
 * the fields before invoking.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgumentBinder implements Function2 {
    public ModifierSpec modifier;
    public String text;
    public StyleSpec textStyle;
    public String secondaryText;
    public StyleSpec secondaryTextStyle;
    public Function2 leadingContent;
    public SlotContent trailingContent;
    public ShapeSpec shape;
    public PaddingSpec padding;
    public ColorSpec colors;
    public boolean enabled;
    public boolean selected;
    public StateSpec state;
    public int changed;
    public int changed1;
    public int defaults;

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        // Both change masks go through ChangedFlags.updateChangedFlags, and the first has its
        // lowest bit forced on by changed | 1. The second argument to invoke is not used.
        PercentMapper.render(
                modifier,
                text,
                textStyle,
                secondaryText,
                secondaryTextStyle,
                leadingContent,
                trailingContent,
                shape,
                padding,
                colors,
                enabled,
                selected,
                state,
                (ComposerHandle) composer,
                ChangedFlags.updateChangedFlags(changed | 1),
                ChangedFlags.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }
}
