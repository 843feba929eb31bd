/*
 * Holds default size and spacing constants and a composable helper that caches three colors read
 * from the current text style provider.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class TextStyleDefaults {
	/**
	 * Packs a width and height of 16 each into one long.
	 */
	public static final long DEFAULT_SIZE = NodeKinds.packSize(16.0F, 16.0F);
	public static final float SMALL_SPACING = 2;
	public static final float MEDIUM_SPACING = 10;
	public static final float LARGE_SPACING = 17;

	public static CachedColors rememberCachedState(Composer composer) {
        LocalKey key = TextKeys.KEY;
        // The provider is consumed three times: the start and end colors come from its foreground
        // and background states, and the third color from defaultColor.
        long startColor = ((PackedValue) ((TextStyleProvider) composer.consume(key)).foregroundState.getValue()).value;
        long endColor = ((PackedValue) ((TextStyleProvider) composer.consume(key)).backgroundState.getValue()).value;
        long colorValue = ((TextStyleProvider) composer.consume(key)).defaultColor();
        boolean changed = composer.changedLong(startColor) | composer.changedLong(endColor) | composer.changedLong(colorValue);
        Object rememberedValue = composer.rememberedValue();
        // A new CachedColors is made on first use or when any of the three colors differs from the
        // last composition; otherwise the stored instance is returned. The fence publishes its
        // fields before it is remembered.
        if (changed || rememberedValue == ComposeDefaults.EMPTY_SENTINEL) {
            CachedColors cachedColors = new CachedColors();
            rememberedValue = cachedColors;
            cachedColors.startColor = startColor;
            cachedColors.endColor = endColor;
            cachedColors.colorValue = colorValue;
            VarHandle.storeStoreFence();
			composer.updateValue(rememberedValue);
        }
        return (CachedColors) rememberedValue;
	}
}
