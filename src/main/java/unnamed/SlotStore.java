package unnamed;

import android.content.SharedPreferences;

/**
 * The preferences a slot list is stored in (SwitchContinuation case 13 removes a slot's keys
 * slot_N, slot_N_time and slot_N_name). Plain holder shaped from that caller.
 */
public final class SlotStore {
    public SharedPreferences prefs;

    public SlotStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
