/*
 * Places children along one axis with a fixed pixel gap between neighbours, clamping positions so
 * they stay within the total size. The whole group is then shifted by an optional alignment when
 * space is left over. When rtlAware is set in a right-to-left layout, children are placed
 * backwards from the far end. Equality and hashing cover space, rtlAware and alignment.
 */
package unnamed;

public final class SpacedAlignment implements Arrangement, NestedScrollConsumer {
   public final float space;
   public final boolean rtlAware;
   public final Logger2 alignment;
   public final float spacing;

   public SpacedAlignment(float space, boolean rtlAware, Logger2 alignment) {
      this.space = space;
      this.rtlAware = rtlAware;
      this.alignment = alignment;
      this.spacing = space;
   }

   @Override
   public final void arrangeVertical(Constraints density, int totalSize, int[] sizes, int[] outPositions) {
      // Vertical arrangement always passes left-to-right, so the reversed path is never taken
      // here.
      this.arrange(density, totalSize, sizes, Density.Ltr, outPositions);
   }

   @Override
   public final void arrange(Constraints density, int totalSize, int[] sizes, Density layoutDirection, int[] outPositions) {
      // An empty sizes array leaves outPositions untouched.
      if(sizes.length != 0) {
         // The gap is rounded to whole pixels by the density.
         int spacePx = density.roundToPx(this.space);
         boolean rtlAware = this.rtlAware;
         int index = 0;
         boolean reversed;
         if(rtlAware && layoutDirection == Density.Rtl) {
            reversed = true;
         } else {
            reversed = false;
         }

         int remaining;
         if(reversed) {
            int length = sizes.length;
            int sizeIndex = 0;
            int lastGap = 0;
            int outIndex = 0;
            while(sizeIndex < length) {
               // Reversed placement: each child ends at the current end, positions clamp at 0, and
               // the gap shrinks when less room remains. With total 100, sizes 30 and 20 and gap
               // 10, positions are 70 and 40, and the leftover is 30 plus the last gap, which is
               // 40.
               lastGap = Math.min(spacePx, outPositions[outIndex] = Math.max(0, totalSize - sizes[sizeIndex]));
               totalSize = outPositions[outIndex] - lastGap;
               sizeIndex++;
               outIndex++;
            }

            remaining = totalSize + lastGap;
         } else {
            int occupied = 0;
            int lastGap = 0;
            int outIndex = 0;
            for(int size : sizes) {
               // Forward placement: each child starts after the previous child plus the gap, but
               // is pulled back so it still fits, and the gap shrinks near the end. The same
               // example gives positions 0 and 40, occupied 70.
               lastGap = Math.min(spacePx, totalSize - (outPositions[outIndex] = Math.min(occupied, totalSize - size)) - size);
               occupied = outPositions[outIndex] + size + lastGap;
               outIndex++;
            }

            // The trailing gap is excluded, so that example leaves 100 minus 60, which is 40.
            remaining = totalSize - (occupied - lastGap);
         }

         Logger2 alignment = this.alignment;
         if(alignment != null && remaining > 0) {
            int shift;
            switch(alignment.kind) {
            case 0:
               // Kind 0 shifts by half the leftover, rounded; 40 gives 20.
               shift = Math.round((1.0F + 0.0F) * ((remaining + 0) / 2.0F));
               break;
            default:
               // Any other kind shifts by 0 in left-to-right layouts and by the whole leftover
               // otherwise; 40 gives 0 or 40.
               shift = Math.round((1.0F + (layoutDirection == Density.Ltr ? -1.0F : 1.0F)) * (remaining / 2.0F));
            }

            if(reversed) {
               // Reversed positions already sit at the far end, so the shift is rebased by
               // subtracting the leftover; kind 0 with 40 becomes -20.
               shift -= remaining;
            }

            // A zero shift skips the pass over outPositions.
            if(shift != 0) {
               int length = outPositions.length;

               for(; index < length; ++index) {
                  outPositions[index] += shift;
               }
            }
         }

      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SpacedAlignment)) {
         return false;
      } else {
         SpacedAlignment alignment = (SpacedAlignment)other;
         // Space is compared with ShapeSpec.sameValue. The spacing field is not compared, since it
         // is always set to space.
         return ShapeSpec.sameValue(this.space, alignment.space) && this.rtlAware == alignment.rtlAware && ActionConstants.areEqual(this.alignment, alignment.alignment);
      }
   }

   @Override
   public final float getSpacing() {
      return this.spacing;
   }

   @Override
   public final int hashCode() {
      int hash = Assertions.hashWithBoolean(Float.hashCode(this.space) * 31, 31, this.rtlAware);
      Logger2 alignment = this.alignment;
      int alignmentHash;
      if(alignment == null) {
         alignmentHash = 0;
      } else {
         alignmentHash = alignment.hashCode();
      }

      return hash + alignmentHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String prefix;
      // Instances that are not rtlAware print with an Absolute prefix.
      if(this.rtlAware) {
         prefix = "";
      } else {
         prefix = "Absolute";
      }

      builder.append(prefix);
      builder.append("Arrangement#spacedAligned(");
      builder.append(ShapeSpec.format(this.space));
      builder.append(", ");
      builder.append(this.alignment);
      builder.append(')');
      return builder.toString();
   }
}
