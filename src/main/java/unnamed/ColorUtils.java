/*
 * Converts colours between packed ARGB ints and HSL triples, and from CIE XYZ to sRGB. It also
 * offers clampChannel and withAlpha helpers for int colours, plus static pass-throughs to
 * ColorValue for Compose's packed long colours. Every path that builds an int colour clamps each
 * channel to 0..255 before packing it.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
   static {
      new ThreadLocal<>();
   }

   // Converts {hue, saturation, lightness} to a packed RGB color.
   public static int hsvToColor(float[] hsl) {
      int red = 0;
      float hue = hsl[0];
      float saturation = hsl[1];
      float lightness = hsl[2];
      // This uses the HSL chroma formula, which scales with lightness. Example: hue 120,
      // saturation 1, lightness 0.5 gives chroma 1, base 0 and second 0. That lands in case 2, so
      // the result is red 0, green 255, blue 0.
      float chroma = (1.0F - Math.abs(lightness * 2.0F - 1.0F)) * saturation;
      float base = lightness - 0.5F * chroma;
      float second = (1.0F - Math.abs(hue / 60.0F % 2.0F - 1.0F)) * chroma;
      int green;
      int blue;
      // Each 60-degree hue sector decides which channel gets chroma, which gets second and which
      // gets only base. The int division truncates toward zero, so hues from -59.9 up to 59.9 all
      // land in case 0.
      switch ((int)hue / 60) {
         case 0:
            red = Math.round((chroma + base) * 255.0F);
            green = Math.round((second + base) * 255.0F);
            blue = Math.round(base * 255.0F);
            break;
         case 1:
            red = Math.round((second + base) * 255.0F);
            green = Math.round((chroma + base) * 255.0F);
            blue = Math.round(base * 255.0F);
            break;
         case 2:
            red = Math.round(base * 255.0F);
            green = Math.round((chroma + base) * 255.0F);
            blue = Math.round((second + base) * 255.0F);
            break;
         case 3:
            red = Math.round(base * 255.0F);
            green = Math.round((second + base) * 255.0F);
            blue = Math.round((chroma + base) * 255.0F);
            break;
         case 4:
            red = Math.round((second + base) * 255.0F);
            green = Math.round(base * 255.0F);
            blue = Math.round((chroma + base) * 255.0F);
            break;
         case 5:
         // A hue of exactly 360 gives sector 6. Its second term is 0, so it yields pure red, the
         // same as hue 0.
         case 6:
            red = Math.round((chroma + base) * 255.0F);
            green = Math.round(base * 255.0F);
            blue = Math.round((second + base) * 255.0F);
            break;
         default:
            // Hues of 420 and above, or of -60 and below, reach this branch. red keeps its initial
            // 0, so the result is black.
            blue = 0;
            green = 0;
      }

      return Color.rgb(clampChannel(red), clampChannel(green), clampChannel(blue));
   }

   public static int xyzToColor(double x, double y, double z) {
      // The matrix maps XYZ on a 0..100 scale, where white has Y = 100, to linear sRGB in 0..1.
      double linearRed = (3.2406D * x + -1.5372D * y + -0.4986D * z) / 100.0D;
      double linearGreen = (-0.9689D * x + 1.8758D * y + 0.0415D * z) / 100.0D;
      double linearBlue = (x * 0.0557D + y * -0.204D + z * 1.057D) / 100.0D;
      double red;
      // This is the sRGB transfer curve: a power of 1/2.4 above the 0.0031308 threshold, and a
      // linear 12.92 slope below it.
      if (linearRed > 0.0031308D) {
         red = Math.pow(linearRed, 0.4166666666666667D) * 1.055D - 0.055D;
      } else {
         red = 12.92D * linearRed;
      }

      double green;
      if (linearGreen > 0.0031308D) {
         green = Math.pow(linearGreen, 0.4166666666666667D) * 1.055D - 0.055D;
      } else {
         green = 12.92D * linearGreen;
      }

      double blue;
      if (linearBlue > 0.0031308D) {
         blue = Math.pow(linearBlue, 0.4166666666666667D) * 1.055D - 0.055D;
      } else {
         blue = linearBlue * 12.92D;
      }

      return Color.rgb(clampChannel((int)Math.round(red * 255.0D)), clampChannel((int)Math.round(green * 255.0D)), clampChannel((int)Math.round(blue * 255.0D)));
   }

   // Writes {hue, saturation, lightness} of the color into the given array.
   public static void colorToHsv(int color, float[] hsl) {
      int redValue = Color.red(color);
      int greenValue = Color.green(color);
      int blueValue = Color.blue(color);
      float red = (float)redValue / 255.0F;
      float green = (float)greenValue / 255.0F;
      float blue = (float)blueValue / 255.0F;
      float max = Math.max(red, Math.max(green, blue));
      float min = Math.min(red, Math.min(green, blue));
      float delta = max - min;
      float lightness = (max + min) / 2.0F;
      float hue;
      float saturation;
      // Grey input, with all channels equal, has no defined hue, so hue and saturation are set to
      // 0.
      if (max == min) {
         hue = 0.0F;
         saturation = 0.0F;
      } else {
         if (max == red) {
            // Java's float % keeps the sign, so this can be negative. Example: (255, 0, 128) gives
            // about -0.502 here, which becomes about -30.1 degrees and is then wrapped to 329.9
            // below.
            hue = (green - blue) / delta % 6.0F;
         } else if (max == green) {
            hue = (blue - red) / delta + 2.0F;
         } else {
            hue = (red - green) / delta + 4.0F;
         }

         saturation = delta / (1.0F - Math.abs(2.0F * lightness - 1.0F));
      }

      hue = hue * 60.0F % 360.0F;
      if (hue < 0.0F) {
         hue += 360.0F;
      }

      hsl[0] = hue < 0.0F ? 0.0F : Math.min(hue, 360.0F);
      hsl[1] = saturation < 0.0F ? 0.0F : Math.min(saturation, 1.0F);
      hsl[2] = !(lightness < 0.0F) ? Math.min(lightness, 1.0F) : 0.0F;
   }

   public static int clampChannel(int value) {
      int result;
      if (value < 0) {
         result = 0;
      } else {
         result = Math.min(value, 255);
      }

      return result;
   }

   public static int withAlpha(int color, int alpha) {
      if (alpha >= 0 && alpha <= 255) {
         // The new alpha replaces the top byte, and the low 24 RGB bits of color are kept.
         return alpha << 24 | color & 16777215;
      } else {
         // When alpha is outside 0..255, the message goes to uc.r, and 0 is returned if that call
         // returns.
         uc.r("alpha must be between 0 and 255.");
         return 0;
      }
   }

   // Compose colours (packed longs), the same members as ColorValue's.
   public static final long DEFAULT_COLOR = ColorValue.DEFAULT_COLOR;
   public static final long BASE = ColorValue.BASE;
   public static final long BASE_COLOR = ColorValue.BASE_COLOR;

   public static boolean colorsEqual(long a, long b) {
      return ColorValue.colorEquals(a, b);
   }

   public static String colorString(long color) {
      return ColorValue.format(color);
   }

   public static float red(long color) {
      return ColorValue.red(color);
   }

   public static float green(long color) {
      return ColorValue.green(color);
   }

   public static float blue(long color) {
      return ColorValue.blue(color);
   }

   public static float alpha(long color) {
      return ColorValue.alpha(color);
   }

   public static long withAlpha(float alpha, long color) {
      return ColorValue.withAlpha(alpha, color);
   }

   public static ColorValue box(long color) {
      return ColorValue.box(color);
   }
}
