/*
 * Click action that first runs a delegate and then opens a fixed web address in a browser.
 * switchId 0 picks one address, and any other value picks the other.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;

public final class LinkLauncher2 implements Producer {
   public final int switchId;
   public Producer delegate;
   public Context context;

   public LinkLauncher2(int switchId) {
      this.switchId = switchId;
   }

   @Override
   public final Object invoke() {
      int id = this.switchId;
      Unit unit = Unit.INSTANCE;
      switch(id) {
         case 0: {
            Producer delegate = this.delegate;
            Context context = this.context;
            // The delegate runs before the browser intent is started, so its work is done even if
            // startActivity throws.
            delegate.invoke();
            Uri uri = Uri.parse("https://files.example/download");
            // The BROWSABLE category restricts resolution to activities that accept links opened
            // from a browser.
            Intent intent = (new Intent("android.intent.action.VIEW", uri)).addCategory("android.intent.category.BROWSABLE");
            intent.getClass();
            // Both delegate and context must be assigned before invoke, or a NullPointerException
            // follows.
            context.startActivity(intent);
            return unit;
         }
         default: {
            Producer delegate = this.delegate;
            Context context = this.context;
            delegate.invoke();
            Uri uri = Uri.parse("https://releases.example/latest");
            Intent intent = (new Intent("android.intent.action.VIEW", uri)).addCategory("android.intent.category.BROWSABLE");
            intent.getClass();
            context.startActivity(intent);
            return unit;
         }
      }
   }
}
