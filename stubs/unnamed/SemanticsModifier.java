// Stand-in for Compose UI's PlatformTextInputModifierNode: marks the node a platform text input session starts from.
package unnamed;

public interface SemanticsModifier {
}
