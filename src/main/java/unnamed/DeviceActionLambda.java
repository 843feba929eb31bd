package unnamed;

/**
 * The click handler of a menu row (ComposeLambda7): opens the row's screen through the menu's owner. Kind 0 serves
 * the display rows (CONTROLS, STATUS, TRIO), kind 1 the camera rows (CAMERA, CORNERS, PRESETS); both do the same.
 */
public final class DeviceActionLambda implements Producer {
    public final int kind;
    public ActionOwnerHolder owner;
    public DeviceMode resolved;

    public DeviceActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        owner.setMode(resolved);
        return kotlin.Unit.INSTANCE;
    }
}
