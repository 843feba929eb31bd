// Stands in for Compose foundation's textFieldMinSize(style) modifier as the core text field adds it: the minimum
// size of one line in the style. Nothing is measured in the stand-in, so it only keeps the style. (The project's
// MinSizeModifier is another class: the defaultMinSize node.)
package unnamed;

public final class TextMinSizeModifier implements AnimationSpec {
    public ItemBackground style;
}
