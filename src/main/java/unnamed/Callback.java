/*
 * Listener where only onReady must be implemented; flags default to 0.
 */
package unnamed;

public interface Callback
{
    default int getFlags()
    {
        return 0;
    }

    default void onTick(final int total, final long createTime)
    {}

    default void onResult(final ResultValue callbackResult)
    {}

    void onReady();
}
