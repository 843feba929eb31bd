package unnamed;

import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.belvenix.module.NativeModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class BlurHelper {
	/**
	 * Each slot's type is fixed only by the methods that read it: node-chain code casts
	 * supportLongClickMethod to the head node, superSaveModeField to the layout node,
	 * supportLongClickGetter to the inner coordinator, cachedMethod to the outer coordinator,
	 * listeningGetter to the first node and sliderGetter to the tail. The blur and bounds code
	 * casts the same slots to Method or Field.
	 */
	public Object supportLongClickMethod;
	public Object supportLongClickGetter;
	public Object cachedMethod;
	public Object isActiveMethod;
	public Object listeningGetter;
	public Object listeningSetter;
	public Object superSaveModeField;
	public Object sliderGetter;
	public Object superPowerModeHandler;
	/**
	 * Holds a Field after the reflective constructor, the current CameraIconHook session for
	 * release and applyBlur, and the cached UpdateState for updateDiff, so one instance should
	 * serve only one of these roles.
	 */
	public Object enforcedAdminField;
	/**
	 * The reflective constructor sets this to 2, and toString prints the node chain only when it
	 * is 3.
	 */
	public final int mode;

	/**
	 * Resolves every member up front, so each missing method or field throws here and no
	 * half-filled instance escapes. Private members are made accessible once, so later calls only
	 * invoke them.
	 */
	public BlurHelper(Class type, String name) throws NoSuchFieldException, NoSuchMethodException {
		mode = 2;
		// The looked-up method must take an instance of type itself followed by a View.
		AccessibleObject methodObj = type.getDeclaredMethod(name, type, View.class);
		methodObj.setAccessible(true);
		supportLongClickMethod = methodObj;

		var supportLongClickObj = type.getDeclaredMethod("supportLongClick");
		supportLongClickObj.setAccessible(true);
		supportLongClickGetter = supportLongClickObj;

		var cachedObj = type.getDeclaredMethod("getSupportLongClick");
		cachedObj.setAccessible(true);
		cachedMethod = cachedObj;

		// Kept as a Method rather than reading its result, because its return type is needed below
		// to find the enforcedAdmin field.
		Method rightMethod = type.getMethod("getSlider");
		sliderGetter = rightMethod;

		listeningGetter = type.getMethod("getListening");
		listeningSetter = type.getMethod("setListening", boolean.class);
		superPowerModeHandler = type.getMethod("onSuperPowerModeChanged", boolean.class);

		Field superSaveField = type.getDeclaredField("superSaveModeController");
		superSaveModeField = superSaveField;
		superSaveField.setAccessible(true);
		// isActive is looked up on the declared type of the controller field, so isSuperSaveActive
		// works for any object that field holds.
		Class<?> superSaveClass = superSaveField.getType();
		isActiveMethod = superSaveClass.getMethod("isActive");

		Class<?> centeredClass = rightMethod.getReturnType();
		Field adminField = centeredClass.getDeclaredField("enforcedAdmin");
		enforcedAdminField = adminField;
		adminField.setAccessible(true);
	}

	/**
	 * Leaves every slot null, so the caller must fill the slots that the chosen methods cast
	 * before calling them.
	 */
	public BlurHelper(int mode) {
		this.mode = mode;
	}

	/**
	 * Walks up from {@code start} and hands {@code coordinator} to every node until the next layout node;
	 * reaching the head makes it the outer coordinator of the chain.
	 */
	public static final void propagateCoordinator(BlurHelper chain, ModifierNode start, TextValue coordinator) {
		// Starts at the parent of start, so start itself keeps whatever coordinator it already
		// has.
		for (ModifierNode node = start.parent; node != null; node = node.parent) {
			// At the head the walk ends: the coordinator is wrapped by the parent layout node's
			// inner coordinator, or by nothing when there is no parent, and becomes this chain's
			// outer coordinator.
			if (node == chain.supportLongClickMethod) {
				SortOrders parentNode = ((SortOrders) chain.superSaveModeField).getParent();
				coordinator.wrappedBy = parentNode != null
						? (LayoutCoordinator) parentNode.nodes.supportLongClickGetter
						: null;
				chain.cachedMethod = coordinator;
				return;
			}
			// A node whose kind set has bit 2 ends the walk, so nodes above it keep their own
			// coordinator.
			if ((node.kindSet & 2) != 0) {
				break;
			}
			node.updateCoordinator(coordinator);
		}
	}

	/**
	 * Uses the reflected Builder to make a layer that holds children but draws nothing itself. For
	 * rect (10,20,110,220) the layer sits at (10,20) with crop (0,0,100,200), since the crop is in
	 * the layer's own coordinates.
	 */
	public static SurfaceControl createContainerLayer(String name, SurfaceControl parent, Rect rect, int layer)
			throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
			InvocationTargetException {
		Class<?> builderClass = Class.forName("android.view.SurfaceControl$Builder");
		Object builder = builderClass.getConstructor().newInstance();
		builderClass.getMethod("setName", String.class).invoke(builder, name);
		builderClass.getMethod("setParent", SurfaceControl.class).invoke(builder, parent);
		builderClass.getMethod("setContainerLayer").invoke(builder);
		// From here a surface exists, so any later failure must release it.
		SurfaceControl surface = (SurfaceControl) builderClass.getMethod("build").invoke(builder);
		try {
			try (SurfaceControl.Transaction transaction = new SurfaceControl.Transaction()) {
				transaction.setLayer(surface, layer).setPosition(surface, rect.left, rect.top)
						.setCrop(surface, new Rect(0, 0, rect.width(), rect.height())).setVisibility(surface, false);
				transaction.apply();
			}
			return surface;
		} catch (RuntimeException e) {
			releaseSurface(surface);
			throw e;
		}
	}

	/**
	 * Builds one blur region from the internal BackgroundBlurDrawable, then makes an effect layer
	 * under parent that carries that region, clipped to rect and hidden until shown.
	 */
	public static SurfaceControl createBlurLayer(SurfaceControl parent, Rect rect) throws ClassNotFoundException,
			IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException,
			InvocationTargetException {
		Method setBlurRegions = SurfaceControl.Transaction.class.getMethod("setBlurRegions",
				SurfaceControl.class, float[][].class, List.class, List.class);
		// Exactly one region is passed to setBlurRegions.
		float[][] regions = new float[1][];
		Class<?> drawableClass = Class.forName("com.android.internal.graphics.drawable.BackgroundBlurDrawable");
		Class<?> aggregatorClass = Class.forName(drawableClass.getName().concat("$Aggregator"));
		Constructor<?> drawableConstructor = drawableClass.getDeclaredConstructor(aggregatorClass);
		drawableConstructor.setAccessible(true);
		// The drawable is built with a null aggregator, used only as a source for the region
		// values below.
		Object drawable = drawableConstructor.newInstance(new Object[] { null });
		Field blurRadiusField = drawableClass.getDeclaredField("mBlurRadius");
		blurRadiusField.setAccessible(true);
		// This radius ends up in the float array produced by toFloatArray.
		blurRadiusField.setInt(drawable, 110);
		// Rect.set copies rect's coordinates into the drawable's own Rect fields, so the caller's
		// Rect is not retained.
		Field rectField = drawableClass.getDeclaredField("mRect");
		rectField.setAccessible(true);
		((Rect) rectField.get(drawable)).set(rect);
		Field cropRectField = drawableClass.getDeclaredField("mCropRect");
		cropRectField.setAccessible(true);
		((Rect) cropRectField.get(drawable)).set(rect);
		Class<?> regionClass = Class.forName(drawableClass.getName().concat("$BlurRegion"));
		Constructor<?> regionConstructor = regionClass.getDeclaredConstructor(drawableClass);
		regionConstructor.setAccessible(true);
		Method toFloatArray = regionClass.getDeclaredMethod("toFloatArray");
		toFloatArray.setAccessible(true);
		// The BlurRegion snapshots the drawable's radius and rects, so the fields must be set
		// before it is constructed.
		regions[0] = (float[]) toFloatArray.invoke(regionConstructor.newInstance(drawable));
		Class<?> builderClass = Class.forName("android.view.SurfaceControl$Builder");
		Object builder = builderClass.getConstructor().newInstance();
		builderClass.getMethod("setName", String.class).invoke(builder, "BelveNix continuous blur");
		builderClass.getMethod("setParent", SurfaceControl.class).invoke(builder, parent);
		builderClass.getMethod("setEffectLayer").invoke(builder);
		SurfaceControl surface = (SurfaceControl) builderClass.getMethod("build").invoke(builder);
		try {
			try (SurfaceControl.Transaction transaction = new SurfaceControl.Transaction()) {
				// The layer sits at z 2 within parent, and the crop here uses rect as given rather
				// than shifting it to the origin.
				transaction.setLayer(surface, 2).setCrop(surface, rect).setVisibility(surface, false);
				setBlurRegions.invoke(transaction, surface, regions, Collections.singletonList(0),
						Collections.EMPTY_LIST);
				transaction.apply();
			}
			return surface;
		} catch (ReflectiveOperationException | RuntimeException e) {
			releaseSurface(surface);
			throw e;
		}
	}

	/**
	 * Adds a node for element directly below parent and returns it, so a caller inserting several
	 * elements passes each result as the next parent to keep their order.
	 */
	public static ModifierNode insertNode(Holder element, ModifierNode parent) {
		ModifierNode node;
		// Elements that create their own node get a kind set from the node; any other element is
		// wrapped in a CompatNode whose kind set comes from the element.
		if (element instanceof ModifierElement2) {
			node = ((ModifierElement2) element).create();
			node.kindSet = ModifierNodeSupport.nodeKindSet(node);
		} else {
			CompatNode elementNode = new CompatNode();
			elementNode.kindSet = ModifierNodeSupport.elementKindSet(element);
			elementNode.element = element;
			new HashSet<>();
			node = elementNode;
		}
		// A node that is already attached belongs to another chain and must not be linked twice.
		if (node.isAttached) {
			Assertions.fail("A ModifierNodeElement cannot return an already attached node from create() ");
		}
		// The node is linked but not attached; invalidateNodes or the attach step in updateDiff
		// clears this flag.
		node.insertedNodeAwaitingAttach = true;
		// Splicing keeps the former child: P -> C becomes P -> N -> C.
		ModifierNode child = parent.child;
		if (child != null) {
			child.parent = node;
			node.child = child;
		}
		parent.child = node;
		node.parent = parent;
		return node;
	}

	/**
	 * Creates the local gates and hosts for the blur fill and the restored app content below the window's
	 * parent surface.
	 */
	public static BlurHosts createBlurHosts(ViewGroup group, SurfaceControl control, Rect rect)
			throws ReflectiveOperationException {
		// Every layer starts as null so the failure path can release whichever ones were created
		// before the throw.
		SurfaceControl container = null;
		SurfaceControl blurGate = null;
		SurfaceControl blurHost = null;
		SurfaceControl appGate = null;
		SurfaceControl appHost = null;
		try {
			Method getViewRootImpl = View.class.getDeclaredMethod("getViewRootImpl");
			getViewRootImpl.setAccessible(true);
			// getViewRootImpl is not public, so it is found with getDeclaredMethod and made
			// accessible.
			Object viewRoot = getViewRootImpl.invoke(group);
			container = (SurfaceControl) Class.forName("android.view.ViewRootImpl")
					.getMethod("getParentSurfaceControl").invoke(viewRoot);
			// Without a valid parent surface there is nowhere to attach the layers, and this is
			// reported as a reflective failure so callers handle one exception type.
			if (container == null || !container.isValid()) {
				throw new ReflectiveOperationException("Native window container is unavailable");
			}
			// The blur gate sits at z -1 and the app gate at z 1 under the container, and each
			// host sits at 0 inside its gate. All four are hidden and share rect's position and
			// size.
			blurGate = createContainerLayer("BelveNix blur local gate", container, rect, -1);
			blurHost = createContainerLayer("BelveNix blur-fill host", blurGate, rect, 0);
			appGate = createContainerLayer("BelveNix app local gate", container, rect, 1);
			appHost = createContainerLayer("BelveNix app-restore host", appGate, rect, 0);
			// setRelativeLayer orders the app gate one step above control, not by its own z within
			// the container.
			try (SurfaceControl.Transaction transaction = new SurfaceControl.Transaction()) {
				SurfaceControl.Transaction.class
						.getMethod("setRelativeLayer", SurfaceControl.class, SurfaceControl.class, int.class)
						.invoke(transaction, appGate, control, 1);
				transaction.apply();
			}
			// The container handle is not part of the result, and the finally block releases it.
			return new BlurHosts(blurGate, appGate, blurHost, appHost);
		} catch (ReflectiveOperationException | RuntimeException e) {
			// Released in the reverse order of creation, so hosts go before their gates;
			// releaseSurface ignores the ones that are still null.
			releaseSurface(appHost);
			releaseSurface(appGate);
			releaseSurface(blurHost);
			releaseSurface(blurGate);
			throw e;
		} finally {
			// Runs on success and failure alike, because this method owns the handle returned by
			// getParentSurfaceControl.
			if (container != null) {
				container.release();
			}
		}
	}

	public static ModifierNode removeNode(ModifierNode node) {
		// An attached node is invalidated while it is still attached and then detached; a detached
		// node is only unlinked.
		boolean attached = node.isAttached;
		if (attached) {
			if (!attached) {
				Assertions.fail("autoInvalidateRemovedNode called on unattached node");
			}
			ModifierNodeSupport.autoInvalidate(node, -1, 2);
			node.runDetachLifecycle();
			node.markAsDetached();
		}
		// Unlinking keeps the chain whole: P -> N -> C becomes P -> C, and P is returned.
		ModifierNode child = node.child;
		ModifierNode parent = node.parent;
		if (child != null) {
			child.parent = parent;
			node.child = null;
		}
		if (parent != null) {
			parent.child = child;
			node.parent = null;
		}
		// Returns the former parent so updateDiff's cursor stays on the node before the removed
		// one.
		return parent;
	}

	/**
	 * Applies the transaction with the next frame of the view when it is drawn, otherwise immediately.
	 */
	public static void applyOnDraw(View view, SurfaceControl.Transaction transaction) {
		AttachedSurfaceControl rootSurfaceControl = view.getRootSurfaceControl();
		// applyTransactionOnDraw returns false when the transaction cannot be tied to a frame; the
		// condition then falls through to an immediate apply.
		if (view.isAttachedToWindow() && view.isShown() && view.isHardwareAccelerated() && rootSurfaceControl != null
				&& rootSurfaceControl.applyTransactionOnDraw(transaction)) {
			// Requests a frame, so the transaction is not held for a draw that might not happen
			// otherwise.
			view.invalidate();
			return;
		}
		transaction.apply();
	}

	public static void releaseSurface(SurfaceControl control) {
		// A null control is ignored, so cleanup paths can pass layers that were never created.
		if (control == null) {
			return;
		}
		try {
			// Only a valid surface is hidden and detached from its parent; an invalid one only has
			// its handle released.
			if (control.isValid()) {
				try (SurfaceControl.Transaction transaction = new SurfaceControl.Transaction()) {
					transaction.setVisibility(control, false).reparent(control, null).apply();
				}
			}
		} finally {
			// Runs even when the transaction throws, so the handle is always released.
			control.release();
		}
	}

	public static boolean isSameSurface(SurfaceControl control, SurfaceControl other) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// control must not be null, while a null or invalid other just gives false.
		if (other != null && control.isValid() && other.isValid()) {
			if ((Boolean) SurfaceControl.class.getMethod("isSameSurface", SurfaceControl.class)
					.invoke(control, other)) {
				return true;
			}
		}
		return false;
	}

	public static void updateNode(Holder before, Holder after, ModifierNode node) {
		// When both old and new elements create their own nodes, the new element updates the
		// existing node in place instead of replacing it.
		if (before instanceof ModifierElement2 && after instanceof ModifierElement2) {
			ModifierElement2 element = (ModifierElement2) after;
			element.update(node);
			// A detached node cannot be invalidated now, so the flag defers it to invalidateNodes.
			if (node.isAttached) {
				ModifierNodeSupport.autoInvalidateUpdatedNode(node);
				return;
			}
			node.updatedNodeAwaitingAttach = true;
			return;
		}
		// A CompatNode takes the new element and recomputes its kind set from it.
		if (node instanceof CompatNode) {
			CompatNode elementNode = (CompatNode) node;
			boolean attached = elementNode.isAttached;
			if (attached) {
				if (!attached) {
					Assertions.fail("unInitializeModifier called on unattached node");
				}
				// When the node's kind set has bit 8, the owner is told before the element is
				// swapped.
				if ((elementNode.kindSet & 8) != 0) {
					((NodeOwner) BackHandler.requireOwner(elementNode)).onSemanticsChange();
				}
			}
			elementNode.element = after;
			elementNode.kindSet = ModifierNodeSupport.elementKindSet(after);
			// An attached node is initialized again for its new element.
			if (elementNode.isAttached) {
				elementNode.initializeModifier(false);
			}
			if (node.isAttached) {
				ModifierNodeSupport.autoInvalidateUpdatedNode(node);
				return;
			}
			node.updatedNodeAwaitingAttach = true;
			return;
		}
		Assertions.fail("Unknown Modifier.Node type");
	}

	public static SurfaceControl getSurfaceControl(ViewGroup group) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// getViewRootImpl is reached through reflection because it is not public.
		Method getViewRootImpl = View.class.getDeclaredMethod("getViewRootImpl");
		getViewRootImpl.setAccessible(true);
		Object viewRoot = getViewRootImpl.invoke(group);
		// A view that is not attached to a window has no view root, and null is returned instead
		// of failing.
		if (viewRoot == null) {
			return null;
		}
		return (SurfaceControl) Class.forName("android.view.ViewRootImpl").getMethod("getSurfaceControl")
				.invoke(viewRoot);
	}

	public void release() {
		// The slot holds the session that applyBlur last installed, or null when none is live.
		CameraIconHook session = (CameraIconHook) enforcedAdminField;
		// Cleared first so a second call returns at once. releaseSurfaces runs even if hiding fails.
		enforcedAdminField = null;
		if (session == null) {
			return;
		}

		// The session's surfaces and the fill parent it stored as iconGetter are hidden together
		// in one transaction.
		try (var transaction = new SurfaceControl.Transaction()) {
			session.hideSurfaces(transaction);
			transaction.setVisibility((SurfaceControl) session.iconGetter, false);
			transaction.apply();
		}
		finally {
			session.releaseSurfaces();
		}
	}

	public boolean hasFlag(int logs) {
		// The slot is cast to a ModifierNode, and any shared bit between logs and its aggregate
		// child kind set counts: with aggregate 5, logs 4 gives true and logs 2 gives false.
		ModifierNode entry = (ModifierNode) listeningGetter;
		return (entry.aggregateChildKindSet & logs) != 0;
	}

	public boolean isSuperSaveActive(Object controller) throws IllegalAccessException, InvocationTargetException {
		// Reads the controller from the given object, then asks that controller whether it is
		// active.
		Field mincut = (Field) superSaveModeField;
		Object handler = mincut.get(controller);
		return (boolean) ((Method) isActiveMethod).invoke(handler);
	}

	public ConfigState resolveBlurBounds(
			InputMethodService service,
			Configuration currentConfig,
			Rect windowBounds,
			int imeRotation
			) throws IllegalAccessException, InvocationTargetException {
		// Gives up unless the reflected check on the configuration returns 1 and the device is in
		// portrait. Because && binds tighter than ||, a hardware keyboard rejects only when it is
		// present and not hidden.
		if (currentConfig == null
				|| (int) ((Method) supportLongClickMethod).invoke(currentConfig) != 1
				|| currentConfig.orientation != Configuration.ORIENTATION_PORTRAIT
				|| currentConfig.keyboard != Configuration.KEYBOARD_NOKEYS
				&& currentConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
			return null;
		}

		// An off or missing display gives no bounds.
		android.view.Display display = service.getDisplay();
		if (display == null
				|| display.getState() != android.view.Display.STATE_ON) {
			return null;
		}

		// Only rotations 0 and 180 pass. A negative imeRotation skips the match against the
		// caller's rotation.
		int imeRotationValue = display.getRotation();
		boolean isOwnerRotation = imeRotationValue == 0 || imeRotationValue == 2;
		if (!isOwnerRotation
				|| imeRotation >= 0 && imeRotation != imeRotationValue) {
			return null;
		}

		android.view.Display.Mode physicalMode = display.getMode();
		// The physical mode's edges are ordered as short and long, so the checks below do not
		// depend on how the mode reports width and height.
		int shorterEdge = Math.min(physicalMode.getPhysicalWidth(), physicalMode.getPhysicalHeight());
		int longerEdge = Math.max(physicalMode.getPhysicalWidth(), physicalMode.getPhysicalHeight());
		if (!DisplayUtils2.isSwappedCodePair(shorterEdge, longerEdge)) {
			return null;
		}

		// A caller's windowBounds wins over the window manager's metrics, and both may be missing.
		WindowManager windowManager = service.getSystemService(WindowManager.class);
		WindowMetrics metrics = windowManager == null ? null : windowManager.getCurrentWindowMetrics();
		Rect bounds = windowBounds != null ? windowBounds
				: metrics == null ? null : metrics.getBounds();
		// Bars are counted even while hidden, so the result does not change as they show and hide.
		Insets systemInsets = metrics == null ? Insets.NONE
				: metrics.getWindowInsets()
						.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());

		Point realSize = new Point();
		display.getRealSize(realSize);
		// The display cutout is used only when the real size equals the physical portrait size, so
		// its rects are in physical pixels.
		android.view.DisplayCutout displayCutout =
				realSize.x == shorterEdge && realSize.y == longerEdge
				? display.getCutout() : null;
		// When the display gives no cutout and the window covers the full physical frame, the
		// window's own insets supply one.
		if ((displayCutout == null || displayCutout.getBoundingRects().isEmpty()) && metrics != null
				&& metrics.getBounds().equals(new Rect(0, 0, shorterEdge, longerEdge))) {
			displayCutout = metrics.getWindowInsets().getDisplayCutout();
		}

		if (displayCutout == null || displayCutout.getBoundingRects().isEmpty()) {
			// As a last source, a record looked up by display id supplies a cutout, but only when
			// its rotation and both edges match the current values.
			if (supportLongClickGetter != null) {
				Object session = ((Method) supportLongClickGetter)
						.invoke(superSaveModeField, display.getDisplayId());
				if (session != null
						&& ((Field) superPowerModeHandler).getInt(session) == imeRotationValue
						&& ((Field) isActiveMethod).getInt(session) == shorterEdge
						&& ((Field) enforcedAdminField).getInt(session) == longerEdge) {
					displayCutout = (android.view.DisplayCutout) ((Field) listeningSetter).get(session);
				}
			}
		}
		// Both a cutout and bounds are needed to compute the geometry here.
		ConfigState geometry = displayCutout == null || bounds == null
				? null
				: ConfigState.fromCutoutRects(
						shorterEdge,
						longerEdge,
						bounds,
						displayCutout.getBoundingRects(),
						systemInsets);
		// When the caller supplied windowBounds, even a null result is final and the window frame
		// is not consulted.
		if (geometry != null || windowBounds != null) {
			return geometry;
		}

		android.view.Window window = service.getWindow().getWindow();
		View windowView = window.getDecorView();
		// The decor view must be attached, laid out and on the same display, or its position would
		// not match the physical frame.
		if (!windowView.isAttachedToWindow() || !windowView.isLaidOut()
				|| windowView.getDisplay().getDisplayId() != display.getDisplayId()) {
			return null;
		}
		WindowInsets windowInsets = windowView.getRootWindowInsets();
		if (windowInsets == null) {
			return null;
		}

		// The decor's on-screen rectangle: origin (0,1600) and size 1080x800 give
		// (0,1600,1080,2400).
		int[] windowOrigin = new int[2];
		windowView.getLocationOnScreen(windowOrigin);
		Rect windowRelativeRect = new Rect(
				windowOrigin[0],
				windowOrigin[1],
				windowOrigin[0] + windowView.getWidth(),
				windowOrigin[1] + windowView.getHeight());
		Rect displayFrame = new Rect(0, 0, shorterEdge, longerEdge);
		// When bounds are not the full physical frame, the metrics insets may not apply, so the
		// decor's own insets replace them.
		if (!displayFrame.equals(bounds)) {
			systemInsets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
		}

		geometry = ConfigState.fromWindowFrame(
				shorterEdge,
				longerEdge,
				displayFrame,
				windowRelativeRect,
				displayCutout,
				systemInsets);
		// A null cachedMethod means the attached-window path is unavailable or failed before, and
		// the window-frame result is returned as is.
		if (geometry != null || cachedMethod == null) {
			return geometry;
		}

		android.view.WindowInsetsController insetsController = windowView.getWindowInsetsController();
		// The insets controller must be of the class that declares the reflected method, or
		// invoking it would throw.
		if (!((Method) cachedMethod).getDeclaringClass().isInstance(insetsController)) {
			return null;
		}
		try {
			Object attachedWindow = ((Method) cachedMethod).invoke(insetsController);
			if (attachedWindow == null) {
				return null;
			}
			// The attached window supplies both the base frame and the cutout used in place of the
			// display frame.
			Rect attachedBase = (Rect) ((Method) sliderGetter).invoke(attachedWindow);
			android.view.DisplayCutout attachedCutout =
					(android.view.DisplayCutout) ((Method) listeningGetter).invoke(attachedWindow);
			return ConfigState.fromWindowFrame(
					shorterEdge,
					longerEdge,
					attachedBase,
					windowRelativeRect,
					attachedCutout,
					systemInsets);
		} catch (ReflectiveOperationException reflectionException) {
			// Clearing the method makes later calls stop at the check above instead of failing and
			// logging again.
			cachedMethod = null;
			NativeModule.warning(
					"Cannot read IME attached-window geometry; retaining display metrics",
					reflectionException);
			return null;
		}
	}

	/**
	 * Runs the attach lifecycle of every node and flushes the invalidations that were deferred until attach.
	 */
	public void invalidateNodes() {
		// Walks from the first node down through the child links until null.
		for (ModifierNode i = (ModifierNode) listeningGetter; i != null; i = i.child) {
			// Attaching comes first because the inserted-node invalidation below requires an
			// attached node.
			i.runAttachLifecycle();
			if (i.insertedNodeAwaitingAttach) {
				if (!i.isAttached) {
					Assertions.fail("autoInvalidateInsertedNode called on unattached node");
				}
				ModifierNodeSupport.autoInvalidate(i, -1, 1);
			}
			if (i.updatedNodeAwaitingAttach) {
				ModifierNodeSupport.autoInvalidateUpdatedNode(i);
			}

			// Both flags are cleared on every node, so a second call does not invalidate the same
			// nodes again.
			i.insertedNodeAwaitingAttach = false;
			i.updatedNodeAwaitingAttach = false;
		}
	}

	public void applyBlur(
			android.view.SurfaceControl internet,
			android.view.SurfaceControl androidBelveNix,
			android.view.SurfaceControl fileVersion,
			Rect dataLength,
			Rect hidden,
			Rect androidCw,
			Rect utilsThis,
			int transaction2,
			int httpSystem,
			boolean hide,
			Executor2 to,
			Runnable entryPoint
			) throws IllegalAccessException, InstantiationException, InvocationTargetException {
		// Holds the per-corner radius method; when it is null, differing radii fall back to two
		// clip passes.
		Method publicInvoke = (Method) isActiveMethod;
		// The new session is built alongside the current one, so a failure leaves the current one
		// in place.
		CameraIconHook newSession = new CameraIconHook();
		newSession.reflectionCalls = this;
		ArrayList<android.view.SurfaceControl> surfaces = new ArrayList<>();
		newSession.surfaces = surfaces;
		// Orders the session's field stores before any later store that can publish the session.
		VarHandle.storeStoreFence();

		// Read before anything changes; it is hidden in the same transaction that shows the new
		// surfaces and is released only after success.
		CameraIconHook previousSession = (CameraIconHook) enforcedAdminField;

		try {
			var session = newSession;
			session.updateMethod = androidBelveNix;
			session.iconGetter = internet;
			// Two child layers are created, one under internet for the blur fill and one under the
			// second surface argument for the app viewport.
			session.cache = session.createSurface(
					"BelveNix blur-fill",
					internet);
			session.cameraViewField = session.createSurface(
					"BelveNix app viewport",
					androidBelveNix);
			// The static method in listeningGetter derives a surface from fileVersion, and it is
			// added to the session list so it is shown with the rest and released with the
			// session.
			android.view.SurfaceControl bridge =
					(android.view.SurfaceControl) ((Method) listeningGetter).invoke(null, fileVersion);
			surfaces.add(bridge);

			// Maps the source rect onto the fill rect: dataLength 1080x600 and hidden 540x300 give
			// scale 0.5 on both axes.
			float scaleX = (float) hidden.width() / dataLength.width();
			float scaleY = (float) hidden.height() / dataLength.height();

			try (android.view.SurfaceControl.Transaction transaction = new android.view.SurfaceControl.Transaction()) {
				// Both parents are clipped to androidCw, and their children are clipped to hidden.
				transaction.setCrop(internet, androidCw)
						.setCrop(androidBelveNix, androidCw);

				transaction.setLayer((android.view.SurfaceControl) session.cache, 0)
						.setCrop((android.view.SurfaceControl) session.cache, hidden);

				transaction.setLayer((android.view.SurfaceControl) session.cameraViewField, 0)
						.setCrop((android.view.SurfaceControl) session.cameraViewField, hidden);

				// The bridge is cropped to dataLength in its own coordinates, scaled, and shifted
				// so dataLength's top-left lands at the fill's origin. A top of 1800 at scale 0.5
				// gives y -900. The next call passes it an identity 3x3 matrix and a zero vector.
				transaction.reparent(bridge, (android.view.SurfaceControl) session.cache)
						.setLayer(bridge, 0)
						.setCrop(bridge, dataLength)
						.setScale(bridge, scaleX, scaleY)
						.setPosition(
								bridge,
								-dataLength.left * scaleX,
								-dataLength.top * scaleY);
				((Method) superPowerModeHandler).invoke(
						transaction,
						bridge,
						new float[] {
							1f, 0f, 0f,
							0f, 1f, 0f,
							0f, 0f, 1f
						},
						new float[] { 0f, 0f, 0f });

				// Without per-corner radii, differing radii are drawn as two clipped passes
				int clipPasses = transaction2 == httpSystem || publicInvoke != null ? 1 : 2;
				// With radii 24 and 0 and no per-corner method, clipPasses is 2: pass 0 uses
				// radius 24 and pass 1 uses radius 0, each on its own half from splitClip.
				for (int pass = 0; pass < clipPasses; ++pass) {
					Rect clipBounds = clipPasses == 1
							? hidden
							: ActionConstants.splitClip(hidden, utilsThis, hide, pass == 1);
					// An empty half creates no surfaces for that pass.
					if (clipBounds.isEmpty()) {
						continue;
					}

					// Each pass gets its own clip layer under the viewport, with a rounded child,
					// so both passes can be stacked by their layer index.
					var appClip = session.createSurface(
							"BelveNix app clip " + pass,
							(android.view.SurfaceControl) session.cameraViewField);
					var roundedBlur = session.createSurface(
							"BelveNix app rounded " + pass,
							appClip);
					// Every pass needs its own derived surface from fileVersion, since one surface
					// can have only one parent.
					android.view.SurfaceControl appBridge =
							(android.view.SurfaceControl) ((Method) ((BlurHelper) session.reflectionCalls).listeningGetter).invoke(null, fileVersion);
					((ArrayList) session.surfaces).add(appBridge);

					// The layer index follows the pass, so pass 1 is stacked above pass 0.
					transaction.setLayer(appClip, pass)
							.setCrop(appClip, clipBounds);
					// The rounded layer sits at utilsThis's origin, with a crop the size of
					// dataLength.
					transaction.setPosition(roundedBlur, utilsThis.left, utilsThis.top)
							.setCrop(roundedBlur, new Rect(
									0,
									0,
									dataLength.width(),
									dataLength.height()));
					// With per-corner support and differing radii, one call takes eight values.
					// Without hide the first radius fills the first four and the second fills the
					// rest; with hide the first radius fills the two ends and the second fills the
					// middle four.
					if (clipPasses == 1 && transaction2 != httpSystem) {
						float first = transaction2;
						float second = httpSystem;
						publicInvoke.invoke(transaction, roundedBlur,
								hide ? new float[] { first, first, second, second, second, second, first, first }
								: new float[] { first, first, first, first, second, second, second, second });
					}
					else {
						((Method) listeningSetter).invoke(
								transaction, roundedBlur, (float) (pass == 0 ? transaction2 : httpSystem));
					}
					// Unlike the fill bridge, the app bridge is not scaled, so app content is
					// shown at its own size, shifted by dataLength's origin.
					transaction.reparent(appBridge, roundedBlur)
							.setLayer(appBridge, 0)
							.setCrop(appBridge, dataLength)
							.setPosition(appBridge, -dataLength.left, -dataLength.top);
				}

				// Hiding the old session and showing the new one in one transaction swaps them in
				// a single step.
				if (previousSession != null) {
					previousSession.hideSurfaces(transaction);
				}
				transaction.setVisibility(internet, true).setVisibility(androidBelveNix, true);
				// Every surface in the session list is shown, including the bridges added above.
				for (Object i : (ArrayList) session.surfaces) {
					transaction.setVisibility((android.view.SurfaceControl) i, true);
				}

				// entryPoint runs on the given executor once the transaction has been committed.
				CommitListener callback = new CommitListener(2);
				callback.target = entryPoint;
				VarHandle.storeStoreFence();

				// The listener is added before apply so it sees this transaction.
				transaction
						.addTransactionCommittedListener(to, callback)
						.apply();
			}
		}
		catch (ReflectiveOperationException | RuntimeException exception) {
			// On failure only the new session is torn down. Its detach runs in its own
			// transaction, and releaseSurfaces runs even if that throws.
			try (var transaction = new android.view.SurfaceControl.Transaction()) {
				// The new session's layers are hidden and released, while the previous session
				// stays in enforcedAdminField.
				newSession.hideSurfaces(transaction);
				transaction.apply();
			}
			finally {
				newSession.releaseSurfaces();
			}
			throw exception;
		}

		// The new session is installed only after the transaction has been applied.
		enforcedAdminField = newSession;
		// The old session was hidden in the applied transaction, so only its surfaces are released
		// here.
		if (previousSession != null) {
			previousSession.releaseSurfaces();
		}
	}

	/**
	 * Diffs the old and new element lists with a Myers-style middle-snake search and replays the result as
	 * node removals, insertions and updates.
	 */
	public void updateDiff(
			int start,
			ObserverSet oldList,
			ObserverSet newList,
			ModifierNode parent,
			boolean location) {
		// The state object is kept in this slot and reused between calls; only its per-call fields
		// are rewritten.
		UpdateState diffAccelerator = (UpdateState) enforcedAdminField;

		if (diffAccelerator == null) {
			diffAccelerator = new UpdateState();
			diffAccelerator.chain = this;
			diffAccelerator.node = parent;
			diffAccelerator.offset = start;
			diffAccelerator.before = oldList;
			diffAccelerator.after = newList;
			diffAccelerator.shouldAttach = location;

			// Orders the stores into the new state object before it is published in the slot.
			VarHandle.storeStoreFence(); // Guard the initialization of this object
			enforcedAdminField = diffAccelerator;
		}
		else {
			diffAccelerator.node = parent;
			diffAccelerator.offset = start;
			diffAccelerator.before = oldList;
			diffAccelerator.after = newList;
			diffAccelerator.shouldAttach = location;
		}

		// On a reused state, chain stays the instance stored when it was first created.
		BlurHelper owner = diffAccelerator.chain;

		// Sizes count only the elements from start on, and both lists share the same offset.
		int oldSize = oldList.size - start;
		int newSize = newList.size - start;

		// For oldSize 3 and newSize 4 this gives 4, so operations has room for 12 ints, stack for
		// 16, and diagonalCount is 9.
		int compactedCapacity = (oldSize + newSize + 1) / 2;
		IntVector operations = new IntVector(compactedCapacity * 3);
		IntVector stack = new IntVector(compactedCapacity * 4);
		stack.pushRange(0, oldSize, 0, newSize);

		int diagonalCount = compactedCapacity * 2 + 1;
		int[] forward = new int[diagonalCount];
		int[] backward = new int[diagonalCount];
		int[] range = new int[5];

		// Each pending range is split at a middle snake, and its two sides are pushed back until
		// none remain.
		while (stack.size != 0) {
			// Each pending range is stored as oldStart, oldEnd, newStart, newEnd
			int[] values = stack.values;
			// Values are popped in the reverse of the order pushRange is called with.
			int newEnd = values[--stack.size];
			int newStart = values[--stack.size];
			int oldEnd = values[--stack.size];
			int oldStart = values[--stack.size];

			int oldLength = oldEnd - oldStart;
			int newLength = newEnd - newStart;

			// A range that is empty on either side has no common run, and the replay below handles
			// its removals or insertions.
			if (oldLength < 1 || newLength < 1) {
				continue;
			}

			// A middle snake is found within half the combined length of the range.
			int maxSize = (oldLength + newLength + 1) / 2;
			int centerIndex = diagonalCount / 2;

			// Seeds the search so the first forward step starts at oldStart and the first backward
			// step at oldEnd.
			forward[centerIndex + 1] = oldStart;
			backward[centerIndex + 1] = oldEnd;

			boolean computed = false;
			for (int d = 0; d < maxSize; d++) {
				int delta = oldLength - newLength;
				int lowerDiagonal = -d;
				// When the size difference is odd the paths can meet during the forward pass, and
				// when it is even during the backward pass.
				boolean checkForward = (Math.abs(delta) & 1) == 1;

				// Forward search
				for (int k = lowerDiagonal; k <= d; k += 2) {
					int startX;
					int x;
					// Takes a step along old from diagonal k-1 when that reaches further,
					// otherwise a step along new from diagonal k+1.
					if (k != lowerDiagonal
							&& (k == d || forward[k + 1 + centerIndex] <= forward[k - 1 + centerIndex])) {
						startX = forward[k - 1 + centerIndex];
						x = startX + 1;
					}
					else {
						startX = forward[k + 1 + centerIndex];
						x = startX;
					}
					// y follows from x and the diagonal: k = (x - oldStart) - (y - newStart).
					int y = x - oldStart + newStart - k;
					// startY keeps the point before the non-diagonal step, so range holds where
					// the snake began.
					int startY = d != 0 && x == startX ? y - 1 : y;
					// Follows equal elements as far as they go.
					while (x < oldEnd && y < newEnd && diffAccelerator.sameAt(x, y)) {
						x++;
						y++;
					}
					// Records the furthest x reached on diagonal k.
					forward[centerIndex + k] = x;

					if (checkForward) {
						// The backward diagonal that meets forward diagonal k is delta - k, and
						// the overlap needs the backward x not to exceed the forward x.
						int backwardK = delta - k;
						if (backwardK >= lowerDiagonal + 1 && backwardK <= d - 1
								&& backward[centerIndex + backwardK] <= x) {
							range[0] = startX;
							range[1] = startY;
							range[2] = x;
							range[3] = y;
							range[4] = 0;
							computed = true;
							break;
						}
					}
				}
				if (computed) {
					break;
				}

				// Backward search
				boolean checkBackward = (delta & 1) == 0;
				for (int k = lowerDiagonal; k <= d; k += 2) {
					int startX;
					int x;
					// Takes a step back along old from diagonal k-1 when that reaches further
					// back, otherwise from diagonal k+1.
					if (k != lowerDiagonal
							&& (k == d || backward[k + 1 + centerIndex] >= backward[k - 1 + centerIndex])) {
						startX = backward[k - 1 + centerIndex];
						x = startX - 1;
					}
					else {
						startX = backward[k + 1 + centerIndex];
						x = startX;
					}
					// y follows from x and the diagonal measured from the range end.
					int y = newEnd - (oldEnd - x - k);
					int startY = d != 0 && x == startX ? y + 1 : y;
					// Compares the elements just before (x, y), since the backward search moves
					// toward smaller indices.
					while (x > oldStart && y > newStart && diffAccelerator.sameAt(x - 1, y - 1)) {
						x--;
						y--;
					}
					backward[centerIndex + k] = x;

					// The meeting rule mirrors the forward one, with the forward x having to reach
					// at least the backward x.
					if (checkBackward) {
						int forwardK = delta - k;
						if (forwardK >= lowerDiagonal && forwardK <= d
								&& forward[centerIndex + forwardK] >= x) {
							range[0] = x;
							range[1] = y;
							range[2] = startX;
							range[3] = startY;
							range[4] = 1;
							computed = true;
							break;
						}
					}
				}
				if (computed) {
					break;
				}
			}
			// A range where no middle snake is found is not split further.
			if (!computed) {
				continue;
			}

			// Only a snake that moves along both lists adds a diagonal.
			if (Math.min(range[2] - range[0], range[3] - range[1]) > 0) {
				int rangeStart = range[0];
				int colStart = range[1];
				int colLength = range[3] - colStart;
				int snakeLength = range[2] - rangeStart;

				// A snake from (2,3) to (5,7) has lengths 3 and 4, so its length becomes 3. Being
				// forward and an addition, it starts at new index 4 after the single insertion.
				if (colLength != snakeLength) {
					// The snake starts with one addition or removal that is not part of the diagonal
					snakeLength = Math.min(snakeLength, colLength);
					boolean isReverse = range[4] != 0;
					boolean isAddition = range[3] - range[1] > range[2] - range[0];
					colStart += isAddition && !isReverse ? 1 : 0;
					rangeStart += !isAddition && !isReverse ? 1 : 0;
				}
				// Recorded as old start, new start and length.
				operations.pushDiagonal(rangeStart, colStart, snakeLength);
			}

			// Both sides of the snake are pushed, and the later push is popped first.
			stack.pushRange(oldStart, range[0], newStart, range[1]);
			stack.pushRange(range[2], oldEnd, range[3], newEnd);
		}

		int operationsSize = operations.size;
		// Each operation takes three ints, so any other size means the buffer is corrupt.
		if (operationsSize % 3 != 0) {
			Assertions.fail("Array size not a multiple of 3");
		}
		// A single diagonal needs no sorting.
		if (operationsSize > 3) {
			operations.sortDiagonals(0, operationsSize - 3);
		}
		// The closing diagonal at (oldSize, newSize) with length 0 makes the replay handle
		// removals and insertions after the last real diagonal.
		operations.pushDiagonal(oldSize, newSize, 0);

		// Replay the diagonals in order: removals and insertions before each diagonal, then updates along it
		int positionInOps = 0;
		// Indices count from start, and the cursor node is the one just before the next node to
		// handle.
		int oldIndex = 0;
		int newIndex = 0;
		// Each triple is read as end in old, end in new and length. With oldIndex and newIndex at
		// 2, the triple (5,6,2) means one removal, two insertions, then two updates.
		while (positionInOps < operations.size) {
			int[] values = operations.values;
			int diagonalX = values[positionInOps];
			int rangeSize1 = values[positionInOps + 2];

			// The diagonal starts where its length is taken off its end.
			int endOldIndex = diagonalX - rangeSize1;
			int endNewIndex = values[positionInOps + 1] - rangeSize1;

			// Advanced before the inner loops, because they read values from this triple only
			// through locals.
			positionInOps += 3;
			// Old elements before the diagonal are removed, always taking the cursor's child.
			while (oldIndex < endOldIndex) {
				ModifierNode nodeToRemove = diffAccelerator.node.child;

				// Removing a layout node also removes its coordinator from the wrap chain and
				// hands its inner coordinator to the nodes above.
				boolean isCoordinator = (nodeToRemove.kindSet & 2) != 0;

				if (isCoordinator) {
					TextValue coordinator = nodeToRemove.coordinator;
					TextValue parent1 = coordinator.wrappedBy;
					TextValue child = coordinator.wrapped;
					if (parent1 != null) {
						parent1.wrapped = child;
					}
					child.wrappedBy = parent1;
					propagateCoordinator(owner, diffAccelerator.node, child);
				}

				// removeNode returns the cursor itself, so the cursor stays put while its children
				// are removed.
				diffAccelerator.node = removeNode(nodeToRemove);
				oldIndex++;
			}
			// New elements before the diagonal are inserted after the cursor, and each one becomes
			// the new cursor so the order is kept.
			while (newIndex < endNewIndex) {
				int elementIndex = diffAccelerator.offset + newIndex;
				ModifierNode insertedNode = insertNode(
						(Holder) diffAccelerator.after.content[elementIndex],
						diffAccelerator.node);

				diffAccelerator.node = insertedNode;
				// When shouldAttach is set, inserted nodes are attached and invalidated right
				// away; otherwise they wait for invalidateNodes.
				if (diffAccelerator.shouldAttach) {
					ModifierNode parentNode = insertedNode.child;
					TextValue parent1 = parentNode.coordinator;
					// parent1 is the coordinator of the node after the inserted one.
					MeasureModifier measureModifier = BackHandler.asMeasureModifier(diffAccelerator.node);
					if (measureModifier != null) {
						// A measuring node gets its own coordinator, placed outside parent1 and
						// inside parent1's former wrapper.
						TextValue coordinator = new LayoutModifierNode(
								(SortOrders) owner.superSaveModeField, measureModifier);
						diffAccelerator.node.updateCoordinator(coordinator);
						propagateCoordinator(owner, diffAccelerator.node, coordinator);
						coordinator.wrappedBy = parent1.wrappedBy;
						coordinator.wrapped = parent1;
						parent1.wrappedBy = coordinator;
					}
					else {
						// Any other node shares the coordinator of the node below it.
						diffAccelerator.node.updateCoordinator(parent1);
					}
					// Marked attached before its lifecycle runs and before invalidation, which
					// checks for attachment.
					diffAccelerator.node.markAsAttached();
					diffAccelerator.node.runAttachLifecycle();
					ModifierNode attachedNode = diffAccelerator.node;
					if (!attachedNode.isAttached) {
						Assertions.fail("autoInvalidateInsertedNode called on unattached node");
					}
					ModifierNodeSupport.autoInvalidate(attachedNode, -1, 1);
				}
				else {
					// Invalidation is deferred to invalidateNodes.
					insertedNode.insertedNodeAwaitingAttach = true;
				}
				newIndex++;
			}
			// Nodes along the diagonal are kept, and the cursor moves onto each of them in turn.
			while (rangeSize1-- > 0) {
				ModifierNode updateDiffAlgo = diffAccelerator.node.child;
				diffAccelerator.node = updateDiffAlgo;

				ObserverSet previousList = diffAccelerator.before;
				int offset = diffAccelerator.offset;
				Holder localElement = (Holder) previousList.content[offset + oldIndex];
				Holder genericElement = (Holder) diffAccelerator.after.content[offset + newIndex];

				// Equal elements leave the node untouched, so only changed ones are updated.
				if (!ActionConstants.areEqual(localElement, genericElement)) {
					updateNode(localElement, genericElement, diffAccelerator.node);
				}
				oldIndex++;
				newIndex++;
			}
		}

		// Recompute the aggregated kinds from the tail up to the head
		ModifierNode entry = ((TailNode) sliderGetter).parent;
		// Walking up from the tail, kinds 1, 4 and 2 store aggregates 1, 5 and 7, and the head
		// node is not updated.
		int aggregate = 0;
		for (; entry != null && entry != supportLongClickMethod; entry = entry.parent) {
			aggregate |= entry.kindSet;
			entry.aggregateChildKindSet = aggregate;
		}
	}

	/**
	 * Rebuilds the coordinator chain from the tail up, creating or updating a coordinator for each measuring node.
	 */
	public void updateCoordinators() {
		// Starts from the inner coordinator and wraps outward from the tail to the head.
		SortOrders layoutNode = (SortOrders) superSaveModeField;
		TextValue parent = (LayoutCoordinator) supportLongClickGetter;

		for (ModifierNode entry = ((TailNode) sliderGetter).parent; entry != null; entry = entry.parent) {
			// Only nodes that measure get their own coordinator; the others share the innermost
			// one so far.
			MeasureModifier modifier = BackHandler.asMeasureModifier(entry);
			if (modifier != null) {
				TextValue result = entry.coordinator;
				LayoutModifierNode coordinator;
				// A reused coordinator takes the node's modifier, and its layer is invalidated
				// when the previous modifier was not this node.
				if (result != null) {
					coordinator = (LayoutModifierNode) result;
					MeasureModifier measureModifier = coordinator.measureModifier;
					coordinator.setMeasureModifier(modifier);

					if (measureModifier != entry) {
						Invalidator invalidator = (Invalidator) coordinator.layer;
						if (invalidator != null) {
							invalidator.invalidate();
						}
					}
				}
				else {
					// A measuring node without a coordinator gets a new one tied to the layout
					// node.
					coordinator = new LayoutModifierNode(layoutNode, modifier);
					entry.updateCoordinator(coordinator);
				}

				// The new coordinator wraps the previous one and becomes the parent for the nodes
				// above.
				parent.wrappedBy = coordinator;
				coordinator.wrapped = parent;
				parent = coordinator;
			}
			else {
				// A non-measuring node is drawn through the nearest measuring coordinator below
				// it.
				entry.updateCoordinator(parent);
			}
		}

		// The outermost coordinator is wrapped by the parent layout node's inner coordinator, or
		// by nothing at the root, and is kept as this chain's outer coordinator.
		SortOrders outer = layoutNode.getParent();
		parent.wrappedBy = outer != null ? (LayoutCoordinator) outer.nodes.supportLongClickGetter : null;
		cachedMethod = parent;
	}

	@Override
	public String toString() {
		// Only mode 3 prints the node chain, and every other mode uses Object's default text.
		switch (mode) {
			case 3: {
				var version = new StringBuilder("[");
				ModifierNode mapEntry = (ModifierNode) listeningGetter;
				TailNode extractDrawableUnscaled = (TailNode) sliderGetter;
				// Prints each node from the first one up to the node before the tail. Nodes a and
				// b give "[a,b]", and an empty chain gives "[]".
				if (mapEntry != extractDrawableUnscaled) {
					ModifierNode unscaledIntrinsicHeight = mapEntry;
					while (unscaledIntrinsicHeight != null && unscaledIntrinsicHeight != extractDrawableUnscaled) {
						version.append(String.valueOf(unscaledIntrinsicHeight));
						if (unscaledIntrinsicHeight.child == extractDrawableUnscaled) {
							version.append("]");
							break;
						}
						version.append(",");
						unscaledIntrinsicHeight = unscaledIntrinsicHeight.child;
					}
				}
				else {
					version.append("]");
				}
				return version.toString();
			}
			default:
				return super.toString();
		}
	}

	// headNode / firstNode: the chain's head node (NodeChain.head) under the two names DispatchTask2 kind 7 reads it
	// by (the aggregate kind check and the head-to-tail walk).
	public Object headNode;
	public Object firstNode;
}
