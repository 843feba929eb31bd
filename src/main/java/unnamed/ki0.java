/*
 * Pairs an EmojiCompatLoader with a PaintHolder whose new TextPaint has a text size of 10, and
 * starts measureCount at 0. A shared SizeCache of kind 2 is held statically.
 */
package unnamed;

import android.text.TextPaint;

import java.lang.invoke.VarHandle;

public final class ki0 {
  public final EmojiCompatLoader style;

  public final PaintHolder paint;

  public int measureCount;

  public static final SizeCache DEFAULT_CACHE = new SizeCache(2);

  public ki0(EmojiCompatLoader style) {
    this.measureCount = 0;
    PaintHolder holder = new PaintHolder();
    (holder.textPaint = new TextPaint()).setTextSize(10f);
    VarHandle.storeStoreFence();
    this.paint = holder;
    this.style = style;
  }
}
