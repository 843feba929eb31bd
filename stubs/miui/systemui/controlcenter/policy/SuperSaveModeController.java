// Stand-in for the control-centre plug-in's super save mode controller (host program; not rebuilt): only the members the module touches.
package miui.systemui.controlcenter.policy;

/** Guess: the type of the slider controllers' superSaveModeController; isActive tells whether super power saving is on. */
public class SuperSaveModeController {
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
