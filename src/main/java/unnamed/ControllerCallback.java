// A merged lambda class of the settings pages (the kind picks the body): kinds 3 and 4 are the cover keyboard's
// ratio sliders (SettingsPageContent2), writing the new percent into coverImeWideScale (lens above: full width at the
// bottom) and coverImeSideScale (lens below: side safe area) through the store (owner).
package unnamed;

import kotlin.Unit;

public final class ControllerCallback implements BodyLambda {
    public final int kind;
    public SettingsController owner;

    public ControllerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        String field;
        switch (kind) {
            case 3: field = "coverImeWideScale"; break;
            case 4: field = "coverImeSideScale"; break;
            default: throw new IllegalStateException("ControllerCallback kind " + kind + " is not in the first commit");
        }
        owner.updateSettings(settings -> StateEventSender.with((Controls) settings, field, argument));
        return Unit.INSTANCE;
    }
}
