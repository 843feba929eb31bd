/*
 * Single shared instance, reachable through INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder extends SharedBase
{
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
