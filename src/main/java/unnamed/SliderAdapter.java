/*
 * Scroll handle over two kinds of owner: kind 0 treats owner as a lazy list (LayoutInfoHolder) and
 * any other kind as a pager (PagerController). scrollBy forwards to delegate. valueAt returns the
 * pixel distance from the current position to an item, using the first visible index, its offset
 * and the last visible index from the getters below. setPosition snaps the owner to an index and
 * offset.
 */
package unnamed;

import java.util.List;

public final class SliderAdapter implements ScrollHandle {
   public ScrollHandle delegate;
   public ScrollableHost owner;
   public final int kind;

   public SliderAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final float scrollBy(float delta) {
      switch (this.kind) {
         case 0:
            return this.delegate.scrollBy(delta);
         default:
            return this.delegate.scrollBy(delta);
      }
   }

   public final int valueAt(int index) {
      switch (this.kind) {
         case 0: {
            PlacedLine layoutInfo = ((LayoutInfoHolder)this.owner).getLayoutInfo();
            // An empty layout yields 0.
            boolean empty = layoutInfo.items.isEmpty();
            int result = 0;
            if (!empty) {
               int startOffset = this.getStartOffset();
               // Inside the visible range, from first visible index to last visible index, the
               // laid-out entry's offset is found by a linear scan; the result is 0 if no entry
               // has that index.
               if (index <= this.getFirstIndex() && startOffset <= index) {
                  List items = layoutInfo.items;
                  int size = items.size();
                  int position = 0;
                  Object found;
                  while (true) {
                     if (position >= size) {
                        found = null;
                        break;
                     }

                     found = items.get(position);
                     if (((LayoutEntry)found).index == index) {
                        break;
                     }

                     position++;
                  }

                  LayoutEntry entry = (LayoutEntry)found;
                  if (entry != null) {
                     result = entry.offset;
                  }

                  return result;
               }

               // Outside that range the distance is estimated: e.g. first visible 10, scroll
               // offset 30, average size 100 and index 15 give (15-10)*100-30 = 470.
               int itemSize = RenderInvalidator.averageItemSize(layoutInfo);
               result = (index - this.getStartOffset()) * itemSize - this.getEndOffset();
            }

            return result;
         }
         default: {
            PagerController pager = (PagerController)this.owner;
            // Pager case: e.g. stride 1000, current page 2, offset fraction 0.25 and index 4 give
            // round(2000-250) = 1750; the target offset is then clamped to minOffset..maxOffset,
            // so the returned distance never goes past either end.
            int steps = index - pager.position.pageState.readPage();
            int delta = Logger.roundToInt(pager.getPageStride() * steps - pager.position.offsetState.readOffset() * pager.getPageStride() + 0.0F);
            return (int)(FlipStatusUtilsKt.clampLong(Composables.currentOffset(pager) + delta, pager.minOffset, pager.maxOffset) - Composables.currentOffset(pager));
         }
      }
   }

   public final int getStartOffset() {
      switch (this.kind) {
         case 0:
            return ((MutableIntStateHolder)((LayoutInfoHolder)this.owner).scrollPosition.indexState).readValue();
         default:
            return ((PagerController)this.owner).firstVisiblePage;
      }
   }

   public final int getEndOffset() {
      switch (this.kind) {
         case 0:
            return ((MutableIntStateHolder)((LayoutInfoHolder)this.owner).scrollPosition.offsetState).readValue();
         default:
            return ((PagerController)this.owner).firstVisibleOffset;
      }
   }

   public final int getFirstIndex() {
      switch (this.kind) {
         case 0: {
            // Returns the index of the last laid-out item, or 0 when the list is empty.
            LayoutEntry entry = (LayoutEntry)ListUtils.lastOrNull(((LayoutInfoHolder)this.owner).<PlacedLine>getLayoutInfo().items);
            return entry != null ? entry.index : 0;
         }
         default:
            return ((LinearLayoutMeasure)ListUtils.last(((PagerController)this.owner).getLayoutInfo().visiblePages)).count;
      }
   }

   public final void setPosition(int index, int offset) {
      switch (this.kind) {
         case 0:
            ((LayoutInfoHolder)this.owner).snapTo(index, offset);
            return;
         default: {
            PagerController pager = (PagerController)this.owner;
            float stride = pager.getPageStride();
            // The pixel offset becomes a fraction of the page stride; a zero stride uses 0 to
            // avoid dividing by zero.
            pager.snapToPage(index, stride != 0.0F ? offset / stride : 0.0F, true);
            return;
         }
      }
   }
}
