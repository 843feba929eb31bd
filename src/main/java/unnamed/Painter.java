package unnamed;

public abstract class Painter {
   public HapticMethodCache shader;
   public ColorFilter colorFilter;
   public float alpha = 1.0F;
   public Density layoutDirection = Density.Ltr;

   public final void draw(DelegatingDrawScope scope, long size, float alpha, ColorFilter colorFilter) {
      BaseDrawScope drawContext = scope.delegate;
      // Alpha and the color filter reach the subclass only when they differ from the cached value,
      // so repeated draws with equal arguments make no setter calls.
      if (this.alpha != alpha) {
         this.setAlpha(alpha);
         this.alpha = alpha;
      }

      if (!ActionConstants.isEqual(this.colorFilter, colorFilter)) {
         this.setColorFilter(colorFilter);
         this.colorFilter = colorFilter;
      }

      Density direction = scope.getLayoutDirection();
      if (this.layoutDirection != direction) {
         this.layoutDirection = direction;
      }

      // Sizes are packed with width float bits in the high 32 bits and height in the low 32. For
      // example, a canvas 100 wide and a requested width of 60 give insetX 40.
      float available = Float.intBitsToFloat((int)(drawContext.getSize() >> 32));
      int widthBits = (int)(size >> 32);
      float insetX = available - Float.intBitsToFloat(widthBits);
      available = Float.intBitsToFloat((int)(drawContext.getSize() & 0xFFFFFFFFL));
      int heightBits = (int)(size & 0xFFFFFFFFL);
      float insetY = available - Float.intBitsToFloat(heightBits);
      // Shrink the drawing area to the requested size for the duration of onDraw
      ((FontLoadTask) drawContext.drawContentNode.transform).clipRect(0.0F, 0.0F, insetX, insetY);
      boolean visible;
      // The alpha argument, not the cached field, decides whether anything is drawn.
      if (alpha > 0.0F) {
         visible = true;
      } else {
         visible = false;
      }

      if (visible) {
         float width = Float.intBitsToFloat(widthBits);
         boolean hasHeight = true;
         // onDraw runs only when alpha, width and height are all positive. Otherwise only the clip
         // and its undo happen.
         if (width <= 0.0F) {
            visible = false;
         }

         if (visible) {
            if (Float.intBitsToFloat(heightBits) <= 0.0F) {
               hasHeight = false;
            }

            if (hasHeight) {
               try {
                  this.onDraw(scope);
               } catch (Throwable e) {
                  ((FontLoadTask) drawContext.drawContentNode.transform).clipRect(-0.0F, -0.0F, -insetX, -insetY);
                  throw e;
               }
            }
         }
      }

      ((FontLoadTask) drawContext.drawContentNode.transform).clipRect(-0.0F, -0.0F, -insetX, -insetY);
   }

   public abstract void setAlpha(float value);

   public abstract void setColorFilter(ColorFilter filter);

   public abstract long intrinsicSize();

   public abstract void onDraw(DelegatingDrawScope scope);

   /** A backdrop-style draw helper SwitchActionLambda's draw case calls for content up to 2048 px (shape corner
    *  sizes, two flags); which library function it is was not identified. Nothing is drawn by the stand-in canvas. */
   public static void paintFlat(DelegatingDrawScope scope, Metrics corners, boolean first, boolean second) {
   }

   /** The slice painter of the same draw case (a horizontal band from top to bottom of a recorded layer, with
    *  three flags); not identified. Nothing is drawn by the stand-in canvas. */
   public static void paintSlice(DrawScope4 canvas, float width, HapticMethodCache paint, Background background,
         DelegatingDrawScope scope, DrawBlock layer, Metrics corners, float top, float bottom, boolean first,
         boolean second, boolean third) {
   }
}
