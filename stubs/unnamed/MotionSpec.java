// Stands in for Compose foundation's TouchSlopDetector, the detector that a pointer-slop wait keeps
// across suspension (GestureContinuation holds it as a saved local). No member of it is called here.
package unnamed;

public final class MotionSpec {
}
