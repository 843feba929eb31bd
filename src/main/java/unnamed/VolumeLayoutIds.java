/*
 * Holds four view ids of the volume dialog's layout in final fields, set once by the constructor
 * and read directly by callers.
 */
package unnamed;

/** View ids of the volume dialog's layout (com.android.systemui.miui.volume.R$id). */
public final class VolumeLayoutIds {
    public final int dialog;
    public final int blurFrame;
    public final int columns;
    public final int ringerLayout;

    public VolumeLayoutIds(int dialog, int blurFrame, int columns, int ringerLayout) {
        this.dialog = dialog;
        this.blurFrame = blurFrame;
        this.columns = columns;
        this.ringerLayout = ringerLayout;
    }
}
