// Stand-in for miuix's slider haptic effect setting: None (no feedback), Edge (a tick on reaching either end),
// Step (also a tick for each value change between the ends).
package unnamed;

public enum AnimationMode {
    None,
    Edge,
    Step
}
