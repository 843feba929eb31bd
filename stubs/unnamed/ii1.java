// Compose foundation's SnapPosition under its short name; no member is called.
package unnamed;

public class ii1 {
}
