/*
 * Saves or renames a numbered preset slot in SharedPreferences when invoked as a Producer, using
 * the selected slot number, a saveAsNew flag, a name state and the controller's current settings.
 * Slot 0 means nothing is selected, and the call then does nothing. A true saveAsNew flag only
 * rewrites the name of a slot that already holds data. A false flag serializes the current
 * settings, the name and the time into the slot. Each successful path bumps slotCounter and resets
 * the selection to 0, while a rejected name leaves all state unchanged.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class SavePresetAction extends BinaryFunction implements Producer {
   public final PresetSlots presets;
   public final SettingsController controller;
   public final MutableIntStateHolder selectedSlot;
   public final LazyHolder2 saveAsNew;
   public final LazyHolder2 nameState;
   public final MutableIntStateHolder slotCounter;

   public SavePresetAction(PresetSlots presets, SettingsController controller, MutableIntStateHolder selectedSlot, LazyHolder2 saveAsNew, LazyHolder2 nameState, MutableIntStateHolder slotCounter) {
      // Function-reference metadata: arity 0, owner ErrorHelper, name savePreset.
      super(0, ErrorHelper.class, "savePreset", "LayoutPage$savePreset(Lcom/example/module/ui/AppearancePresetSlots;Lcom/example/module/ui/ControlsStore;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
      this.presets = presets;
      this.controller = controller;
      this.selectedSlot = selectedSlot;
      this.saveAsNew = saveAsNew;
      this.nameState = nameState;
      this.slotCounter = slotCounter;
   }

   @Override
   public final Object invoke() {
      MutableIntStateHolder sel = this.selectedSlot;
      if (sel.readValue() == 0) {
         return Unit.INSTANCE;
      } else {
         if (((Boolean)this.saveAsNew.getValue()).booleanValue()) {
            // Only renames a slot that already holds a preset.
            int slot = sel.readValue();
            String rawName = ((RouteKey)this.nameState.getValue()).route.text;
            SharedPreferences prefs = this.presets.prefs;
            // getClass acts as a null check here, throwing NullPointerException before any
            // preference is touched.
            rawName.getClass();
            String trimmed = Strings.trim(rawName).toString();
            // A name must be non-empty after trimming, at most 24 code points long and free of
            // line breaks. For example, "  Home  " becomes "Home", and 24 emoji pass even though
            // they take 48 UTF-16 chars.
            boolean valid = trimmed.length() > 0 && trimmed.codePointCount(0, trimmed.length()) <= 24 && !Strings.containsChar(trimmed, '\n') && !Strings.containsChar(trimmed, '\r');
            String name;
            if (valid) {
               name = trimmed;
            } else {
               name = null;
            }

            if (name == null) {
               return Unit.INSTANCE;
            } else if (prefs.getString("slot_" + slot, null) == null) {
               return Unit.INSTANCE;
            } else {
               // apply writes to disk asynchronously, while the counter and selection update right
               // after.
               prefs.edit().putString("slot_" + slot + "_name", name).apply();
               MutableIntStateHolder counter = this.slotCounter;
               counter.setIntValue(counter.readValue() + 1);
               sel.setIntValue(0);
               return Unit.INSTANCE;
            }
         } else {
            int slot = sel.readValue();
            String rawName = ((RouteKey)this.nameState.getValue()).route.text;
            // The settings are read once, so every value written comes from the same Controls
            // object.
            Controls settings = (Controls)this.controller.settings.getValue();
            this.presets.getClass();
            rawName.getClass();
            settings.getClass();
            String trimmed = Strings.trim(rawName).toString();
            boolean valid = trimmed.length() > 0 && trimmed.codePointCount(0, trimmed.length()) <= 24 && !Strings.containsChar(trimmed, '\n') && !Strings.containsChar(trimmed, '\r');
            String name;
            if (valid) {
               name = trimmed;
            } else {
               name = null;
            }

            if (name == null) {
               return Unit.INSTANCE;
            } else {
               SharedPreferences.Editor editor = this.presets.prefs.edit();
               String slotKey = Assertions.slotKey("slot_", slot);
               Map specs = StatusIconDefaults.styleSpecs;
               // Serialized as "v1;key=i<int>;...;key=b<0|1>".
               StringBuilder sb = new StringBuilder("v1");
               Set<Map.Entry> intEntries = (Set<Map.Entry>) StatusIconDefaults.styleSpecs.entrySet();

               // Integer settings come first, in the map's iteration order, each read through its
               // spec's reader; entries a and b could yield "v1;a=i3;b=i0".
               for (Map.Entry entry : intEntries) {
                  String key = (String)entry.getKey();
                  ThreadLocalValue spec = (ThreadLocalValue)entry.getValue();
                  sb.append(';');
                  sb.append(key);
                  sb.append("=i");
                  int intValue = ((Number)((BodyLambda)spec.reader).invoke(settings)).intValue();
                  sb.append(intValue);
               }

               Set<Map.Entry> boolEntries = (Set<Map.Entry>) StatusIconDefaults.visibilityFlags.entrySet();

               // Boolean flags follow, written as b1 or b0, so a true flag x appends ";x=b1".
               for (Map.Entry entry : boolEntries) {
                  String key = (String)entry.getKey();
                  BodyLambda getter = (BodyLambda)entry.getValue();
                  sb.append(';');
                  sb.append(key);
                  sb.append("=b");
                  boolean flag = ((Boolean)getter.invoke(settings)).booleanValue();
                  sb.append(flag ? 1 : 0);
               }

               String serialized = sb.toString();
               // The data, the name and the System.currentTimeMillis time go into one editor and
               // are applied together.
               SharedPreferences.Editor putString = editor.putString(slotKey, serialized);
               long now = System.currentTimeMillis();
               SharedPreferences.Editor putLong = putString.putString("slot_" + slot + "_name", name)
                     .putLong(Assertions.slotTimeKey("slot_", slot, "_time"), now);
               putLong.apply();
               // The counter and selection change only after the write is queued.
               MutableIntStateHolder counter = this.slotCounter;
               counter.setIntValue(counter.readValue() + 1);
               sel.setIntValue(0);
               return Unit.INSTANCE;
            }
         }
      }
   }
}
