// Stands in for AndroidX core's WindowInsetsAnimationCompat under its short name: one running insets animation. The
// first commit passes it on without reading it, so it has no members here.
package unnamed;

public final class hk2 {
}
