/*
 * Ties saved-state restoration to an owner's lifecycle. attach works only while the owner is
 * INITIALIZED and only once. It runs savedStateController.produce, registers a lifecycle observer
 * targeting this object, and sets restored, so a second call passes a message to uc.j instead.
 */
package unnamed;

import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;

public final class SavedStateRestarter {

	public Holder2 savedStateController;
	public StateOwner owner;
	public boolean attached;
	public boolean restored;
	public Bundle savedState;
	public LinkedHashMap providers;
	public boolean initialized;
	public InsetsFactory modelStore;

	public final void attach() {
		ProviderHolder provider = this.owner;
		if (!(provider.getProvider().state == LifecycleState.INITIALIZED)) {
			uc.j("Restarter must be created only during owner's initialization stage");
			return;
		}
		// The restored field is the guard against repeat calls.
		boolean attached = this.restored;
		if (!attached) {
			this.savedStateController.produce();
			LifecycleRegistry registry = provider.getProvider();
			LifecycleObserver3 observer = new LifecycleObserver3(1);
			observer.target = this;
			VarHandle.storeStoreFence();
			registry.addObserver(observer);
			this.restored = true;
		} else {
			uc.j("SavedStateRegistry was already attached.");
		}
	}
}
