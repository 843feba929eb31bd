package unnamed;

import kotlin.Unit;

/**
 * Functions of one argument the shortened build merged into one class, told apart by kind. Kind 2
 * saves a Controls to the controller's local preferences ("controls_local"); a failed commit
 * throws.
 */
public final class SaveAction implements BodyLambda {
    public final int kind;
    public SettingsController controller;

    public SaveAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 2:
                // A negative sync boot: the local copy carries no framework sync stamp.
                SettingsController.persistSettings(controller.localPrefs, (Controls) value, -1, -1L);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SaveAction kind " + kind + " has no body here");
        }
    }
}
