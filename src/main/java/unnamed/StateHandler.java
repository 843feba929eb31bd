/*
 * A two-kind BodyLambda whose five Object slots and flag are filled before invoke and then cast
 * per kind. Kind 0 receives new coordinates for a text field and caches them. When flag is set, it
 * also refreshes toolbar and handle visibility and the focused rect, and sends the layout to the
 * callback of the still-active input session. Any other kind takes a Float delta, accumulates half
 * of it, and clamps the total into a 21-wide range chosen by flag. It fires one-shot feedback at
 * the range ends and resets two Boolean latches in inner bands.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StateHandler implements BodyLambda {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public boolean flag;

    public StateHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object unit = VoidResult.INSTANCE;
        switch (i) {
            case 0: {
                RenderState renderState = (RenderState) this.first;
                StateCell cursorHandle = renderState.cursorHandleVisible;
                boolean z = this.flag;
                FocusInfo focusInfo = (FocusInfo) this.second;
                TextFieldSelectionController selectionManager = (TextFieldSelectionController) this.third;
                RouteKey routeKey = (RouteKey) this.fourth;
                OffsetMapper offsetMapper = (OffsetMapper) this.fifth;
                NodeCoordinates coordinates = (NodeCoordinates) obj;
                // The coordinates are cached before any flag check, on the render state and, when
                // a layout exists, on that layout as well.
                renderState.cachedNode = coordinates;
                BoundsClamper layoutResult = renderState.layoutResult();
                if (layoutResult != null) {
                    layoutResult.coordinates = coordinates;
                }
                // flag gates all handle, toolbar and input layout work; without it only the
                // coordinates are stored.
                if (z) {
                    if (renderState.handleState() == HandleState.Selection) {
                        // The toolbar is shown only when it was requested and the window has
                        // focus; otherwise it is hidden.
                        if (((Boolean) renderState.toolbarRequested.getValue()).booleanValue() && ((Boolean) ((FocusInfoImpl) focusInfo).windowFocused.getValue()).booleanValue()) {
                            selectionManager.showToolbar();
                        } else {
                            selectionManager.hideToolbar();
                        }
                        renderState.startHandleVisible.setValue(Boolean.valueOf(Dimens2.isHandleVisible(selectionManager, true)));
                        renderState.endHandleVisible.setValue(Boolean.valueOf(Dimens2.isHandleVisible(selectionManager, false)));
                        // In selection mode the cursor handle takes the result of
                        // TextLayoutConstants.isCollapsed for the current selection.
                        cursorHandle.setValue(TextLayoutConstants.isCollapsed(routeKey.selection));
                    } else if (renderState.handleState() == HandleState.Cursor) {
                        // In cursor mode only the cursor handle changes; the start and end handles
                        // keep their values.
                        cursorHandle.setValue(Boolean.valueOf(Dimens2.isHandleVisible(selectionManager, true)));
                    }
                    // Runs in every handle state, after the visibility updates.
                    ActionRunner.updateFocusedRect(renderState, routeKey, offsetMapper);
                    BoundsClamper currentLayout = renderState.layoutResult();
                    if (currentLayout != null) {
                        ListenerRegistration listenerRegistration = (ListenerRegistration) renderState.viewport;
                        // The layout is sent only when there is a viewport session, focus,
                        // attached inner coordinates and decoration coordinates; if any is
                        // missing, the update is skipped silently.
                        if (listenerRegistration != null && renderState.hasFocus()) {
                            NodeCoordinates innerCoordinates = currentLayout.coordinates;
                            if (innerCoordinates != null && innerCoordinates.isAttached()) {
                                NodeCoordinates decorationCoordinates = currentLayout.decorationCoordinates;
                                if (decorationCoordinates != null) {
                                    TextLayoutInfo textLayoutInfo = currentLayout.layout;
                                    MatrixSource matrixSource = new MatrixSource(6);
                                    matrixSource.coordinates = innerCoordinates;
                                    // Orders the coordinates store before later stores, so the
                                    // matrix source is seen fully initialized once it is handed
                                    // on.
                                    VarHandle.storeStoreFence();
                                    LocationInfo windowBounds = ActionConstants.windowBounds(innerCoordinates);
                                    // Decoration bounds are measured relative to the inner
                                    // coordinates.
                                    LocationInfo decorationBounds = innerCoordinates.boundsOf(decorationCoordinates, false);
                                    // only the session that is still current gets the layout update
                                    if (ActionConstants.areEqual((ListenerRegistration) listenerRegistration.holder.active.get(), listenerRegistration)) {
                                        listenerRegistration.callback.updateLayout(routeKey, offsetMapper, textLayoutInfo, matrixSource, windowBounds, decorationBounds);
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                // fourth and fifth are Boolean latches: fifth blocks repeated feedback until it is
                // reset, and fourth is reset in the middle bands; feedback sets both to true.
                boolean z2 = this.flag;
                ModeHandler feedbackPerformer = (ModeHandler) this.first;
                FloatParcel floatParcel = (FloatParcel) this.second;
                FloatParcel floatParcel2 = (FloatParcel) this.third;
                LazyHolder2 lazyHolder2 = (LazyHolder2) this.fourth;
                LazyHolder2 lazyHolder22 = (LazyHolder2) this.fifth;
                // Only half of each delta is added, and second keeps the unclamped total, so any
                // overshoot must be undone before the clamped value moves back.
                floatParcel.setFloatValue((Float) obj / 2.0f + floatParcel.getFloatValue());
                // flag selects -21 to 0, otherwise 0 to 21; third holds the clamped value that
                // every check below reads.
                floatParcel2.setFloatValue(z2 ? FlipStatusUtilsKt.clampFloat(floatParcel.getFloatValue(), -21.0f, 0.0f) : FlipStatusUtilsKt.clampFloat(floatParcel.getFloatValue(), 0.0f, 21.0f));
                float current = floatParcel2.getFloatValue();
                // Bands are tested in order: -11 to -10 and 10 to 11 reset fourth; the rest of -20
                // to -1 and 1 to 20 reset fifth; anything else falls through to the end checks.
                if (!(-11.0f <= current) || !(current <= -10.0f)) {
                    current = floatParcel2.getFloatValue();
                    if (!(10.0f <= current) || !(current <= 11.0f)) {
                        current = floatParcel2.getFloatValue();
                        if (!(-20.0f <= current) || !(current <= -1.0f)) {
                            current = floatParcel2.getFloatValue();
                            if (!(1.0f <= current) || !(current <= 20.0f)) {
                                // While fifth is already true, reaching an end does nothing, so
                                // feedback fires once per latch cycle.
                                if (!((Boolean) lazyHolder22.getValue()).booleanValue()) {
                                    // With flag false, a total of 19 plus a delta of 6 gives 22,
                                    // which clamps to 21 and fires perform(21); exactly 0 fires
                                    // perform(22). With flag true, -21 fires 22 and 0 fires 21.
                                    if (z2 && floatParcel2.getFloatValue() == -21.0f || !z2 && floatParcel2.getFloatValue() == 0.0f) {
                                        feedbackPerformer.perform(22);
                                        Boolean bool = Boolean.TRUE;
                                        lazyHolder22.setValue(bool);
                                        lazyHolder2.setValue(bool);
                                        return unit;
                                    }
                                    if (z2 && floatParcel2.getFloatValue() == 0.0f || !z2 && floatParcel2.getFloatValue() == 21.0f) {
                                        feedbackPerformer.perform(21);
                                        Boolean bool2 = Boolean.TRUE;
                                        lazyHolder22.setValue(bool2);
                                        lazyHolder2.setValue(bool2);
                                        return unit;
                                    }
                                }
                                // Values between bands that are not exactly an end, such as 0.5 or
                                // 20.5, change nothing.
                                return unit;
                            }
                        }
                        lazyHolder22.setValue(Boolean.FALSE);
                        return unit;
                    }
                }
                lazyHolder2.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
