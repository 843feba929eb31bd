// Stands in for Compose UI's Placeable as a measure call's result type (a measured, placeable node that is also
// measurable here, as LayoutMeasurable is). Its members are LayoutMeasurable's.
package unnamed;

public abstract class Placeable extends LayoutMeasurable {
}
