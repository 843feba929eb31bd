/*
 * Mutable holder for a string key, a string value and an enabled flag.
 */
package unnamed;

public final class ConfigEntry2 {
    public String key;
    public String value;
    public boolean enabled;
}
