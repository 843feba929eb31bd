/*
 * Builds a kind-1 SetMembershipReducer from provider and the source value converted by
 * Logger.toInt, hands it to callback.updateSettings, and returns Unit. callback and source must be
 * set before invoke runs, since a null in either throws.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ActionRunnable implements Producer {
  public SettingsController callback;

  public IconTarget provider;

  public FloatParcel source;

  @Override
  public final Object invoke() {
    SettingsController callback = this.callback;
    IconTarget provider = this.provider;
    int value = Logger.toInt(source.getValue());
    SetMembershipReducer reducer = new SetMembershipReducer(1);
    reducer.target = provider;
    reducer.value = value;
    VarHandle.storeStoreFence();
    callback.updateSettings(reducer);
    return Unit.INSTANCE;
  }
}
