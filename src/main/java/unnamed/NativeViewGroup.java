package unnamed;

import android.graphics.drawable.Drawable;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * NativeModule's state for one flip-home cover root (the host's WatchOverlayGroupView), made on
 * first contact. padding, background, pager state and baseParams are the host's own values as
 * first seen, which restoring the stock root returns to. rotation is the rotation last configured
 * (-1 before the first pass); backgroundStatus and window are the host's scene state and window.
 */
public final class NativeViewGroup {
    public HostGate gate;
    public HostVisibility hostVisibility;
    public HookState2 windowCommit;
    public WindowManager.LayoutParams baseParams;
    public int rotation;
    public WeakReference<Object> backgroundStatus;
    public WeakReference<Object> window;
    /** The dock view mounted in the root. */
    public WeakReference<Object> dock;
    /** The root's ViewTreeObserver the input-region listener is registered with. */
    public WeakReference<Object> observer;
    /** The proxy OnComputeInternalInsetsListener, one per session. */
    public Object insetsListener;
    public UiPad backdrop;
    public DeviceCornerRadius corners;
    public int[] padding;
    public Drawable background;
    public int pagerVisibility;
    public int pagerAccessibility;
    public boolean rebuilding;
    public boolean configured;
    public boolean materialGeometry;
    public boolean userLocked;
    public boolean nativeSurface;
    public boolean ordinaryApp;
    public boolean desk;
    public boolean deskMaterial;
    public BlurFillController blurFill;
    public CameraIndicatorView cameraStatus;
    public WidgetPanel widgets;
    public int widgetDisplayId;
    public int widgetRotation;
    public CoverBackground widgetBackground;
    public MiniSlot mini;
    public MiniSlot pendingMini;
    /** The rounded-corner shape last built, and the rotation, landscape rounding and symmetry it was built for. */
    public Object cornerShape;
    public int shapeRotation;
    public boolean shapeLandscape;
    public boolean shapeSymmetric;
    /** The scene line last logged. */
    public String scene;
}
