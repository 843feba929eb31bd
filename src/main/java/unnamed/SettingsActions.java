/*
 * Callback over a RenderState owner, with kind choosing the action; owner must be set before
 * invoke. Kind 0 stores layout coordinates as the metrics' end. Kind 1 handles a route change.
 * Kinds 2 and 3 forward an input key to transitionState, but only 3 returns its result, and any
 * other kind stores a Boolean in pendingState.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsActions implements BodyLambda {
   public final int kind;
   public RenderState owner;

   public SettingsActions(int index) {
      this.kind = index;
   }

   @Override
   public final Object invoke(Object p1) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            LayoutCoordinates it = (LayoutCoordinates) p1;
            BoundsClamper metrics = this.owner.getMetrics();
            if (metrics != null) {
               metrics.end = it;
            }

            return unit;
         }
         case 1: {
            MutableState edgeState = this.owner.edgeState;
            RouteKey it = (RouteKey) p1;
            String name = it.target.name;
            AnnotatedText listener = this.owner.listener;
            // When the route name differs from the listener's text, or there is no listener, the
            // context is reset and one surface is closed: the edge state when it is open,
            // otherwise the overlay.
            if (!ActionConstants.areEqual(name, listener != null ? listener.text : null)) {
               this.owner.contextSource.setValue(ContextState.None);
               if ((Boolean) edgeState.getValue()) {
                  edgeState.setValue(Boolean.FALSE);
               } else {
                  this.owner.overlayState.setValue(Boolean.FALSE);
               }
            }

            // Both slider values are reset to zero on every route change, even when the name
            // matched.
            long zero = TextLayoutConstants.ZERO;
            RenderState owner = this.owner;
            owner.sliderOffset.setValue(TextLayoutConstants.box(zero));
            owner.sliderLimit.setValue(TextLayoutConstants.box(zero));
            this.owner.ticker.invoke(it);
            ComposeNode node = this.owner.layoutSpec;
            ScopeOwner parent = node.parent;
            // The parent is notified only when the node has one.
            if (parent != null) {
               parent.onNodeChanged(node, null);
            }

            return unit;
         }
         case 2: {
            InputEvent event = (InputEvent) p1;
            this.owner.transitionState.handle(event.key);
            return unit;
         }
         case 3: {
            InputEvent event = (InputEvent) p1;
            return this.owner.transitionState.handle(event.key);
         }
         default: {
            Boolean value = (Boolean) p1;
            // Unboxing throws NullPointerException on null, so a null value never reaches
            // pendingState.
            value.booleanValue();
            this.owner.pendingState.setValue(value);
            return unit;
         }
      }
   }

   /** The name RenderState's users call this callback by (a text field's onValueChange): the same as invoke. */
   public final Object update(Object value) {
      return invoke(value);
   }
}
