package unnamed;

import kotlin.Unit;

public final class ActionSupplier implements Producer {
    public final int kind;
    public SettingsController target;
    public int id;

    public ActionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                Composables.navigate(this.target, this.id, "@inner");
                return Unit.INSTANCE;
            case 0:
                Composables.navigate(this.target, this.id, "");
                return Unit.INSTANCE;
        }
    }
}
