// Stands in for the library value the two content composables ContentCaptor.compose and ContentFrame.compose
// take first (what DispatchFunction restarts them with). The composition stand-in reads nothing from it.
package unnamed;

public class AnimationConfig {
}
