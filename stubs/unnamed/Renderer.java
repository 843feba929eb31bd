// Stands in for AnimatedContent's list of the targets currently shown (a SnapshotStateList); the per-target content
// would drop its target from it when it leaves the composition. The composition stand-in never disposes content, so
// nothing is kept here. Guess from CompositionLambda, which only hands it on.
package unnamed;

public class Renderer {
}
