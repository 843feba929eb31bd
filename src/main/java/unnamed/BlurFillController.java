/*
 * Keeps blur and fill surface layers positioned behind a host view group and hands the fill to
 * System UI by broadcast. update() checks the host and cross-window blur, registers a state
 * receiver and blur listener once, and moves a pre-draw callback to the host's view tree observer.
 * It rebuilds the layers through BlurHelper when display, rotation, screen bounds, offsets or host
 * surface change. Once the windowless region is ready, prepareFill() shows the fill transparently,
 * and apply() sets crop, alpha and visibility from blurRequested and progress. removeFill() bumps
 * generation and adds detached layers to layers until hidden, while release() also undoes every
 * registration.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.view.SurfaceControl;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.belvenix.module.NativeModule;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Manages the blur-fill surfaces behind a host view and coordinates their handoff with System UI.
 */
public final class BlurFillController {
    /**
     * Host surface the current layers were built on; update() compares it with
     * BlurHelper.isSameSurface to spot a replaced host surface.
     */
    public SurfaceControl lastControl;
    /**
     * This layer and the next three come together from BlurHelper.createBlurHosts in update() and
     * are nulled together by removeFill().
     */
    public SurfaceControl blurLayer;
    public SurfaceControl secondaryLayer;
    public SurfaceControl fillSurface;
    public SurfaceControl overlaySurface;
    /**
     * Created only when part of the host lies outside the visible crop; it stays null if creation
     * fails reflectively, and the windowless region is used instead.
     */
    public SurfaceControl continuousBlurLayer;
    public BlurFillRegion blurRegion;

    /**
     * Fill layers that were detached but not yet released.
     */
    public ArrayList<BlurFillLayer> layers;
    /**
     * Scratch array that getLocationOnScreen fills in update(), x at index 0 and y at index 1.
     */
    public int[] location;
    public int lastWidth;
    public int lastHeight;
    /**
     * Observer the pre-draw callback is registered on, held weakly and swapped when the host's
     * observer changes.
     */
    public WeakReference<ViewTreeObserver> surface;
    public DrawCallback drawCallback;
    public MultiReceiver hostCallback;
    /**
     * Host view, held weakly; methods return early or release everything once it is gone.
     */
    public WeakReference<ViewGroup> owner;
    public Context context;
    public WindowManager windowManager;
    /**
     * Run by apply() after fills are dropped because cross-window blur is off, and passed to each
     * BlurFillRegion.
     */
    public Runnable onChanged;
    public CrossWindowBlurListener blurListener;

    /**
     * Token sent to System UI as the owner of fill requests.
     */
    public Binder token;
    public SurfaceCallback surfaceCallback;
    /**
     * Remote binder whose death is watched with surfaceCallback; release() unlinks it and clears
     * this field.
     */
    public IBinder ownerBinder;
    /**
     * Guards the receiver and the blur-enabled listener so update() registers them only once
     * between releases.
     */
    public boolean receiversRegistered;
    public boolean attached;
    /**
     * Copied into each detached layer as notifySystem; update() sends requests to System UI only
     * while it is set.
     */
    public boolean hasFill;
    public boolean blurRequested;
    public boolean blurPending;
    public boolean fillPending;
    /**
     * Last value passed to update(); a change bumps controlSequence and clears fillReady.
     */
    public boolean retainFill;
    public boolean fillReady;
    /** Cross-window blur as last reported enabled; starts true. */
    public boolean enabled;
    /** Set while a resync after a window geometry change waits for its frame (PostedAction kind 1). */
    public boolean resyncPending;
    /**
     * Blur strength: used as the fill alpha, and the blur shows only while it is above 0.
     */
    public float progress;
    /**
     * Sent as the request sequence and given to commit listeners; removeFill() increments it.
     */
    public int generation;
    public int displayId;
    public int rotation;
    public int offsetX;
    public int offsetY;
    /**
     * Incremented each time retainFill flips, and reset to 0 by removeFill().
     */
    public int controlSequence;
    public int layer;
    /**
     * Host rectangle in screen coordinates at the last rebuild.
     */
    public Rect bounds;
    /**
     * Visible part of the host from ActionConstants.visibleCrop; used as the blur crop when the
     * continuous layer is not in use.
     */
    public Rect cropRect;

    /**
     * Removes the current fill at once and releases every pending fill layer.
     */
    public final void removeAllFills() {
        // Immediate removal hides the current layers directly instead of after a draw.
        removeFill(true);
        // Iterates over a copy, so the loop is unaffected if hide() changes layers.
        ArrayList<BlurFillLayer> cleanups = new ArrayList<>(layers);
        for (BlurFillLayer cleanup : cleanups) {
            cleanup.hide();
        }
    }

    /**
     * Applies crop, alpha and visibility of the blur layers, optionally notifying a handoff once committed.
     */
    public final void apply(FillHandoff handoff) {
        View view = owner.get();
        if (!attached) return;
        SurfaceControl control = fillSurface;
        if (control == null || !control.isValid() || view == null) return;
        // With cross-window blur off, every fill is dropped and onChanged runs instead of applying
        // a transaction.
        if (!windowManager.isCrossWindowBlurEnabled()) {
            removeAllFills();
            onChanged.run();
            return;
        }
        try (SurfaceControl.Transaction transaction = new SurfaceControl.Transaction()) {
            boolean blurRequested = this.blurRequested;
            // The continuous layer replaces the windowless region once the fill is ready.
            boolean continuous = blurRequested && fillReady && retainFill && continuousBlurLayer != null;
            boolean visible = blurRequested && progress > 0f && view.isShown();
            // Example: blur requested, progress 0.5, host shown and continuous, so blurLayer is
            // cropped to (0, 0, width, height), blurLayer, secondaryLayer and the continuous layer
            // are visible and the region surface is hidden. When not continuous, the crop is
            // cropRect, secondaryLayer is hidden and the region surface shows instead.
            transaction.setCrop(blurLayer, continuous ? new Rect(0, 0, bounds.width(), bounds.height()) : cropRect)
                    .setVisibility(blurLayer, visible).setVisibility(secondaryLayer, visible && continuous);
            // The fill fades with progress, while the overlay is fully opaque whenever blur is
            // requested and transparent otherwise.
            transaction.setAlpha(fillSurface, this.blurRequested ? progress : 0f)
                    .setAlpha(overlaySurface, this.blurRequested ? 1f : 0f);
            transaction.setVisibility(blurRegion.surfacePackage.getSurfaceControl(), visible && !continuous);
            SurfaceControl continuousLayer = continuousBlurLayer;
            if (continuousLayer != null) {
                transaction.setVisibility(continuousLayer, visible && continuous);
            }
            // The handoff runs through a kind 1 CommitListener on the main executor once the
            // transaction commits; the fence orders the target write before the listener is
            // published to another thread.
            if (handoff != null) {
                Executor mainExecutor = context.getMainExecutor();
                CommitListener listener = new CommitListener(1);
                listener.target = handoff;
                VarHandle.storeStoreFence();
                transaction.addTransactionCommittedListener(mainExecutor, listener);
            }
            transaction.apply();
        } catch (RuntimeException ex) {
            release();
            NativeModule.warning("Blur-fill region handoff unavailable; no replacement fill", ex);
        }
    }

    /**
     * Detaches the current fill layers and resets the fill state.
     *
     * @param immediate release the layers directly instead of after a committed hide transaction
     */
    public final void removeFill(boolean immediate) {
        SurfaceControl control = fillSurface;
        BlurFillLayer layer;
        // Snapshots the current layers into a BlurFillLayer before the fields are cleared; without
        // a fill surface there is nothing to detach.
        if (control == null) {
            layer = null;
        } else {
            layer = new BlurFillLayer();
            layer.owner = this;
            layer.blurLayer = blurLayer;
            layer.backdropLayer = secondaryLayer;
            layer.rootLayer = control;
            layer.overlayLayer = overlaySurface;
            layer.sequence = generation;
            layer.notifySystem = hasFill;
            layer.callbacks = blurRegion;
            layer.maskLayer = continuousBlurLayer;
            VarHandle.storeStoreFence();
        }
        // Fill state is reset even when there was no fill to detach.
        blurRegion = null;
        fillReady = false;
        blurPending = false;
        fillPending = false;
        blurRequested = false;
        hasFill = false;
        lastControl = null;
        continuousBlurLayer = null;
        overlaySurface = null;
        fillSurface = null;
        secondaryLayer = null;
        blurLayer = null;
        // Listeners created earlier carry the old sequence and can be told apart from the next
        // fill. A layer of -1 marks nothing as committed yet.
        generation++;
        controlSequence = 0;
        this.layer = -1;
        if (layer == null) return;
        SurfaceControl blur = layer.blurLayer;
        SurfaceControl secondary = layer.backdropLayer;
        SurfaceControl overlay = layer.overlayLayer;
        SurfaceControl fill = layer.rootLayer;
        // The detached layer stays in layers until it is hidden.
        layers.add(layer);
        ViewGroup host = owner.get();
        // Deferred path: one transaction hides each layer and reparents it to null, a kind 0
        // CommitListener receives the detached layer after commit, and the transaction goes to
        // BlurHelper.applyOnDraw with the host.
        if (!immediate && host != null && fill.isValid()) {
            try (SurfaceControl.Transaction transaction = new SurfaceControl.Transaction()) {
                SurfaceControl.Transaction hiding = transaction.setVisibility(fill, false).reparent(fill, null)
                        .setVisibility(overlay, false).reparent(overlay, null)
                        .setVisibility(secondary, false).reparent(secondary, null)
                        .setVisibility(blur, false).reparent(blur, null);
                Executor mainExecutor = context.getMainExecutor();
                CommitListener listener = new CommitListener(0);
                listener.target = layer;
                VarHandle.storeStoreFence();
                hiding.addTransactionCommittedListener(mainExecutor, listener);
                BlurHelper.applyOnDraw(host, transaction);
            }
            return;
        }
        // Reached when removal is immediate, the host is gone or the fill surface is no longer
        // valid.
        layer.hide();
    }

    /**
     * Shows the fill surface transparently and waits for the commit before continuing.
     */
    public final void prepareFill() {
        // The listener gets the fill surface and generation as of this call; if removeFill()
        // replaces the fill meanwhile, generation no longer matches.
        SurfaceControl control = fillSurface;
        int sequence = this.generation;
        // Set before anything else so that update() does not start a second preparation while this
        // one is pending.
        fillPending = true;
        try (SurfaceControl.Transaction transaction = new SurfaceControl.Transaction()) {
            SurfaceControl fill = fillSurface;
            SurfaceControl overlay = overlaySurface;
            Rect crop = cropRect;
            transaction.setCrop(fill, crop).setCrop(overlay, crop);
            // Overlay, blur and secondary layers start hidden, while the fill becomes visible at
            // alpha 0, on screen but transparent.
            transaction.setVisibility(overlay, false);
            transaction.setAlpha(overlaySurface, 0f);
            transaction.setCrop(blurLayer, cropRect).setVisibility(blurLayer, false).setVisibility(secondaryLayer, false);
            SurfaceControl.Transaction showing = transaction.setAlpha(control, 0f).setVisibility(control, true);
            Executor mainExecutor = context.getMainExecutor();
            BlurBroadcastSender listener = new BlurBroadcastSender();
            listener.controller = this;
            listener.captureSurface = control;
            listener.expectedSequence = sequence;
            VarHandle.storeStoreFence();
            showing.addTransactionCommittedListener(mainExecutor, listener);
            // Handed to BlurHelper.applyOnDraw with the region's host; BlurBroadcastSender then
            // runs on the main executor after the commit.
            BlurHelper.applyOnDraw(blurRegion.host, transaction);
        }
    }

    /**
     * Removes the fill and unregisters every receiver, listener and death link.
     */
    public final void release() {
        // Deferred removal first; if the host is gone, detached or not shown, all pending layers
        // are hidden at once instead.
        removeFill(false);
        View host = owner.get();
        if (host == null || !host.isAttachedToWindow() || !host.isShown()) {
            ArrayList<BlurFillLayer> cleanups = new ArrayList<>(layers);
            for (BlurFillLayer cleanup : cleanups) {
                cleanup.hide();
            }
        }
        // Receiver and blur listener were registered together in update(), so they are removed
        // together.
        if (receiversRegistered) {
            windowManager.removeCrossWindowBlurEnabledListener(blurListener);
            context.unregisterReceiver(hostCallback);
        }
        IBinder remote = ownerBinder;
        if (remote != null) {
            remote.unlinkToDeath(surfaceCallback, 0);
        }
        ViewTreeObserver observer = surface.get();
        if (observer != null && observer.isAlive()) observer.removeOnPreDrawListener(drawCallback);
        surface.clear();
        // Only the attachment and request flags are reset; generation, geometry and retainFill
        // keep their values.
        blurPending = false;
        blurRequested = false;
        hasFill = false;
        attached = false;
        receiversRegistered = false;
        ownerBinder = null;
        fillSurface = null;
    }

    /**
     * Shows and positions the fill for the host view.
     */
    public final void update(boolean visible, boolean retainFill, int rotation, int offsetX, int offsetY) {
        DrawCallback drawUpdate = drawCallback;
        Context uiContext = context;
        WindowManager manager = windowManager;
        int[] location = this.location;
        ViewGroup host = owner.get();
        // A hidden, gone, detached, software-rendered or display-less host releases everything.
        if (!visible || host == null || !host.isAttachedToWindow() || !host.isHardwareAccelerated()
                || host.getDisplay() == null) {
            release();
            return;
        }
        boolean retainChanged = this.retainFill != retainFill;
        if (retainChanged) {
            controlSequence++;
            fillReady = false;
        }
        this.retainFill = retainFill;
        attached = true;
        if (!receiversRegistered) {
            // Accepts BLUR_FILL_STATE broadcasts only from senders holding INJECT_EVENTS; exported
            // so that another process can deliver them.
            context.registerReceiver(hostCallback,
                    new IntentFilter("com.belvenix.module.BLUR_FILL_STATE"),
                    "android.permission.INJECT_EVENTS",
                    null, Context.RECEIVER_EXPORTED);
            receiversRegistered = true;
            manager.addCrossWindowBlurEnabledListener(uiContext.getMainExecutor(), blurListener);
        }
        // Blur off: fills are dropped, but the host stays attached and registrations remain.
        if (!manager.isCrossWindowBlurEnabled()) {
            removeAllFills();
            return;
        }
        // Moves the pre-draw callback when the host now has a different view tree observer.
        ViewTreeObserver observer = host.getViewTreeObserver();
        if (observer != surface.get()) {
            ViewTreeObserver oldObserver = surface.get();
            if (oldObserver != null && oldObserver.isAlive()) oldObserver.removeOnPreDrawListener(drawUpdate);
            observer.addOnPreDrawListener(drawUpdate);
            surface = new WeakReference<>(observer);
        }
        // A zero-sized host removes the fill but keeps registrations and the callback.
        if (host.getWidth() == 0 || host.getHeight() == 0) {
            removeFill(false);
            return;
        }
        try {
            SurfaceControl control = BlurHelper.getSurfaceControl(host);
            if (control == null || !control.isValid()) {
                removeFill(false);
                return;
            }
            int newDisplayId = host.getDisplay().getDisplayId();
            host.getLocationOnScreen(location);
            // Part of the host visible for the given rotation; an empty crop means there is
            // nothing to blur.
            Rect crop = ActionConstants.visibleCrop(rotation, location[0], location[1], host.getWidth(), host.getHeight());
            if (crop.isEmpty()) {
                removeFill(false);
                return;
            }
            Rect windowBounds = new Rect(location[0], location[1],
                    location[0] + host.getWidth(), location[1] + host.getHeight());
            SurfaceControl current = fillSurface;
            // Rebuild the layers whenever the geometry or the host surface changed.
            if (current == null || !current.isValid() || newDisplayId != displayId || rotation != this.rotation
                    || !windowBounds.equals(bounds) || offsetX != this.offsetX || offsetY != this.offsetY
                    || !BlurHelper.isSameSurface(control, lastControl)) {
                removeFill(false);
                lastControl = control;
                // Layers are built in host-relative coordinates with origin 0,0.
                Rect relativeCrop = new Rect(0, 0, windowBounds.width(), windowBounds.height());
                BlurHosts layers = BlurHelper.createBlurHosts(host, control, relativeCrop);
                blurLayer = (SurfaceControl) layers.blurLayer;
                secondaryLayer = (SurfaceControl) layers.secondaryLayer;
                fillSurface = (SurfaceControl) layers.fillSurface;
                overlaySurface = (SurfaceControl) layers.overlaySurface;
                blurRegion = new BlurFillRegion(host, fillSurface, crop, onChanged);
                // uncoveredRegion is empty when the crop covers the whole host, and then no
                // continuous layer is made.
                if (!ActionConstants.uncoveredRegion(relativeCrop.width(), relativeCrop.height(), crop).isEmpty()) {
                    try {
                        continuousBlurLayer = BlurHelper.createBlurLayer(fillSurface, crop);
                    } catch (ReflectiveOperationException ex) {
                        NativeModule.warning(
                                "Continuous blur region unavailable; keeping native side blur",
                                ex);
                    }
                }
                displayId = newDisplayId;
                this.rotation = rotation;
                bounds = windowBounds;
                cropRect = crop;
                this.offsetX = offsetX;
                this.offsetY = offsetY;
            }
            BlurFillRegion region = blurRegion;
            Exception failure = region.failure;
            // A failure the region recorded is rethrown here and ends in release() below.
            if (failure != null) {
                throw new ReflectiveOperationException("Windowless blur initialization failed", failure);
            }
            // Nothing is prepared or sent until the region is ready and not released.
            if (region.ready && !region.released) {
                boolean hasFill = this.hasFill;
                // No fill and none pending starts preparation; an existing fill with a changed
                // retain flag sends a BLUR_FILL_REQUEST to System UI carrying generation,
                // controlSequence, the inverse of retainFill and token as owner.
                if (!hasFill && !fillPending) {
                    prepareFill();
                } else if (hasFill && retainChanged) {
                    Intent intent = new Intent("com.belvenix.module.BLUR_FILL_REQUEST")
                            .setPackage("com.android.systemui").putExtra("sequence", generation)
                            .putExtra("control", true).putExtra("retain", !retainFill)
                            .putExtra("control_sequence", controlSequence);
                    Bundle bundle = new Bundle();
                    bundle.putBinder("owner", token);
                    intent.putExtras(bundle);
                    // Dropping retention applies the state first and broadcasts at once if a fill
                    // is still held; keeping retention sends through FillHandoff after the commit.
                    if (!retainFill) {
                        apply(null);
                        if (this.hasFill) {
                            uiContext.sendBroadcast(intent, "android.permission.INJECT_EVENTS");
                        }
                    } else {
                        // The request is sent once the matching transaction has been committed.
                        FillHandoff deferred = new FillHandoff();
                        deferred.controller = this;
                        deferred.retainFill = retainFill;
                        deferred.sequence = generation;
                        deferred.controlSequence = controlSequence;
                        deferred.request = intent;
                        VarHandle.storeStoreFence();
                        apply(deferred);
                    }
                }
            }
        } catch (ReflectiveOperationException | RuntimeException ex) {
            release();
            NativeModule.warning("Blur-fill destination unavailable; no replacement fill", ex);
        }
    }

    /**
     * Reports whether the blur is requested and can currently be shown.
     */
    public final boolean effective() {
        // True only if attached, blur requested, progress above 0, host attached and shown, a
        // valid fill, a region present and cross-window blur enabled all hold.
        View host = owner.get();
        if (attached && blurRequested && progress > 0f && host != null
                && host.isAttachedToWindow() && host.isShown()) {
            SurfaceControl control = fillSurface;
            if (control != null && control.isValid() && blurRegion != null
                    && windowManager.isCrossWindowBlurEnabled()) {
                return true;
            }
        }
        return false;
    }
}
