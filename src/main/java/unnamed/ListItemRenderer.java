/*
 * Composable item content that renders items.get(index) inside a ListItemRow for the index passed
 * in. The text is marked as emphasized when it is short and either numbered or all upper case.
 * When shouldRun declines, the group is skipped.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class ListItemRenderer implements IndexedItemContent {
    public List items;

    @Override
    public final Object invoke(Object obj, Object i, Object composer, Object changed) {
        int bitsSet;
        StatePair autoAboutSettingsViewModel = (StatePair) obj;
        int cls = ((Number) i).intValue();
        UiComposer paletteState = (UiComposer) composer;
        int dex = ((Number) changed).intValue();
        int intValue = dex;
        // When bits 6 carry no change info for the first argument, 4 marks it changed and 2
        // unchanged; bits 48 do the same for the index, with 32 for changed and 16 for unchanged.
        if ((intValue & 6) == 0) {
            bitsSet = 2 | intValue;
            if (paletteState.changed(autoAboutSettingsViewModel)) {
                bitsSet = 4 | intValue;
            }
        } else {
            bitsSet = intValue;
        }
        if ((intValue & 48) == 0) {
            bitsSet |=  paletteState.changedInt(cls) ? 32 : 16;
        }
        // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is clear.
        if (paletteState.shouldRun(bitsSet & 1, (bitsSet & 147) != 146)) {
            String item = (String)items.get(cls);
            paletteState.startGroup(502695068);
            // Short items that are numbered ("1. ...") or written in upper case
            boolean node = item.length() < 100 && (Pattern.compile("^[0-9]+\\..*").matcher(item).matches() || item.toUpperCase(Locale.ROOT).equals(item));
            ListItemContent i0Var = new ListItemContent();
            // For example, "2. Install" and "NOTE" are emphasized, as is "42" because it equals
            // its upper case, while a string of 100 or more characters never is.
            i0Var.emphasized = node;
            i0Var.text = item;
            VarHandle.storeStoreFence();
            ListItemRow.render(null, CommonUtils.composableLambda(-2096487651, i0Var, paletteState), paletteState, 48);
            paletteState.endGroup(false);
        } else {
            paletteState.skipGroup();
        }

        return UnitValue.INSTANCE;
    }
}
