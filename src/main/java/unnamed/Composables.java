package unnamed;

/** Static Compose helpers the shortened build merged under this name. */
public final class Composables {
    private Composables() {
    }

    /**
     * CompositionLocalMap.read(local): the value the map provides for key (the context for LocalContext), else
     * the local's default.
     */
    public static Object findContext(PersistentIconMap locals, CompositionLocal key) {
        if (locals.containsKey(key)) {
            return ((Mapper) locals.get(key)).map(locals);
        }
        return key.defaultValue();
    }

    /** IntSize.toSize(): packed ints (width high, height low) to packed floats in the same order. */
    public static long intSizeToSize(long intSize) {
        return Dimens.packedSize(intSize);
    }
}
