/*
 * Stateless singleton that turns a packed color into a color int, or Boolean.FALSE for the packed
 * value 16.
 */
package unnamed;

public final class UnitFormatter implements ek0 {
    public static final UnitFormatter INSTANCE = new UnitFormatter();

    public UnitFormatter() {
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        FormatterContext context = (FormatterContext) obj;
        long packed = ((ColorValue) obj2).packed;
        // packed value 16 yields no color
        if (packed == 16L) {
            return Boolean.FALSE;
        }
        // Every packed value other than 16 goes through CommonUtils.getColorInt.
        return CommonUtils.getColorInt(packed);
    }
}
