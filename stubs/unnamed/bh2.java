// Compose animation-core's TwoWayConverter under its short name; no member is called here.
package unnamed;

public interface bh2 {
}
