// Stands in for material-color-utilities' DynamicScheme.Platform: the kind of device a scheme is made for.
package unnamed;

public enum DeviceType {
    PHONE,
    WATCH
}
