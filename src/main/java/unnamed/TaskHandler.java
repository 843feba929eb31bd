/*
 * A five-kind BodyLambda whose Object slots are set before invoke and cast per kind. Kind 0 builds
 * a licenses screen through the dispatcher: the full list when no entry is chosen, otherwise the
 * entry's header, optional project links and its item list. Kind 1 copies a text field's value,
 * options, callbacks and modifier-derived delegates into an input node state. Kind 2 returns a new
 * tracker wired to a key, two sets and two holders. Kind 3 feeds the newest pointer sample to
 * velocity tracking, and any other kind draws the cursor line at its animated alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;

public final class TaskHandler implements BodyLambda {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public TaskHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object unit = VoidResult.INSTANCE;
        switch (i) {
            case 0: {
                LicenseEntry licenseEntry = (LicenseEntry) this.first;
                List list = (List) this.second;
                LazyHolder2 lazyHolder2 = (LazyHolder2) this.third;
                Context context = (Context) this.fifth;
                StateHolder3 stateHolder3 = (LazyHolder2) this.fourth;
                ActionDispatcher actionDispatcher = (ActionDispatcher) obj;
                // With no entry chosen, three items are dispatched in order: a top item, a list
                // body over second and third, and a bottom item.
                if (licenseEntry == null) {
                    ActionDispatcher.launchAction(actionDispatcher, null, ScreenContentLambda.licensesTop, 3);
                    SettingsListLambda entryListBody = new SettingsListLambda(0);
                    entryListBody.items = list;
                    entryListBody.state = lazyHolder2;
                    // Each fence orders the body's field stores before the body is handed to the
                    // dispatcher.
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(actionDispatcher, null, new aq(438093647, true, entryListBody), 3);
                    ActionDispatcher.launchAction(actionDispatcher, null, ScreenContentLambda.licensesBottom, 3);
                } else {
                    String str = licenseEntry.title;
                    LicenseHeader licenseHeader = new LicenseHeader(1);
                    licenseHeader.entry = licenseEntry;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(actionDispatcher, null, new aq(825650465, true, licenseHeader), 3);
                    // Two exact, case-sensitive titles each add a link item built with the
                    // context; any other title adds none.
                    if (str.equals("MixFlipMod")) {
                        ProjectLinkAction projectLinkAction = new ProjectLinkAction(0);
                        projectLinkAction.context = context;
                        VarHandle.storeStoreFence();
                        ActionDispatcher.launchAction(actionDispatcher, null, new aq(1396396540, true, projectLinkAction), 3);
                    }
                    if (str.equals("HyperCeiler")) {
                        ProjectLinkAction projectLinkAction = new ProjectLinkAction(1);
                        projectLinkAction.context = context;
                        VarHandle.storeStoreFence();
                        ActionDispatcher.launchAction(actionDispatcher, null, new aq(-1429628941, true, projectLinkAction), 3);
                    }
                    // Only a null list shows the loading line. An empty list dispatches zero items.
                    if (((List) stateHolder3.getValue()) == null) {
                        ActionDispatcher.launchAction(actionDispatcher, null, ScreenContentLambda.licenseLoading, 3);
                    } else {
                        List list2 = (List) stateHolder3.getValue();
                        // The count and both list-backed helpers use the same list instance read
                        // here.
                        int size = list2.size();
                        ListIndexAccessor listIndexAccessor = new ListIndexAccessor(0);
                        listIndexAccessor.items = list2;
                        VarHandle.storeStoreFence();
                        ListItemRenderer listItemRenderer = new ListItemRenderer();
                        listItemRenderer.items = list2;
                        VarHandle.storeStoreFence();
                        // dispatchEvent receives the count along with an index accessor and a
                        // per-item renderer built over that list.
                        actionDispatcher.dispatchEvent(size, null, listIndexAccessor, new aq(802480018, true, listItemRenderer));
                    }
                }
                return unit;
            }
            case 1: {
                RouteKey routeKey = (RouteKey) this.first;
                InputModifierRef inputModifierRef = (InputModifierRef) this.second;
                InputOptions inputOptions = (InputOptions) this.third;
                ImeCallback imeCallback = (ImeCallback) this.fourth;
                BodyLambda bodyLambda = (BodyLambda) this.fifth;
                InputNodeState inputNodeState = (InputNodeState) obj;
                // Without a modifier, the three derived fields are set to null rather than left
                // holding old values.
                TextInputModifier textInputModifier = inputModifierRef.modifier;
                inputNodeState.value = routeKey;
                inputNodeState.options = inputOptions;
                inputNodeState.callback = imeCallback;
                inputNodeState.onValueChange = bodyLambda;
                inputNodeState.textDelegate = textInputModifier != null ? textInputModifier.textDelegate : null;
                inputNodeState.textLayoutState = textInputModifier != null ? textInputModifier.textLayoutState : null;
                // The size provider is looked up from the modifier's node locals under
                // SIZE_PROVIDER.
                inputNodeState.sizeProvider = textInputModifier != null ? (SizeProvider) NodeLocals.currentValueOf(textInputModifier, LocalKeys.SIZE_PROVIDER) : null;
                return unit;
            }
            case 2: {
                Object obj2 = this.first;
                Set set = (Set) this.second;
                Set set2 = (Set) this.fifth;
                LazyHolder2 lazyHolder22 = (LazyHolder2) this.third;
                LazyHolder2 lazyHolder23 = (LazyHolder2) this.fourth;
                EffectScope effectScope = (EffectScope) obj;
                // A new tracker is built on every call; nothing is kept between invocations.
                ActiveKeyTracker activeKeyTracker = new ActiveKeyTracker();
                activeKeyTracker.key = obj2;
                activeKeyTracker.activeKeys = set;
                activeKeyTracker.ignoredKeys = set2;
                activeKeyTracker.activeFlow = lazyHolder22;
                activeKeyTracker.pendingFlow = lazyHolder23;
                VarHandle.storeStoreFence();
                return activeKeyTracker;
            }
            case 3: {
                PointerTracker pointerTracker = (PointerTracker) this.first;
                BoolHolder boolHolder = (BoolHolder) this.second;
                FloatHolder floatHolder = (FloatHolder) this.third;
                AxisMapper axisMapper = (AxisMapper) this.fourth;
                BooleanBox booleanBox = (BooleanBox) this.fifth;
                float floatValue = (Float) obj;
                // Only the newest change is sampled; when there is none, nothing is updated and
                // false is returned.
                PointerSample sample = PointerTracker.latestSample(pointerTracker.changes);
                if (sample != null) {
                    ViewStateHolder viewStateHolder = pointerTracker.velocity;
                    long uptime = sample.uptime;
                    long position = sample.position;
                    // x and y are packed into the high and low 32 bits
                    ((AxisVelocity) viewStateHolder.primary).addSample(Float.intBitsToFloat((int) (position >> 32)), uptime);
                    ((AxisVelocity) viewStateHolder.secondary).addSample(Float.intBitsToFloat((int) (position & 0xffffffffL)), uptime);
                    // second accumulates every sample through plus, so it must already hold a
                    // PointerSample before the first call.
                    PointerSample merged = ((PointerSample) boolHolder.value).plus(sample);
                    boolHolder.value = merged;
                    // The merged position is mapped to an axis value and stored in third; fifth is
                    // enabled only when isZero rejects that value minus obj.
                    booleanBox.enabled = !ActionRunner.isZero((floatHolder.value = axisMapper.toValue(axisMapper.mapOffset(merged.position))) - floatValue);
                }
                return sample != null;
            }
            default: {
                CursorAnimation cursorAnimation = (CursorAnimation) this.first;
                OffsetMapper offsetMapper = (OffsetMapper) this.second;
                RouteKey routeKey = (RouteKey) this.third;
                RenderState renderState = (RenderState) this.fourth;
                ModifierChain modifierChain = (ModifierChain) this.fifth;
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) obj;
                // Content is drawn first, so the cursor lies on top of it.
                delegatingDrawScope.drawContent();
                BaseDrawScope drawState = delegatingDrawScope.delegate;
                float alpha = cursorAnimation.alpha.getFloatValue();
                // A fully transparent cursor skips all remaining work, including creating the
                // paint.
                if (alpha != 0.0f) {
                    long selection = routeKey.selection;
                    int ignored = TextLayoutConstants.DEFAULT;
                    // The high 32 bits of selection give the offset, which offsetMapper maps
                    // before the rect lookup; without a layout an all-zero rect is used.
                    int offset = (int) (selection >> 32);
                    offset = offsetMapper.map(offset);
                    BoundsClamper layoutResult = renderState.layoutResult();
                    StateDelegate cursorRect;
                    if (layoutResult != null) {
                        cursorRect = layoutResult.layout.cursorRect(offset);
                    } else {
                        cursorRect = new StateDelegate(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // The stroke width is toPx(2) floored, with a minimum of 1; for example, 5.5
                    // pixels becomes 5.
                    float width = (float) Math.floor(delegatingDrawScope.toPx(2.0f));
                    if (width < 1.0f) {
                        width = 1.0f;
                    }
                    float left = cursorRect.left;
                    float half = width / 2.0f;
                    // The centre ends up at max(min(left + half, canvas width - half), half),
                    // which keeps the stroke inside the canvas; a 101-pixel canvas, left 100 and
                    // width 5 give 98.5.
                    float x = left + half;
                    float maxX = Float.intBitsToFloat((int) (drawState.size() >> 32)) - half;
                    if (x > maxX) {
                        x = maxX;
                    }
                    if (!(x < half)) {
                        half = x;
                    }
                    // odd widths are centered on half pixels to keep the line sharp
                    float centerX;
                    // For example, width 5 at 98.3 centres on 98.5, while width 2 at 98.3 rounds
                    // to 98.
                    if ((int) width % 2 == 1) {
                        centerX = (float) Math.floor(half) + 0.5f;
                    } else {
                        centerX = (float) Math.rint(half);
                    }
                    float top = cursorRect.top;
                    // centerX is packed into the high 32 bits and top or bottom into the low 32
                    // bits, the same layout that size() is unpacked from above.
                    long start = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = cursorRect.bottom;
                    long end = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    DrawScope4 drawScope2 = drawState.drawParams.canvas;
                    PaintWrapper paint = drawState.strokePaint;
                    // The stroke paint is created once and cached on the draw state; after that,
                    // each attribute is written only when it differs.
                    if (paint == null) {
                        paint = PaintFactory.create();
                        paint.setStyle(1);
                        drawState.strokePaint = paint;
                    }
                    Paint paint2 = (Paint) paint.paint;
                    // A modifier chain applies the alpha itself; otherwise alpha is set only when
                    // the paint's 0 to 255 alpha, scaled to 0 to 1, differs.
                    if (modifierChain != null) {
                        modifierChain.applyTo(alpha, drawState.size(), paint);
                    } else if (paint2.getAlpha() / 255.0f != alpha) {
                        paint.setAlpha(alpha);
                    }
                    // Any color filter present on the cached paint is cleared.
                    if (!ActionConstants.areEqual((TintFilter) paint.colorFilter, null)) {
                        paint.setColorFilter(null);
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3);
                    }
                    if (paint2.getStrokeWidth() != width) {
                        paint.setStrokeWidth(width);
                    }
                    if (paint2.getStrokeMiter() != 4.0f) {
                        paint2.setStrokeMiter(4.0f);
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    // Filter quality is set only while the paint lacks bitmap filtering.
                    if (!paint2.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    drawScope2.drawLine(start, end, paint);
                }
                return unit;
            }
        }
    }
}
