/*
 * Singleton constant whose only behaviour is its fixed string label.
 */
package unnamed;

public final class DefaultFontFamily {
    public static final DefaultFontFamily DEFAULT=new DefaultFontFamily();

    @Override
    public final String toString(){
        return "FontFamily.Default";
    }

}
