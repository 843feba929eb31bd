/*
 * Maps an integer tone to a color from one of the platform's dynamic system palettes, resolved
 * through the stored Context and returned boxed as a ColorValue. The palette field picks the
 * family: 0, 1 and 2 pick the three accent palettes, 3 the first neutral palette, and any other
 * value the second neutral palette. Tones 0, 10, 50, 100 to 400 and 600 to 1000 in steps of 100
 * select their matching resource. Every other tone falls back to the 500 resource.
 */
package unnamed;

import android.content.Context;

public final class TonalPaletteMapper implements BodyLambda {
   /**
    * Fixed at construction and read on every invoke to choose the palette branch; values outside 0
    * to 3 all land on the last branch.
    */
   public final int palette;
   /**
    * Assigned after construction; each invoke reads it to resolve the chosen color resource into
    * an int.
    */
   public Context context;

   public TonalPaletteMapper(int palette) {
      this.palette = palette;
   }

   @Override
   public final Object invoke(Object value) {
      int tone;
      Context context;
      int colorRes;
      switch(this.palette) {
         case 0:
            // The argument may be any Number. intValue truncates it, so 10.7 becomes tone 10 and
            // matches the 10 stop.
            tone = ((Number)value).intValue();
            context = this.context;
            // Only exact stops match; a tone of 150 is not listed, so it resolves to the 500
            // color.
            switch(tone) {
               case 0:
                  colorRes = android.R.color.system_accent1_0;
                  break;
               case 10:
                  colorRes = android.R.color.system_accent1_10;
                  break;
               case 50:
                  colorRes = android.R.color.system_accent1_50;
                  break;
               case 100:
                  colorRes = android.R.color.system_accent1_100;
                  break;
               case 200:
                  colorRes = android.R.color.system_accent1_200;
                  break;
               case 300:
                  colorRes = android.R.color.system_accent1_300;
                  break;
               case 400:
                  colorRes = android.R.color.system_accent1_400;
                  break;
               case 600:
                  colorRes = android.R.color.system_accent1_600;
                  break;
               case 700:
                  colorRes = android.R.color.system_accent1_700;
                  break;
               case 800:
                  colorRes = android.R.color.system_accent1_800;
                  break;
               case 900:
                  colorRes = android.R.color.system_accent1_900;
                  break;
               case 1000:
                  colorRes = android.R.color.system_accent1_1000;
                  break;
               // Tone 500, negative tones, tones above 1000 and any value between stops all land
               // here.
               default:
                  colorRes = android.R.color.system_accent1_500;
            }

            // The resource id is turned into an int color through Base.getColor and boxed, so
            // callers receive an object rather than a raw int.
            return ColorValue.box(Base.getColor(context, colorRes));
         // Second accent palette, with the same stop table and fallback as palette 0.
         case 1:
            // The same truncation applies; a Long of 200 gives tone 200.
            tone = ((Number)value).intValue();
            context = this.context;
            switch(tone) {
               case 0:
                  colorRes = android.R.color.system_accent2_0;
                  break;
               case 10:
                  colorRes = android.R.color.system_accent2_10;
                  break;
               case 50:
                  colorRes = android.R.color.system_accent2_50;
                  break;
               case 100:
                  colorRes = android.R.color.system_accent2_100;
                  break;
               case 200:
                  colorRes = android.R.color.system_accent2_200;
                  break;
               case 300:
                  colorRes = android.R.color.system_accent2_300;
                  break;
               case 400:
                  colorRes = android.R.color.system_accent2_400;
                  break;
               case 600:
                  colorRes = android.R.color.system_accent2_600;
                  break;
               case 700:
                  colorRes = android.R.color.system_accent2_700;
                  break;
               case 800:
                  colorRes = android.R.color.system_accent2_800;
                  break;
               case 900:
                  colorRes = android.R.color.system_accent2_900;
                  break;
               case 1000:
                  colorRes = android.R.color.system_accent2_1000;
                  break;
               // As in palette 0, every unlisted tone selects the 500 entry of this palette.
               default:
                  colorRes = android.R.color.system_accent2_500;
            }

            // The resolved color is boxed the same way for every palette.
            return ColorValue.box(Base.getColor(context, colorRes));
         // Third accent palette, again with the twelve listed stops and the 500 fallback.
         case 2:
            tone = ((Number)value).intValue();
            context = this.context;
            switch(tone) {
               case 0:
                  colorRes = android.R.color.system_accent3_0;
                  break;
               case 10:
                  colorRes = android.R.color.system_accent3_10;
                  break;
               case 50:
                  colorRes = android.R.color.system_accent3_50;
                  break;
               case 100:
                  colorRes = android.R.color.system_accent3_100;
                  break;
               case 200:
                  colorRes = android.R.color.system_accent3_200;
                  break;
               case 300:
                  colorRes = android.R.color.system_accent3_300;
                  break;
               case 400:
                  colorRes = android.R.color.system_accent3_400;
                  break;
               case 600:
                  colorRes = android.R.color.system_accent3_600;
                  break;
               case 700:
                  colorRes = android.R.color.system_accent3_700;
                  break;
               case 800:
                  colorRes = android.R.color.system_accent3_800;
                  break;
               case 900:
                  colorRes = android.R.color.system_accent3_900;
                  break;
               case 1000:
                  colorRes = android.R.color.system_accent3_1000;
                  break;
               // Unlisted tones such as 25 or 1100 give the 500 entry of this accent palette.
               default:
                  colorRes = android.R.color.system_accent3_500;
            }

            // Resolved through the same context as the other branches.
            return ColorValue.box(Base.getColor(context, colorRes));
         // First neutral palette; the tone handling is identical to the accent branches.
         case 3:
            tone = ((Number)value).intValue();
            context = this.context;
            switch(tone) {
               case 0:
                  colorRes = android.R.color.system_neutral1_0;
                  break;
               case 10:
                  colorRes = android.R.color.system_neutral1_10;
                  break;
               case 50:
                  colorRes = android.R.color.system_neutral1_50;
                  break;
               case 100:
                  colorRes = android.R.color.system_neutral1_100;
                  break;
               case 200:
                  colorRes = android.R.color.system_neutral1_200;
                  break;
               case 300:
                  colorRes = android.R.color.system_neutral1_300;
                  break;
               case 400:
                  colorRes = android.R.color.system_neutral1_400;
                  break;
               case 600:
                  colorRes = android.R.color.system_neutral1_600;
                  break;
               case 700:
                  colorRes = android.R.color.system_neutral1_700;
                  break;
               case 800:
                  colorRes = android.R.color.system_neutral1_800;
                  break;
               case 900:
                  colorRes = android.R.color.system_neutral1_900;
                  break;
               case 1000:
                  colorRes = android.R.color.system_neutral1_1000;
                  break;
               // Unmatched tones fall back to the 500 neutral entry.
               default:
                  colorRes = android.R.color.system_neutral1_500;
            }

            // Boxed as a ColorValue like every other branch.
            return ColorValue.box(Base.getColor(context, colorRes));
         // Catch-all for every palette value other than 0 to 3, such as 4 or -1, which maps to the
         // second neutral palette.
         default:
            tone = ((Number)value).intValue();
            context = this.context;
            switch(tone) {
               case 0:
                  colorRes = android.R.color.system_neutral2_0;
                  break;
               case 10:
                  colorRes = android.R.color.system_neutral2_10;
                  break;
               case 50:
                  colorRes = android.R.color.system_neutral2_50;
                  break;
               case 100:
                  colorRes = android.R.color.system_neutral2_100;
                  break;
               case 200:
                  colorRes = android.R.color.system_neutral2_200;
                  break;
               case 300:
                  colorRes = android.R.color.system_neutral2_300;
                  break;
               case 400:
                  colorRes = android.R.color.system_neutral2_400;
                  break;
               case 600:
                  colorRes = android.R.color.system_neutral2_600;
                  break;
               case 700:
                  colorRes = android.R.color.system_neutral2_700;
                  break;
               case 800:
                  colorRes = android.R.color.system_neutral2_800;
                  break;
               case 900:
                  colorRes = android.R.color.system_neutral2_900;
                  break;
               case 1000:
                  colorRes = android.R.color.system_neutral2_1000;
                  break;
               // Any tone not in the table, including 500, selects the 500 entry of this neutral
               // palette.
               default:
                  colorRes = android.R.color.system_neutral2_500;
            }

            // Same resolution and boxing as the other four branches.
            return ColorValue.box(Base.getColor(context, colorRes));
      }
   }
}
