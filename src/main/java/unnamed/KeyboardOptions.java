/*
 * Holds three keyboard option codes chosen from a bit mask and converts them into ImeOptions,
 * swapping each unspecified code for a default. Equality, hashing and the text form all use only
 * these three codes.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class KeyboardOptions {
    public final int capitalization;

    public final int keyboardType;

    public final int imeAction;


    /**
     * Mask 127 sets bits 1, 4 and 8, so every option starts unspecified: capitalization -1,
     * keyboardType 0, imeAction -1.
     */
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(127);

    // A set bit in the mask leaves the matching option at its unspecified value.
    public KeyboardOptions(int defaultMask) {

        // Only bits 1, 4 and 8 are read. For example, mask 0 gives capitalization 1, keyboardType
        // 2 and imeAction 7, and mask 4 gives 1, 0 and 7.
        int capitalization = ((defaultMask & 1) != 0) ? -1 : 1;
        int keyboardType   = ((defaultMask & 4) != 0) ? 0  : 2;
        int imeAction      = ((defaultMask & 8) == 0) ? 7  : -1;


        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
    /**
     * Unspecified codes become defaults: capitalization -1 becomes 0, keyboardType 0 becomes 1,
     * and an action whose value is -1 becomes 1. DEFAULT therefore yields 0, 1 and 1. Auto-correct
     * is always passed as true and the locale hints as empty.
     */
    public final ImeOptions toImeOptions(boolean singleLine){
        Object main = ImeOptions.DEFAULT;
        CapitalizationMode capitalizationMode = new CapitalizationMode();
        int cap = capitalizationMode.value = capitalization;
        // The store-store fence keeps the write to value ordered ahead of the stores that follow
        // it.
        VarHandle.storeStoreFence();
        if (cap == -1) {
            capitalizationMode = null;
        }
        int capitalizationInt = capitalizationMode != null ? capitalizationMode.value : 0;
        KeyboardTypeMode keyboardTypeMode = new KeyboardTypeMode();
        int kb = keyboardTypeMode.value = keyboardType;
        VarHandle.storeStoreFence();
        if (kb == 0) {
            keyboardTypeMode = null;
        }
        int keyboardTypeInt = keyboardTypeMode != null ? keyboardTypeMode.value : 1;
        ImeAction action = ImeAction.of(imeAction);
        if (action.value == -1) {
            action = null;
        }
        int imeActionInt = action != null ? action.value : 1;
        ImeLocaleList hints = ImeLocaleList.EMPTY;

        return new ImeOptions(singleLine,
                capitalizationInt,
                        true,
                keyboardTypeInt,
                        imeActionInt,
                hints);
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof KeyboardOptions)) return false;

        int otherCapitalization = ((KeyboardOptions) other).capitalization;
        if (capitalization != otherCapitalization) return false;

        int otherKeyboardType = ((KeyboardOptions) other).keyboardType;
        if (keyboardType != otherKeyboardType) return false;

        int otherImeAction = ((KeyboardOptions) other).imeAction;
        if (imeAction != otherImeAction) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        // 961 is 31 squared and 29791 is 31 cubed. Only the three fields that equals compares feed
        // the hash, so equal options hash alike.
        int result   = Integer.hashCode(capitalization) * 961;


        result = Helpers.hashCombine(keyboardType, result, 31);

        return Helpers.hashCombine(imeAction, result, 29791);
    }

    @Override
    public final String toString() {
        return "KeyboardOptions(" +
                "capitalization=" + CapitalizationMode.describe(capitalization) + ", " +
                "autoCorrectEnabled=" + "null" + ", " +
                "keyboardType=" + KeyboardTypeMode.describe(keyboardType) + ", " +
                "imeAction=" + ImeAction.describe(imeAction) + ", " +
                "platformImeOptions=" + "null" + ", " +
                "showKeyboardOnFocus=" + "null" + ", " +
                "hintLocales=" + "null" + ')';
    }

}
