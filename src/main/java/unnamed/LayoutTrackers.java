package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.belvenix.module.NativeModule;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.WeakHashMap;

/**
 * The volume detail on the cover control center (CoverHooks.hookSliderDetails): the native volume
 * dialog shown in the control center's secondary panel is followed while it expands, and fitted
 * into the cover's visible area. Knows the volume panel controller class, the dialog animator's
 * hooks, the optional background (blur ratio) contract and the dialog's view ids.
 */
public final class LayoutTrackers {
    /** Dialog views currently followed, with the adapter of the container showing them. */
    public static final class ViewRegistry {
        public final WeakHashMap<View, QsDetailLayoutAdapter> views = new WeakHashMap<>();
    }

    /** Shared by all trackers: the motion and dismissal hooks look views up statically. */
    public static final ViewRegistry registry = new ViewRegistry();

    public final Class<?> trackedClass;
    public final AnimationHookInstaller animator;
    public final /* nullable */ HomeRecyclerHook background;
    public final VolumeLayoutIds coverSpec;

    public LayoutTrackers(Class<?> trackedClass, AnimationHookInstaller animator, HomeRecyclerHook background,
            VolumeLayoutIds coverSpec) {
        this.trackedClass = trackedClass;
        this.animator = animator;
        this.background = background;
        this.coverSpec = coverSpec;
    }

    /** The named field of type or of its nearest superclass that declares it, made accessible. */
    public static Field findField(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            try {
                Field field = current.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // Looked up again on the superclass.
            }
        }
        throw new NoSuchFieldException(type.getName() + "." + name);
    }

    /**
     * The hooks the volume detail needs beyond the dialog motion and animator hooks. The floating
     * dialog's dismissal guard (VolumeDialogHooker) needs host members the module does not name
     * here, so it is reported as unavailable and dismissals keep their native behaviour.
     */
    public static void install(NativeModule module, ClassLoader classLoader) {
        NativeModule.info("Cover volume detail: floating dialog dismissal guard unavailable; native dismissal retained");
    }

    /** The adapter following view, or null. */
    public static QsDetailLayoutAdapter findFor(View view) {
        return view == null ? null : registry.views.get(view);
    }

    /** The adapter following view or the nearest of its parents that is followed, or null. */
    public static QsDetailLayoutAdapter find(View view) {
        for (View current = view; current != null; ) {
            QsDetailLayoutAdapter adapter = registry.views.get(current);
            if (adapter != null) return adapter;
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Starts following the volume dialog shown in adapter's container after the long press opened
     * it (controller: the volume panel controller; animatorBase: its dialog animator). A container
     * without the dialog keeps the native layout.
     */
    public final void installLongPress(Object controller, Object animatorBase, QsDetailLayoutAdapter adapter)
            throws ReflectiveOperationException {
        ViewGroup root = (ViewGroup) adapter.rootRef.get();
        View dialog = root == null ? null : root.findViewById(coverSpec.dialog);
        if (dialog == null) {
            adapter.reapplyLayout();
            return;
        }
        // A session still open for this container ends first.
        adapter.resetState();
        adapter.pendingRestore = false;
        StateToken token = new StateToken();
        adapter.stateToken = token;
        adapter.pendingDestination = token;
        adapter.lastGroupRef = new WeakReference<>(dialog);
        adapter.lastViewRef = new WeakReference<>(controller);
        adapter.anchorRef = null;
        registry.views.put(dialog, adapter);
        if (animatorBase != null) {
            animator.stateByView.put(animatorBase, new WeakReference<>(adapter));
        }
        root.requestLayout();
    }

    /**
     * Completes a session on its first fitted pass: the destination is known, the dialog's
     * columns become the anchor for later passes, and the control-center background follows the
     * volume progress when its contract is available.
     */
    public final void attach(QsDetailLayoutAdapter adapter) {
        adapter.pendingDestination = null;
        Object controller = adapter.lastViewRef == null ? null : adapter.lastViewRef.get();
        adapter.lastViewRef = null;
        View dialog = adapter.lastGroupRef == null ? null : (View) adapter.lastGroupRef.get();
        if (dialog != null) {
            View columns = dialog.findViewById(coverSpec.columns);
            adapter.anchorRef = new WeakReference<>(columns != null ? columns : dialog);
        }
        if (background != null && controller != null && adapter.backgroundAdapter == null) {
            try {
                adapter.backgroundAdapter = background.resolveHolder(controller);
            } catch (ReflectiveOperationException | RuntimeException e) {
                NativeModule.warning("Cover volume background contract unavailable", e);
            }
        }
    }
}
