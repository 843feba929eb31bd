package unnamed;

import android.os.Build;
import kotlin.jvm.functions.Function1;

/**
 * Compose foundation's Modifier.magnifier as the text magnifiers call it (FlowBuilderLambda cases 0 and 2):
 * Modifier.magnifier(sourceCenter, onSizeChanged, useTextDefault = true) on the empty Modifier, the other
 * settings left at their defaults.
 */
public final class Combiner {
    /**
     * PlatformMagnifierFactory.getForCurrentPlatform(): the one factory object LayerElement compares and
     * hashes (the node builds the magnifier itself). Its kind is this build's guess; no other Alignment2
     * uses it.
     */
    public static final Alignment2 PLATFORM_FACTORY = new Alignment2(-1);

    private Combiner() {
    }

    /**
     * The magnifier element (LayerElement = MagnifierElement) with sourceCenter and onSizeChanged; zoom,
     * size, corner radius and elevation unspecified (NaN / DpSize.Unspecified), the text default on
     * (useTextDefault, a guess from the text-field caller) and clipping on. Below API 28 there is no
     * platform magnifier and the empty Modifier is returned.
     */
    public static Object create(Function1 sourceCenter, Function1 onSizeChanged) {
        if (Build.VERSION.SDK_INT < 28) {
            return Colors.INSTANCE;
        }
        LayerElement element = new LayerElement();
        element.startEffect = asBody(sourceCenter);
        element.endEffect = asBody(onSizeChanged);
        element.progress = Float.NaN;
        element.clip = true;
        element.duration = 0x7fc000007fc00000L;
        element.offsetX = Float.NaN;
        element.offsetY = Float.NaN;
        element.visible = true;
        element.graphicsLayer = PLATFORM_FACTORY;
        return element;
    }

    /** The function as the BodyLambda the element keeps (the same object when it is one already). */
    private static BodyLambda asBody(Function1 function) {
        if (function == null || function instanceof BodyLambda) {
            return (BodyLambda) function;
        }
        return function::invoke;
    }
}
