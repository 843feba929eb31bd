// Stands in for Compose UI's Shadow (androidx.compose.ui.graphics.shadow.Shadow): the look of a drop shadow
// (radius, spread, offset, colour, alpha). The code only passes it on and compares it, so it holds no fields yet.
package unnamed;

public class ShadowSpec {
}
