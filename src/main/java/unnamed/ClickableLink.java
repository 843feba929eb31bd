package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import java.util.Objects;

/**
 * owner starts unset and must be assigned before the span is clicked.
 */
public final class ClickableLink extends ClickableSpan {
   public BaseInterceptor owner;

   @Override
   public final void onClick(View view) {
      // Only requires that an owner is set; the click itself does nothing.
      Objects.requireNonNull(this.owner);
   }
}
