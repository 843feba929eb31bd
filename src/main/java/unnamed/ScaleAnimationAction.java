/*
 * Draw lambda whose mode picks one of five fills, each drawn by DrawScope2.drawOvalDefaults with
 * the same default arguments and a color taken from colors, which must be set before invoke runs.
 * Mode 0 and the default draw on a plain DrawScope2, using the canvas color at 0.92 alpha and the
 * surface color at 0.4 alpha. Modes 1 to 3 draw the canvas color on a DelegatingDrawScope, with
 * mode 2 applying withAlpha at 1, and then call drawContent2 so the content is painted over the
 * fill.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleAnimationAction implements BodyLambda {
    public final int mode;
    public UiColors colors;

    public ScaleAnimationAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object target) {
        Unit a = ph2.a;
        switch (mode) {
            case 0: {
                DrawScope2 drawOvalDefaults = (DrawScope2) target;
                DrawScope2.drawOvalDefaults(
                        drawOvalDefaults, ColorOps.withAlpha(0.92f, colors.canvas), 0, 0, 0f, null, 0, 0x7e
                );
                return a;
            }
            case 1: {
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) target;
                DrawScope2.drawOvalDefaults(delegatingDrawScope, colors.canvas, 0, 0, 0f, null, 0, 0x7e);
                delegatingDrawScope.drawContent2();
                return a;
            }
            case 2: {
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) target;
                DrawScope2.drawOvalDefaults(delegatingDrawScope, ColorOps.withAlpha(1f, colors.canvas), 0, 0, 0f, null, 0, 0x7e);
                delegatingDrawScope.drawContent2();
                return a;
            }
            case 3: {
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) target;
                DrawScope2.drawOvalDefaults(delegatingDrawScope, colors.canvas, 0, 0, 0f, null, 0, 0x7e);
                delegatingDrawScope.drawContent2();
                return a;
            }
            default: {
                DrawScope2 drawOvalDefaults = (DrawScope2) target;
                DrawScope2.drawOvalDefaults(
                        drawOvalDefaults, ColorOps.withAlpha(0.4f, colors.surface), 0, 0, 0f, null, 0, 0x7e
                );
                return a;
            }
        }
    }
}
