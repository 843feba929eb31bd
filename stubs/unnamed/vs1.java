// The receiver of ComposeLambda5 kind 2's content (a layout scope under its short name); no member is called.
package unnamed;

public interface vs1 {
}
