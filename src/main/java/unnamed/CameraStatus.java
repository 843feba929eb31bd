/*
 * Holds one camera status snapshot (count, two images with monochrome flags, pulse, countdown
 * timer, stopwatch and activity progress) and packs every field into a broadcast Intent aimed at a
 * fixed package. progress, isCounting and isActive read the countdown fields against an elapsed
 * time the caller passes in, and elapsedSince adds the running stopwatch span to the stored one.
 * The static helpers compute a repeating pulse value and test whether an image is a single-tone
 * shape on a transparent background.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

public final class CameraStatus {
  public int count;

  public Bitmap leftImage;

  public Bitmap rightImage;

  public boolean leftMonochrome;

  public boolean rightMonochrome;

  public long pulse;

  public boolean pulseUrgent;

  public long deadline;

  public long total;

  public boolean paused;

  public long remaining;

  public boolean stopwatch;

  public boolean stopwatchRunning;

  public long stopwatchElapsed;

  public long stopwatchSample;

  public float activityProgress;

  /**
   * activityProgress starts at -1, which isActive treats as no activity because it checks for
   * values of 0 or more.
   */
  public CameraStatus() {this.activityProgress = -1f;}

  /**
   * Maps elapsed onto a cycle of 1600 that rises from 0 to 1 and back: elapsed 0 gives 0, 400
   * gives 0.5, 800 gives 1, and 1600 wraps to 0. floorMod keeps negative inputs in range, so -400
   * behaves like 1200 and also gives 0.5.
   */
  public static float progressAt(long elapsed) {
    double radians =
        Math.floorMod(elapsed, 1_600L) * 6.283185307179586 / 1600.0;
    return (float) (0.5 - (Math.cos(radians) * 0.5));
  }

  public static boolean isMonochrome(Bitmap image) {
    if (image == null) {
      return false;
    }
    // The array holds every pixel, width times height, read row by row with a stride equal to the
    // width.
    int[] colors = new int[image.getWidth() * image.getHeight()];
    image.getPixels(colors, 0, image.getWidth(), 0, 0, image.getWidth(),
        image.getHeight());
    int minimumLuma = 255;
    int maximumLuma = 0;
    boolean opaque = false;
    boolean transparent = false;

    for (int color : colors) {
      // A pixel with alpha under 32 only marks the image as having transparency and skips the
      // colour tests.
      if (Color.alpha(color) < 32) {
        transparent = true;
        continue;
      }
      int red = Color.red(color);
      int green = Color.green(color);
      int blue = Color.blue(color);
      // Chroma is the highest channel minus the lowest; above 12 the pixel counts as coloured. For
      // example, (200, 180, 190) gives 20 and returns false at once.
      int chroma = Math.max(red, Math.max(green, blue)) - Math.min(red,
          Math.min(green, blue));
      if (chroma > 12) {
        return false;
      }
      int luma = (red + green + blue) / 3;
      minimumLuma = Math.min(minimumLuma, luma);
      maximumLuma = Math.max(maximumLuma, luma);
      // The lightest and darkest visible pixels may differ by at most 12 in average brightness.
      // For example, lumas 100 and 113 already fail.
      if (maximumLuma - minimumLuma > 12) {
        return false;
      }
      opaque = true;
    }
    // Needs both visible and transparent pixels.
    return opaque && transparent;
  }

  public final boolean isActive(long elapsed) {
    // Active when the countdown has time left, a stopwatch is shown, or activity progress has been
    // set.
    return progress(elapsed) > 0f || stopwatch || activityProgress >= 0f;
  }

  public final Intent toIntent() {
    return new Intent("com.belvenix.module.CAMERA_STATUS").setPackage("com.miui.fliphome").putExtra("count",
        count).putExtra("left", leftImage).putExtra("right", rightImage)
        .putExtra("pulse", pulse).putExtra("pulseUrgent",
            pulseUrgent).putExtra("leftMonochrome", leftMonochrome)
        .putExtra("rightMonochrome",
            rightMonochrome).putExtra("deadline", deadline).putExtra("total",
            total).putExtra("paused", paused).putExtra("remaining",
            remaining).putExtra("stopwatch", stopwatch).putExtra(
            "stopwatchRunning",
            stopwatchRunning).putExtra("stopwatchElapsed", stopwatchElapsed)
        .putExtra("stopwatchSample",
            stopwatchSample).putExtra("activityProgress", activityProgress);
  }

  /**
   * Fraction of the countdown left, capped at 1. When paused it uses the stored remaining; when
   * running it uses deadline minus elapsed. For example, total 10000, deadline 15000 and elapsed
   * 12000 give 0.3. A total of zero or less, or a passed deadline, gives 0.
   */
  public final float progress(long elapsed) {
    if (paused) {
      long remaining = this.remaining;
      return total > 0L && remaining > 0L ? Math.min(1f,
          (float) remaining / total) : 0f;
    }
    return total > 0L && deadline > elapsed ? Math.min(1f,
        (float) (deadline - elapsed) / total) : 0f;
  }

  /**
   * Returns the stored elapsed time plus, while running, the time since stopwatchSample. A clock
   * reading earlier than the sample adds 0 rather than a negative span.
   */
  public final long elapsedSince(long elapsedRealtime) {
    return stopwatchElapsed + (stopwatchRunning ? Math.max(0L,
        elapsedRealtime - stopwatchSample) : 0L);
  }

  public final boolean isCounting(long elapsed) {
    return !paused && total > 0L && deadline > elapsed;
  }

}
