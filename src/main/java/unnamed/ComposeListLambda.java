/*
 * Draws a color settings card, with kind choosing the role. Kind 0 lays out a padded list whose
 * content is a kind 1 instance carrying the same viewState and callbacks. Kind 1 walks
 * ColorSlot.ENTRIES and emits one settings row per slot: the slot title, the resolved color as hex
 * text, a preview icon and a remembered click action bound to that slot.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;

public final class ComposeListLambda implements BodyLambdaWithArgs {
   public final int kind;
   public Controls viewState;
   public StateSetterLambda callbacks;

   public ComposeListLambda(int index) {
      this.kind = index;
   }

   @Override
   public final Object invoke(Object statePair, Object o2, Object o3) {
      switch (this.kind) {
         case 0: {
            Controls outerUrls = this.viewState;
            StateSetterLambda urlPages = this.callbacks;
            StatePair styles = (StatePair) statePair;
            Composer changed2 = (Composer) o2;
            int m = (Integer) o3;
            styles.getClass();
            if (changed2.shouldExecute(m & 1, (m & 17) != 16)) {
               // The card's modifier: the empty modifier (Modifier.Companion).
               f61 arrangement = c61.a;
               PaddingValues padding = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
               // The nested instance gets the same captured controls and setter, so the rows read
               // and write the same state as the card.
               ComposeListLambda content = new ComposeListLambda(1);
               content.viewState = outerUrls;
               content.callbacks = urlPages;
               VarHandle.storeStoreFence();
               ActionConstants.paddedList(arrangement, padding, null, CommonUtils.rememberMutableState(-727883340, content, changed2), changed2, 24966, 10);
            } else {
               changed2.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Controls packagesState = this.viewState;
            StateSetterLambda state = this.callbacks;
            ListScope scope = (ListScope) statePair;
            Composer changed2 = (Composer) o2;
            int m = (Integer) o3;
            scope.getClass();
            if (changed2.shouldExecute(m & 1, (m & 17) != 16)) {
               Iterator iterator = ColorSlot.ENTRIES.iterator();

               while (iterator.hasNext()) {
                  Object[] args = new Object[1];
                  ColorSlot slot = (ColorSlot) iterator.next();
                  String title = slot.title;
                  int color = slot.resolve(packagesState);
                  Locale locale = Locale.ROOT;
                  args[0] = color;
                  // With "#%08X" an Integer prints as eight upper-case hex digits, padded with
                  // zeros and read as unsigned: 0xFF2196F3 gives "#FF2196F3", -1 gives
                  // "#FFFFFFFF". Locale.ROOT keeps the digits the same on every device locale.
                  String hexColor = String.format(locale, "#%08X", args);
                  ColorPreviewLambda preview = new ColorPreviewLambda(8);
                  preview.first = slot;
                  preview.second = packagesState;
                  VarHandle.storeStoreFence();
                  ComposableLambdaImpl icon = CommonUtils.rememberMutableState(1599690048, preview, changed2);
                  // The non-short-circuit | makes both changed checks run every time. The click
                  // action is rebuilt when the setter instance or the slot's ordinal changed, or
                  // when nothing was remembered yet.
                  boolean changed = changed2.changed(state) | changed2.changedInt(slot.ordinal());
                  Object onClick = changed2.rememberedValue();
                  if (changed || onClick == ComposeDefaults.EMPTY) {
                     ColorActionLambda action = new ColorActionLambda(12);
                     onClick = action;
                     action.first = state;
                     action.second = slot;
                     VarHandle.storeStoreFence();
                     changed2.updateRememberedValue(onClick);
                  }

                  // The row receives the slot title, no second text, the hex string as its value,
                  // the preview icon and the remembered action.
                  ActionConstants.settingsRow(title, null, hexColor, icon, (Producer) onClick, changed2, 196608, 3542);
               }
            } else {
               changed2.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
