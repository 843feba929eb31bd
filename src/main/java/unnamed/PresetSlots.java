package unnamed;

import android.content.SharedPreferences;

/**
 * The settings app's appearance preset slots (AppearancePresetSlots), kept in preferences: slot N
 * (1 to SLOT_COUNT) stores its serialized controls under "slot_N", its save time under
 * "slot_N_time" and its name under "slot_N_name".
 */
public final class PresetSlots {
    public static final int SLOT_COUNT = 3;

    public final SharedPreferences prefs;

    public PresetSlots(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The slot with the given number; a number outside 1..SLOT_COUNT throws. */
    public Slot slotAt(int slot) {
        if (slot < 1 || slot > SLOT_COUNT) {
            throw new IndexOutOfBoundsException("No preset slot " + slot);
        }
        String name = prefs.getString("slot_" + slot + "_name", null);
        return new Slot(slot, name != null ? name : "预设 " + slot, prefs.getString("slot_" + slot, null),
                prefs.getLong("slot_" + slot + "_time", -1L));
    }

    /** One slot: its number, its label, the serialized controls (null when empty) and the save time. */
    public static final class Slot {
        public final int number;
        public final String label;
        public final String data;
        public final long time;

        public Slot(int number, String label, String data, long time) {
            this.number = number;
            this.label = label;
            this.data = data;
            this.time = time;
        }
    }
}
