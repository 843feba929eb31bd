/*
 * Forwards Android component and window callbacks to one ComponentOwner. Configuration changes go
 * to updateConfiguration, focus changes go into the owner's focus state, and both memory callbacks
 * clear the owner's two stores. owner must be set before any callback arrives.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ComponentCallbackHub implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
  public ComponentOwner owner;

  @Override // android.content.ComponentCallbacks
  public final void onConfigurationChanged(Configuration configuration) {
    owner.updateConfiguration(configuration);
  }

  @Override // android.content.ComponentCallbacks
  public final void onLowMemory() {
    ComponentOwner componentOwner = owner;
    componentOwner.cacheHolder.store.clear();
    ResourceHolder resourceHolder = componentOwner.lock;
    // Only the second store is cleared while holding its holder's monitor; the first is cleared
    // without a lock.
    synchronized(resourceHolder) {
      resourceHolder.store.clearAll();
    }
  }

  @Override // android.content.ComponentCallbacks2
  public final void onTrimMemory(int i) {
    // Every trim level is handled exactly like low memory, and the level i is ignored.
    ComponentOwner componentOwner = owner;
    componentOwner.cacheHolder.store.clear();
    ResourceHolder resourceHolder = componentOwner.lock;
    synchronized(resourceHolder) {
      resourceHolder.store.clearAll();
    }
  }

  @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
  public final void onWindowFocusChanged(boolean z) {
    owner.focusState.value.setValue(Boolean.valueOf(z));
  }
}
