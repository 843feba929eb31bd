/*
 * Broadcast receiver that drives the session of a BlurFillController2, with kind choosing its
 * role. Kind 0 reads an owner binder and a sequence from each intent. It then releases that
 * owner's session, updates its control state, or validates a set of surfaces and rectangles and
 * installs them as a new BlurSurfaceLayer session linked to the owner's death. Any other kind ends
 * the session on screen off or a user switch, and otherwise schedules a refresh. The receiver
 * reads and writes controller.session directly, so each branch compares the intent's owner with
 * the current session's owner before touching it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.UserHandle;
import android.view.SurfaceControl;

import com.belvenix.module.NativeModule;

import java.lang.invoke.VarHandle;

public final class BlurFillControlReceiver extends BroadcastReceiver {
    public final BlurFillController2 controller;
    /**
     * Kind 0 handles session broadcasts, and every other value handles screen and user events.
     */
    public final int kind;

    public BlurFillControlReceiver(BlurFillController2 controller, int kind) {
        super();
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind){
            case 0:{
                BlurFillController2 controller = this.controller;
                Bundle extras = intent.getExtras();
                // Intents without extras or without an owner binder are dropped, because every
                // later check is keyed on that binder.
                IBinder owner = extras == null ? null : extras.getBinder("owner");
                if (owner == null) {
                    return;
                }
                // A missing sequence reads as -1. For the current owner this counts as stale
                // whenever the session sequence is 0 or more, and it fails the token < 0 check for
                // a new session.
                int token = intent.getIntExtra("sequence", -1);

            // ignore stale sequences from the current owner
            if (controller.session != null && controller.session.owner.equals(owner)&&
                !(token >= controller.session.sequence)) {
                return;
            } if (intent.getBooleanExtra("release", false)) {
                    if (controller.session != null && controller.session.owner.equals(owner)) {
                        controller.endSession();
                    }
                }else if (intent.getBooleanExtra("control", false)) {
                    // A control update must match both the owner and the exact session sequence. A
                    // higher sequence from the same owner passes the stale check but is ignored
                    // here.
                    if (controller.session != null
                            && controller.session.owner.equals(owner)
                            && token == controller.session.sequence) {
                        int controlSequence = intent.getIntExtra("control_sequence", -1);
                        // controlSequence never moves backward. With a stored value of 4, an
                        // update of 4 or 5 is applied and 3 is dropped.
                        if (controlSequence >= controller.session.controlSequence) {
                            controller.session.controlSequence = controlSequence;
                            controller.session.retain = intent.getBooleanExtra("retain", false);
                            // Clearing retain bumps the transition hook sequence.
                            if (!controller.session.retain && controller.transitionHook != null) {
                                controller.transitionHook.sequence.incrementAndGet();
                            }
                            try {
                                // the call below may throw ReflectiveOperationException without declaring it
                                if (false) {
                                    throw (ReflectiveOperationException) null;
                                }
                                // If restricting the corners fails, the mirror is removed and a
                                // false state is sent, and a refresh is still scheduled below.
                                controller.updateCorners(false, true);
                            } catch (ReflectiveOperationException | RuntimeException e) {
                                controller.removeMirror();
                                controller.sendState(false, false);
                                NativeModule.warning("Could not restrict blur-fill extension", e);
                            }
                            controller.scheduleRefresh();
                        }
                    }
                } else {
                    // When neither release nor control is set, the intent describes the surfaces
                    // and geometry of a new session.
                    SurfaceControl leash =
                            intent.getParcelableExtra("target", SurfaceControl.class);
                    SurfaceControl layer = intent.getParcelableExtra("plane", SurfaceControl.class);
                    SurfaceControl continuousBlurLayer =
                            intent.getParcelableExtra("continuous_blur", SurfaceControl.class);
                    Rect displaySpace = intent.getParcelableExtra("destination", Rect.class);
                    Rect captureSpace = intent.getParcelableExtra("viewport", Rect.class);
                    int rotation = intent.getIntExtra("rotation", -1);
                    int displayId = intent.getIntExtra("display", -1);
                    int controlSequence = intent.getIntExtra("control_sequence", -1);
                    int topBlur = intent.getIntExtra("first_radius", -1);
                    int bottomBlur = intent.getIntExtra("last_radius", -1);
                    UserHandle userHandle = intent.getParcelableExtra("user", UserHandle.class);
                    // First gate, on structure. Each surface that was received is released before
                    // returning, so a rejected intent keeps no SurfaceControl references.
                    if (token < 0
                            || controlSequence < 0
                            || leash == null
                            || !leash.isValid()
                            || displaySpace == null
                            || displaySpace.isEmpty()
                            || layer == null
                            || !layer.isValid()
                            || captureSpace == null
                            || captureSpace.isEmpty()
                            || (continuousBlurLayer != null && !continuousBlurLayer.isValid())) {
                        if (continuousBlurLayer != null) {
                            continuousBlurLayer.release();
                        }
                        if (leash != null) {
                            leash.release();
                        }
                        if (layer != null) {
                            layer.release();
                        }
                        return;
                    }
                    final int pipeline = intent.getIntExtra("pipeline", -1);
                    // Second gate: pipeline must be 10, rotation 0..3, the destination anchored at
                    // the origin, and the viewport inside the size ComparisonUtils gives for that
                    // rotation. Both rectangles must be the same size and both radii in 0..199.
                    // For example, a viewport of (0, 200, 1080, 600) needs a destination of (0, 0,
                    // 1080, 400).
                    if (pipeline != 10 ||
                            userHandle == null
                            || rotation < 0
                            || rotation > 3
                            || displaySpace.left != 0
                            || displaySpace.top != 0
                            || captureSpace.left < 0
                            || captureSpace.top < 0

                            || captureSpace.right > ComparisonUtils.getWidth(rotation)
                            || captureSpace.bottom > ComparisonUtils.getHeight(rotation)
                            || displaySpace.width() != captureSpace.width()
                            || displaySpace.height() != captureSpace.height()
                            || topBlur < 0
                            ||  bottomBlur < 0
                            || topBlur > 199
                            ||  bottomBlur > 199) {
                        if (continuousBlurLayer != null) {
                            continuousBlurLayer.release();
                        }
                        if (leash != null) {
                            leash.release();
                        }
                        if (layer != null) {
                            layer.release();
                        }
                        return;
                    }
                    // The previous session is ended before the new one is built, even if a later
                    // step rejects the new one.
                    controller.endSession();
                    final BlurSurfaceLayer candidate = new BlurSurfaceLayer();
                    candidate.owner = owner;
                    candidate.sequence = token;
                    candidate.displayId = displayId;
                    candidate.rotation = rotation;
                    candidate.user = userHandle;
                    candidate.target = leash;
                    candidate.destination = displaySpace;
                    candidate.plane = layer;
                    candidate.viewport = captureSpace;
                    candidate.firstRadius = topBlur;
                    candidate.lastRadius = bottomBlur;
                    // The viewport is rotated by rotation before use, and an empty result releases
                    // the candidate and rejects the session.
                    candidate.rotatedViewport = ActionConstants.rotatedRect(rotation, captureSpace.left, captureSpace.top, captureSpace.width(), captureSpace.height());
                    candidate.continuousBlur = continuousBlurLayer;
                    if (candidate.rotatedViewport.isEmpty()) {
                        candidate.release();
                        return;
                    } if (continuousBlurLayer != null) {
                        try {
                            candidate.viewportRegion = new ViewStateHolder(candidate.rotatedViewport);
                            candidate.destinationRegion = new ViewStateHolder(displaySpace);
                        } catch (ReflectiveOperationException e2) {
                            continuousBlurLayer.release();
                            candidate.continuousBlur = null;
                            NativeModule.warning("Cannot encode continuous blur region; keeping native side blur", e2);
                        }
                    }
                    candidate.retain = intent.getBooleanExtra("retain", false);
                    candidate.controlSequence = controlSequence;
                    // The death recipient gets the controller and this candidate before it is
                    // linked to the owner binder.
                    BinderDeathRecipient2 dr = new BinderDeathRecipient2(0);
                    dr.controller = controller;
                    dr.session = candidate;
                    VarHandle.storeStoreFence();
                    candidate.deathRecipient = dr;
                    try {
                        // If the owner is already dead, linkToDeath throws and the candidate is
                        // released without becoming the session.
                        owner.linkToDeath(dr, 0);
                    } catch (RemoteException e) {
                        candidate.release();
                        return;
                    }
                    // Sequence bookkeeping restarts for the new session.
                    controller.session = candidate;
                    // statusSequence becomes 0 and savedLayer and savedSequence become -1. The
                    // hook sequence is also incremented, as on a control update that clears
                    // retain.
                    controller.statusSequence = 0;
                    controller.savedLayer = -1;
                    controller.scheduleRefresh();
                    controller.savedSequence = -1;
                    if (controller.transitionHook != null) {
                        controller.transitionHook.sequence.incrementAndGet();
                    }
                }   break;
            }default: {
                BlurFillController2 controller = this.controller;
                // Screen off or a user switch ends the session, and any other action this kind
                // receives only schedules a refresh.
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())
                        || "android.intent.action.USER_SWITCHED".equals(intent.getAction())) {
                    controller.endSession();
                } else {
                    controller.scheduleRefresh();
                }
            }
        }
    }
}
