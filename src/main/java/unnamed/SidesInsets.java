package unnamed;

/** Compose foundation's WindowInsets under the name an insets-consuming modifier element uses (see IntrinsicSizeProvider). */
public interface SidesInsets extends IntrinsicSizeProvider {
}
