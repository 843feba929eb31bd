// Stand-in for SystemUI's volume R (host program; not rebuilt): only the members the module touches.
package com.android.systemui.miui.volume;

/** The volume dialog's view ids. SystemUI's resources are not in this build; views here are given these ids. */
public final class R {
    public static final class id {
        public static final int volume_dialog = 0x7f0b0001;
        public static final int blur_frame = 0x7f0b0002;
        public static final int volume_dialog_columns = 0x7f0b0003;
        public static final int miui_ringer_state_layout = 0x7f0b0004;
    }
}
