/*
 * Compose modifier node that shows an android.widget.Magnifier over its view. onAttach starts
 * snapshot observation, creates a fresh channel and launches NodeWork; each draw pass then offers
 * a signal on that channel. updateMagnifier combines positionFlow with the derived center, creates
 * the magnifier on first use, shows it and reports size changes through sizeFlow. onDetach
 * dismisses and drops the magnifier, so the next update builds a new one.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

import java.lang.invoke.VarHandle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;

public final class MagnifierModifierNode extends ModifierNode implements Listener, ChangeTarget, InputListener, WidgetActionListener {
    public long sizeDp;
    public ComputedState centerAnimation;
    public CoroutineOwner magnifier;
    /**
     * The last computed show position, reset to the sentinel 0x7fc000007fc00000L when there is
     * nothing to show.
     */
    public long center;
    public MutableState positionState;
    public boolean clippingEnabled;
    public float zoom;
    /**
     * The last size recorded by emitSize. It is null until the first record, so the first emitSize
     * with a magnifier and a density always records and reports a size.
     */
    public IntSize2 lastSize;
    public float elevation;
    public View anchorView;
    public BodyLambda positionFlow;
    public Constraints density;
    public boolean useLegacyMagnifier;
    public float cornerRadius;
    /**
     * Created in onAttach; handle offers one Unit to it after each draw.
     */
    public Channel pendingJob;
    public BodyLambda sizeFlow;
    public Alignment2 platformFactory;

    /**
     * Builds the derived center state only on the first call and reads it on every call. The
     * sentinel is returned only if that state is null.
     */
    public final long getCenterValue() {
        if (this.centerAnimation == null) {
            CoordinateLambda animatable = new CoordinateLambda(2);
            animatable.target = this;
            VarHandle.storeStoreFence();
            this.centerAnimation = ComposeHelpersKt.createCoroutineScope(animatable::invoke);
        }

        ComputedState state = this.centerAnimation;
        if (state != null) {
            return ((OffsetValue) state.getValue()).packed;
        }
        return 0x7fc000007fc00000L;
    }

    public final void createMagnifier() {
        CoroutineOwner magnifier = this.magnifier;

        // Any previous magnifier is dismissed first so it does not stay on screen once it is
        // replaced.
        if (magnifier != null) {
            ((Magnifier) magnifier.value).dismiss();
        }

        View view = this.anchorView;

        // The anchor view and the density are looked up only when missing and then cached in
        // fields, so later calls reuse them.
        if (view == null) {
            view = CommonUtils.getViewOf(this);
        }

        this.anchorView = view;
        Constraints density = this.density;

        if (density == null) {
            density = BackHandler.requireOwner(this).density;
        }

        this.density = density;
        boolean useLegacyMagnifier = this.useLegacyMagnifier;
        long sizeDp = this.sizeDp;
        float cornerRadius = this.cornerRadius;
        float elevation = this.elevation;
        boolean clippingEnabled = this.clippingEnabled;
        float zoom = this.zoom;
        CoroutineOwner created;

        // The legacy path uses the plain Magnifier(View) constructor and ignores size, corner
        // radius, elevation, zoom and clipping.
        if (useLegacyMagnifier) {
            created = new CoroutineOwner(3, new Magnifier(view));
        } else {
            long size = density.toSize(sizeDp);
            float radiusPx = density.toPx(cornerRadius);
            float elevationPx = density.toPx(elevation);
            Magnifier.Builder magnifierBuilder = new Magnifier.Builder(view);

            // Each builder option is set only when it is given: the size unless it equals the
            // sentinel, the floats unless they are NaN. The size packs width in the high 32 bits
            // and height in the low 32 bits as float bit patterns, each rounded to whole pixels.
            if (size != 0x7fc000007fc00000L) {
                magnifierBuilder.setSize(Logger.roundToInt(Float.intBitsToFloat((int) (size >> 32))),
                        Logger.roundToInt(Float.intBitsToFloat((int) (size & 0xffffffffL))));
            }

            if (!Float.isNaN(radiusPx)) {
                magnifierBuilder.setCornerRadius(radiusPx);
            }

            if (!Float.isNaN(elevationPx)) {
                magnifierBuilder.setElevation(elevationPx);
            }

            if (!Float.isNaN(zoom)) {
                magnifierBuilder.setInitialZoom(zoom);
            }

            magnifierBuilder.setClippingEnabled(clippingEnabled);
            Magnifier built = magnifierBuilder.build();
            created = new CoroutineOwner(3, built);
        }

        this.magnifier = created;
        // The new magnifier's size is recorded and reported right away.
        this.emitSize();
    }

    /**
     * Reports the magnifier's size through sizeFlow only when it differs from the last recorded
     * size. Nothing happens without a magnifier or a density, and lastSize is updated even when
     * sizeFlow is null.
     */
    public final void emitSize() {
        CoroutineOwner magnifier = this.magnifier;

        if (magnifier != null) {
            Constraints density = this.density;

            if (density != null) {
                long current = magnifier.size();
                IntSize2 last = this.lastSize;

                if (last == null || current != last.packedValue) {
                    BodyLambda sizeFlow = this.sizeFlow;

                    if (sizeFlow != null) {
                        // The pixel size is converted to dp before it is sent.
                        long dpSize = density.toDpSize(Composables.intSizeToSize(magnifier.size()));
                        DpSizeValue value = new DpSizeValue();
                        value.packed = dpSize;
                        VarHandle.storeStoreFence();
                        sizeFlow.invoke(value);
                    }

                    this.lastSize = IntSize2.of(magnifier.size());
                }
                return;
            }
        }
    }

    @Override
    public final void applyChange(TextValue state) {
        this.positionState.setValue(state);
    }

    @Override
    public final void onEvent(Widget target) {
        AccessibilityKey key = MagnifierSemantics.POSITION_KEY;
        CoordinateLambda pos = new CoordinateLambda(1);
        pos.target = this;
        VarHandle.storeStoreFence();
        // Publishes the position lambda under POSITION_KEY in the target's semantics.
        target.set(key, pos);
    }

    @Override
    public final void onWidgetAction() {
        CoordinateLambda pos = new CoordinateLambda(0);
        pos.target = this;
        VarHandle.storeStoreFence();
        CommonUtils.observeModifierSnapshot(this, pos);
    }

    @Override
    public final void handle(DelegatingDrawScope drawScope) {
        // Content is drawn before the signal is sent. offer never suspends, so drawing is not held
        // up when the channel cannot take the signal.
        drawScope.drawContent2();

        SendChannel pending = this.pendingJob;

        if (pending != null) {
            pending.offer(UnitValue.INSTANCE);
        }
    }

    @Override
    public final void onAttach() {
        // Observation starts before the channel exists; the channel is created next, and then
        // NodeWork is launched in the node's scope.
        this.onWidgetAction();
        this.pendingJob = SentinelValues.createChannel(0, 7, null);
        CoroutineScope scope = this.coroutineScope();
        CoroutineLauncher.launch(scope, null, new NodeWork(this, null, 7), 1);
    }

    @Override
    public final void onDetach() {
        CoroutineOwner current = this.magnifier;

        if (current != null) {
            ((Magnifier) current.value).dismiss();
        }

        // Clearing the field makes the next updateMagnifier build a new magnifier.
        this.magnifier = null;
    }

    /**
     * Shows the magnifier at the combined center, or hides it when either position equals the
     * sentinel.
     */
    public final void updateMagnifier() {
        Constraints density = this.density;

        if (density == null) {
            density = BackHandler.requireOwner(this).density;
            this.density = density;
        }

        long sourceCenter = ((OffsetValue) this.positionFlow.invoke(density)).packed;
        // The mask clears the sign bit of each 32-bit half, so the sentinel counts as missing
        // whatever those sign bits are.
        if ((sourceCenter & 0x7fffffff7fffffffL) != 0x7fc000007fc00000L
                && (this.getCenterValue() & 0x7fffffff7fffffffL) != 0x7fc000007fc00000L) {
            // getCenterValue is read a second time here, after the check above.
            this.center = OffsetValue.combine(this.getCenterValue(), sourceCenter);

            // The magnifier is created lazily, so none exists until a valid position first
            // arrives.
            if (this.magnifier == null) {
                this.createMagnifier();
            }

            CoroutineOwner current = this.magnifier;

            if (current != null) {
                long position = this.center;
                float zoom = this.zoom;
                Magnifier magnifier = (Magnifier) current.value;

                // Zoom is applied on every update unless it is NaN.
                if (!Float.isNaN(zoom)) {
                    magnifier.setZoom(zoom);
                }

                if ((0x7fc000007fc00000L & 0x7fffffff7fffffffL) != 0x7fc000007fc00000L) {
                    magnifier.show(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 0xffffffffL)),
                            Float.intBitsToFloat((int) (0x7fc000007fc00000L >> 32)),
                            Float.intBitsToFloat((int) (0xffffffffL & 0x7fc000007fc00000L)));
                } else {
                    magnifier.show(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (0xffffffffL & position)));
                }
            }

            this.emitSize();
            return;
        }

        // The magnifier is only dismissed, not dropped, so the same object is shown again when a
        // valid position returns.
        this.center = 0x7fc000007fc00000L;
        CoroutineOwner current = this.magnifier;

        if (current != null) {
            ((Magnifier) current.value).dismiss();
        }
    }
}
