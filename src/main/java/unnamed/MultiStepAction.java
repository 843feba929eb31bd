/*
 * Three actions over one TextFieldSelectionController, chosen by kind: 0 builds a g7 of 4 bound to
 * the manager, 1 calls manager.r, and any other kind computes a selection rectangle and maps it
 * into the given coordinates. The rectangle's x range comes from what the layout's c0 returns for
 * manager.l(true) and manager.l(false), its top from the cursor rectangles of the mapped selection
 * start and end, and its bottom from the lower of the two positions. Null is returned whenever
 * renderState or its layout c() is missing at the end; an isAttached state sends the fixed aq1.e
 * rectangle to p30.H instead.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class MultiStepAction implements ak0 {
    public final int kind;
    public TextFieldSelectionController manager;

    public MultiStepAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object i(Object obj) {
        int i = this.kind;
        TextFieldSelectionController manager = this.manager;
        switch (i) {
            case 0: {
                g7 layoutHandler = new g7(4);
                layoutHandler.b = manager;
                // The fence orders the b write before the new object is returned to the caller.
                VarHandle.storeStoreFence();
                return layoutHandler;
            }
            case 1:
                manager.r();
                return ph2.a;
            default: {
                zu0 coordinates = (zu0) obj;
                // With no state, or when its isAttached flag is set, bounds fall back to aq1.e.
                RenderState renderState = (RenderState) manager.renderState;
                // result stays null unless a layout is found at the end, whatever bounds turns out
                // to be.
                aq1 result = null;
                aq1 bounds;
                if (renderState != null) {
                    // isAttached is RenderState's only plain flag, taken as LegacyTextFieldState.isLayoutResultStale (GUESS).
                    if (renderState.isAttached) {
                        renderState = null;
                    }
                    if (renderState != null) {
                        OffsetMapper offsetMapping = manager.offsetMapping;
                        // selection packs the start into the high 32 bits and the end into the low
                        // 32; e.g. start 3 and end 7 is 0x0000000300000007.
                        long selection = manager.getValue().selection;
                        int rangeDefaults = rd2.c;
                        int start = (int) (selection >> 32);
                        // Cursor rects are looked up in the transformed text, so start and end are mapped first.
                        start = offsetMapping.map(start);
                        OffsetMapper offsetMapping2 = manager.offsetMapping;
                        int end = (int) (manager.getValue().selection & 0xffffffffL);
                        end = offsetMapping2.map(end);
                        RenderState state2 = (RenderState) manager.renderState;
                        long endPosition = 0L;
                        zu0 layout;
                        long startPosition;
                        if (state2 != null && (layout = state2.c()) != null) {
                            // A missing state or layout leaves a position of 0, which unpacks to x
                            // 0.0 and y 0.0, since zero float bits read as 0.0.
                            startPosition = layout.c0(manager.l(true));
                        } else {
                            startPosition = 0L;
                        }
                        RenderState state3 = (RenderState) manager.renderState;
                        if (state3 != null) {
                            zu0 layout2 = state3.c();
                            if (layout2 != null) {
                                endPosition = layout2.c0(manager.l(false));
                            }
                        }
                        RenderState state4 = (RenderState) manager.renderState;
                        float endTop = 0.0F;
                        zu0 layout3;
                        float startTop;
                        if (state4 != null && (layout3 = state4.c()) != null) {
                            BoundsClamper textLayout = renderState.layoutResult();
                            float startLineTop = textLayout != null ? textLayout.layout.cursorRect(start).top : 0.0F;
                            // The line top is packed as the y of an (x 0, y top) pair, transformed
                            // by c0, and only the low 32 bits, the new y, are kept.
                            startTop = Float.intBitsToFloat((int) (layout3.c0((long) Float.floatToRawIntBits(0.0F)
                                    << 32 | Float.floatToRawIntBits(startLineTop) & 0xffffffffL) & 0xffffffffL));
                        } else {
                            startTop = 0.0F;
                        }
                        RenderState state5 = (RenderState) manager.renderState;
                        if (state5 != null) {
                            zu0 layout4 = state5.c();
                            if (layout4 != null) {
                                BoundsClamper textLayout = renderState.layoutResult();
                                float endLineTop = textLayout != null ? textLayout.layout.cursorRect(end).top : 0.0F;
                                endTop = Float.intBitsToFloat((int) (layout4.c0((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(endLineTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        // Each position holds x in the high and y in the low 32 float bits; taking
                        // min and max makes the rectangle the same whichever end comes first.
                        int startXBits = (int) (startPosition >> 32);
                        float startX = Float.intBitsToFloat(startXBits);
                        int endXBits = (int) (endPosition >> 32);
                        float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                        float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                        float top = Math.min(startTop, endTop);
                        // Example: start y 40 and end y 60 at density 2 give lowestY 60 and bottom
                        // 60 + 50 = 110.
                        float lowestY = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                        // Bottom extends below the lower endpoint by 25 dp: 25 times the text delegate's density
                        // (guess: RenderState.owner, the TextDelegate stand-in, keeps no density, so the system display
                        // density stands in).
                        float bottom = android.content.res.Resources.getSystem().getDisplayMetrics().density * 25.0F + lowestY;
                        bounds = new aq1(left, top, right, bottom);
                    } else {
                        bounds = aq1.e;
                    }
                } else {
                    bounds = aq1.e;
                }
                RenderState state6 = (RenderState) manager.renderState;
                if (state6 != null) {
                    zu0 layout5 = state6.c();
                    if (layout5 != null) {
                        // The layout is looked up again here, so a layout missing at this point
                        // yields null even when bounds was computed.
                        result = p30.H(bounds, layout5, coordinates);
                    }
                }
                return result;
            }
        }
    }
}
