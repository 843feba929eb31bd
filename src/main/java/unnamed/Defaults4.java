/*
 * Holds one shared LocalKey whose default comes from DefaultValueProvider(11).
 */
package unnamed;

public abstract class Defaults4 {

    public static final LocalKey defaultHolder = new LocalKey(new DefaultValueProvider(11));
}
