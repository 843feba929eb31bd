// Stands in for a library's on/off feature switch interface (AlwaysDisabled is the "off" one).
package unnamed;

public interface FeatureFlag {
    boolean isEnabled();
}
