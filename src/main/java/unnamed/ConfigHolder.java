/*
 * Immutable bundle of sort orders with enabled and visible flags, set once in the constructor.
 */
package unnamed;

public final class ConfigHolder {
    public final boolean enabledFlag;
    public final SortOrders config;
    public final boolean visibleFlag;

    public ConfigHolder(SortOrders config, boolean enabled, boolean visible) {
        this.config = config;
        this.enabledFlag = enabled;
        this.visibleFlag = visible;
    }
}
