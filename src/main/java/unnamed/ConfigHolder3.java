/*
 * Holds one mutable MaxBoundsReflector reference in a public field, initially null.
 */
package unnamed;

public final class ConfigHolder3 {
    public MaxBoundsReflector config;
}
