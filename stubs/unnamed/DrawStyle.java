// Stands in for Compose's DrawStyle (androidx.compose.ui.graphics.drawscope.DrawStyle): how a shape is drawn,
// filled (DrawStyles.DEFAULT, Compose's Fill) or stroked (StrokeStyle).
package unnamed;

public abstract class DrawStyle {
}
