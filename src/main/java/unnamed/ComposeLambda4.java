/*
 * Runs one of two composable bodies, chosen by kind; each casts the captured first, second and
 * third values to its own types, so the caller must fill them before invoke runs. Kind 0 remembers
 * a callback that wraps the SettingsController and passes it, with the Controls and back lambda,
 * to ComposeHelpers.modeChooser. Any other kind shows one padded text line that explains why an
 * app list is empty.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ComposeLambda4 implements BodyLambdaWithArgs {
   public final int kind;
   public Object first;
   public Object second;
   public Object third;

   public ComposeLambda4(int index) {
      this.kind = index;
   }

   @Override
   public final Object invoke(Object slotTable, Object stack, Object context) {
      switch (this.kind) {
         case 0: {
            Controls provider = (Controls) this.first;
            BodyLambda onBack = (BodyLambda) this.second;
            SettingsController onNavigate = (SettingsController) this.third;
            StatePair listState = (StatePair) slotTable;
            Composer c = (Composer) stack;
            int changed = (Integer) context;
            listState.getClass();
            // The second argument is false only when bit 4 of changed is set and bit 0 is clear:
            // 16 gives false, 17 or 0 gives true. When shouldExecute returns false, the body is
            // skipped through skipToGroupEnd.
            if (c.shouldExecute(1 & changed, (changed & 17) != 16)) {
               boolean invalid = c.changedInstance(onNavigate);
               Object it = c.rememberedValue();
               // The callback is rebuilt only when onNavigate is a different instance or nothing
               // was remembered yet, so other recompositions reuse the same object.
               if (invalid || it == ComposeDefaults.EMPTY) {
                  ControllerCallback callback = new ControllerCallback(7);
                  it = callback;
                  callback.owner = onNavigate;
                  // The fence orders the owner write before the callback is published through the
                  // remembered slot.
                  VarHandle.storeStoreFence();
                  c.updateRememberedValue(it);
               }

               ComposeHelpers.modeChooser(provider, onBack, (BodyLambda) it, c, 0);
            } else {
               c.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            String showLoading = (String) this.first;
            MutableState requested = (MutableState) this.second;
            MutableState selected = (MutableState) this.third;
            StatePair listState = (StatePair) slotTable;
            Composer c = (Composer) stack;
            int changed = (Integer) context;
            listState.getClass();
            if (c.shouldExecute(changed & 1, (changed & 17) != 16)) {
               String msg;
               // Order of precedence: a non-null first value wins, then a true requested flag,
               // then non-blank selected text, and otherwise the generic message.
               if (showLoading != null) {
                  msg = "此应用已卸载或对当前用户不可见。";
               } else if (((Boolean) requested.getValue()).booleanValue()) {
                  msg = "没有匹配的已设置应用";
               } else if (!Assertions.isBlank((String) selected.getValue())) {
                  msg = "没有匹配的应用，可输入完整包名设置";
               } else {
                  msg = "没有可显示的应用";
               }

               long color = LocalContext.current(c).contentColor;
               // The message sits inside 16 dp of padding and uses the current content color.
               ComposeUtils.TextItem(msg, ActionConstants.padding(Colors.DEFAULT, 16.0F), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 48, 0, 262136);
            } else {
               c.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
