/*
 * Holds one public, mutable ConfigEntry reference, which starts as null.
 */
package unnamed;

public final class ConfigHolder2 {
    public ConfigEntry config;
}
