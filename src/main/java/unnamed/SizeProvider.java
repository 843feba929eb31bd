/*
 * Supplies size keys and a scale, with defaults of minimum scale 2, size 16 and a packed 48-by-48
 * value.
 */
package unnamed;

public interface SizeProvider {
  long getWidthKey();

  long getHeightKey();

  float getScale();

  default float getMinScale() {
    return 2f;
  }

  default float getMaxSize() {
    return Float.MAX_VALUE;
  }

  default float getDefaultSize() {
    return 16f;
  }

  default long getDefaultFlags() {
    return BackHandler.packSize(48f, 48f);
  }
}
