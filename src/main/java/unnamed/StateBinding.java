package unnamed;

import java.util.Map;

    /**
     * The getters return the fields as set; nothing here checks width or height.
     */
    public final class StateBinding implements MeasureResult {
       public int width;
       public int height;
       public Map alignmentLines;
       public BodyLambda placement;

       public BodyLambda placeAction;
       public ew0 nodeHolder;
       public LayoutDirectionScope layoutState;

       public StateBinding() {}

       // Uses the pending coordinator's value when the state asks for it and one exists.
       @Override
       public final void placeChildren() {
          BodyLambda action = this.placeAction;
          qv0 node = this.nodeHolder.node;
          if (this.layoutState.isLookingAhead()) {
             // node.I.c must be a LayoutCoordinator, or this cast throws ClassCastException.
             LookaheadDelegate proxy = ((LayoutCoordinator)node.I.c).pending;
             if (proxy != null) {
                action.invoke(proxy.current);
                return;
             }
          }

          // This fallback runs when the scope is not looking ahead or no lookahead delegate exists.
          action.invoke(((LayoutCoordinator)node.I.c).current);
       }

       @Override
       public final Map getAlignmentLines() {
          return this.alignmentLines;
       }

       @Override
       public final int getHeight() {
          return this.height;
       }

       @Override
       public final BodyLambda getRulers() {
          return this.placement;
       }

       @Override
       public final int getWidth() {
          return this.width;
       }
    }
