/*
 * A Producer whose invoke calls SettingsController.navigate with the owner and mode fields,
 * passing an empty string when kind is 0 and "@inner" for every other kind, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionSupplier implements Producer {
    public final int kind;
    public SettingsController owner;
    public int mode;

    public ActionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                SettingsController.navigate(this.owner, this.mode, "@inner");
                return Unit.INSTANCE;
            case 0:
                SettingsController.navigate(this.owner, this.mode, "");
                return Unit.INSTANCE;
        }
    }
}
