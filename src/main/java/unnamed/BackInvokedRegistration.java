/*
 * Keeps a BackCallback registered on an OnBackInvokedDispatcher only while this input is enabled,
 * at the stored priority, and flips a flag on each transition.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.lang.invoke.VarHandle;

public final class BackInvokedRegistration extends DispatchableInput {
   public final OnBackInvokedDispatcher dispatcher;
   public final int priority;
   public final BackCallback callback;
   /**
    * Set by register and cleared by unregister, so repeated calls with the same state do nothing.
    */
   public boolean registered;

   public BackInvokedRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
      this.dispatcher = dispatcher;
      this.priority = priority;
      BackCallback callback = new BackCallback();
      callback.registration = this;
      // The fence publishes the callback's back-reference before the callback is stored in the
      // final field.
      VarHandle.storeStoreFence();
      this.callback = callback;
   }

   @Override
   public final void onStateChanged(boolean enabled) {
      BackCallback callback = this.callback;
      OnBackInvokedDispatcher dispatcher = this.dispatcher;
      if(enabled && !this.registered) {
         dispatcher.registerOnBackInvokedCallback(this.priority, callback);
         this.registered = true;
      } else if(!enabled && this.registered) {
         dispatcher.unregisterOnBackInvokedCallback(callback);
         this.registered = false;
      }

   }
}
