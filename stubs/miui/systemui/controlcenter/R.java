// Stand-in for the control-centre plug-in's R (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter;

/** The plug-in's resource ids. Its resources are not in this build, so the ids name nothing here. */
public final class R {
    public static final class dimen {
        public static final int control_center_secondary_panel_content_width = 0x7f070001;
        public static final int control_center_brightness_volume_panel_content_height_vertical = 0x7f070002;
    }
}
