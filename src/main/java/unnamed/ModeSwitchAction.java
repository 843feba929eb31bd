/*
 * Switches the controller's device mode when invoked: variant 0 picks TRIO and any other variant
 * CAMERA; controller must be set first.
 */
package unnamed;

public final class ModeSwitchAction implements Producer {
    public final int variant;
    public ActionOwnerHolder controller;

    public ModeSwitchAction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                ActionOwnerHolder composable = this.controller;
                composable.setMode(DeviceMode.TRIO);
                break;
            }

            // Every variant other than 0, including negative ones, lands here.
            default: {
                ActionOwnerHolder composable = this.controller;
                composable.setMode(DeviceMode.CAMERA);
                break;
            }
        }

        return UnitValue.INSTANCE;
    }
}
