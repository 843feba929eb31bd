// Stand-in for Compose UI's PlatformTextInputService as TextInputService.startInput calls it (SwitchActionLambda
// kind 2): launch = startInput(value, imeOptions, onEditCommand, onImeActionPerformed); the session's own calls are
// ChangeCallback's. No input method here.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface InputStarter extends ChangeCallback {
    void launch(RouteKey value, ImeOptions imeOptions, Function1 onEditCommand, Object onImeActionPerformed);
}
