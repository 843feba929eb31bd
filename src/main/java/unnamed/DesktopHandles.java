package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Four-column desktop for the flip launcher (com.miui.fliphome): the reflected members of its home
 * recycler view, its grid layout manager and its adapter, plus the per-view state that the
 * HookInterceptor2 hooks share. Every lookup is required; a missing one aborts the constructor and
 * NativeModule keeps the stock layout. The instance is published last.
 */
public final class DesktopHandles {
    public static DesktopHandles instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** One column updater per home recycler view. */
    public final WeakHashMap updaters = new WeakHashMap();
    /** Original icon sizes, restored when four-column mode ends. */
    public final WeakHashMap iconSizes = new WeakHashMap();
    /** Original item heights, restored when labels show again. */
    public final WeakHashMap heights = new WeakHashMap();
    /** Labels this hook hid. */
    public final java.util.Set hiddenViews = Collections.newSetFromMap(new WeakHashMap());

    // fragment -> its adapter (the updater key) and its home recycler view (the host view)
    public Field keys;
    public Field views;
    // span-size lookup and drag callback -> their adapter
    public Field indexes;
    public Field groupAccessor;
    // view holder -> item view
    public Field viewAccessor;
    // header margin: the adapter's items, item height, rows, spacing and header height
    public Field childrenAccessor;
    public Field gapField;
    public Field rowsField;
    public Field paddingField;
    public Field sizeField;
    // item views
    public Class viewClass;
    public Method iconGetter;
    public Field hiddenLabelField;
    public Field labelField;
    // the recycler view of a dropped holder -> its adapter
    public Method keyMethod;
    // column updater
    public Method screenGetter;
    public Field widthField;
    public Method busyCheck;
    public Method pageGetter;
    public Method selectedIndexGetter;
    public Method hostAtIndex;
    public Method hostTopGetter;
    public Method columnSetter;
    public Method adapterGetter;
    public Method adapterReset;
    public Method adapterRefresh;
    public Method screenRefresh;
    public Method scrollToIndex;

    public DesktopHandles(NativeModule module, ClassLoader loader) throws ReflectiveOperationException {
        // Guess: of the members below the first commit names only HomeRecyclerView, its
        // mFlipLauncherFragment and FlipLauncherAdapter. The public methods of RecyclerView,
        // GridLayoutManager (and its SpanSizeLookup), LayoutManager and ItemTouchHelper.Callback
        // are androidx's; the rest is read from HookInterceptor2's and DesktopColumnUpdater's
        // bodies. The updaters are keyed by the adapter: the receiver of onBindViewHolder and
        // updateHeaderMargin, whose items list holds the two header rows. The span count hook
        // turns a full-row span of 3 into 4, so it is the adapter's span-size lookup, whose caches
        // the updater clears after setSpanCount; its pending views are the holders the adapter's
        // drag callback picks up (action state 2) until clearView. The fragment's mAdapter and
        // mRecyclerView, LayoutManager's mWidth, the adapter's mItems, mItemHeight, mRowCount,
        // mItemSpacing, mHeaderHeight and updateHeaderMargin, its inner GridSpanSizeLookup and
        // ItemTouchCallback, LauncherItemView with getIconView and mTitle, and the fragment's
        // onViewCreated, onResume and onDestroyView are guesses.
        Class<?> recycler = loader.loadClass("com.miui.fliphome.recyclerview.HomeRecyclerView");
        Class<?> recyclerBase = loader.loadClass("androidx.recyclerview.widget.RecyclerView");
        Class<?> layoutManager = loader.loadClass("androidx.recyclerview.widget.GridLayoutManager");
        Class<?> layoutManagerBase = loader.loadClass("androidx.recyclerview.widget.RecyclerView$LayoutManager");
        Class<?> viewHolder = loader.loadClass("androidx.recyclerview.widget.RecyclerView$ViewHolder");
        Class<?> adapter = loader.loadClass("com.miui.fliphome.adapter.FlipLauncherAdapter");
        Class<?> spanLookup = loader.loadClass("com.miui.fliphome.adapter.FlipLauncherAdapter$GridSpanSizeLookup");
        Class<?> dragCallback = loader.loadClass("com.miui.fliphome.adapter.FlipLauncherAdapter$ItemTouchCallback");
        Class<?> fragment = recycler.getDeclaredField("mFlipLauncherFragment").getType();

        keys = accessible(fragment.getDeclaredField("mAdapter"));
        views = accessible(fragment.getDeclaredField("mRecyclerView"));
        indexes = accessible(spanLookup.getDeclaredField("this$0"));
        groupAccessor = accessible(dragCallback.getDeclaredField("this$0"));
        viewAccessor = viewHolder.getField("itemView");
        childrenAccessor = accessible(adapter.getDeclaredField("mItems"));
        gapField = accessible(adapter.getDeclaredField("mItemHeight"));
        rowsField = accessible(adapter.getDeclaredField("mRowCount"));
        paddingField = accessible(adapter.getDeclaredField("mItemSpacing"));
        sizeField = accessible(adapter.getDeclaredField("mHeaderHeight"));
        viewClass = loader.loadClass("com.miui.fliphome.view.LauncherItemView");
        iconGetter = viewClass.getMethod("getIconView");
        Field label;
        try {
            label = accessible(viewClass.getDeclaredField("mTitle"));
        } catch (NoSuchFieldException e) {
            // Without a label field the columns still change; labels are never hidden.
            label = null;
        }
        hiddenLabelField = label;
        labelField = label;
        keyMethod = recyclerBase.getMethod("getAdapter");
        screenGetter = recyclerBase.getMethod("getLayoutManager");
        widthField = accessible(layoutManagerBase.getDeclaredField("mWidth"));
        busyCheck = recyclerBase.getMethod("isComputingLayout");
        pageGetter = screenGetter;
        selectedIndexGetter = layoutManager.getMethod("findFirstVisibleItemPosition");
        hostAtIndex = layoutManager.getMethod("findViewByPosition", int.class);
        hostTopGetter = layoutManagerBase.getMethod("getDecoratedTop", View.class);
        columnSetter = layoutManager.getMethod("setSpanCount", int.class);
        adapterGetter = layoutManager.getMethod("getSpanSizeLookup");
        adapterReset = adapterGetter.getReturnType().getMethod("invalidateSpanIndexCache");
        adapterRefresh = adapterGetter.getReturnType().getMethod("invalidateSpanGroupIndexCache");
        screenRefresh = layoutManagerBase.getMethod("requestLayout");
        scrollToIndex = layoutManager.getMethod("scrollToPositionWithOffset", int.class, int.class);

        hook(module, fragment.getDeclaredMethod("onViewCreated", View.class, android.os.Bundle.class), 0);
        hook(module, fragment.getDeclaredMethod("onResume"), 1);
        hook(module, spanLookup.getDeclaredMethod("getSpanSize", int.class), 2);
        hook(module, adapter.getDeclaredMethod("updateHeaderMargin", viewHolder), 3);
        hook(module, adapter.getMethod("onBindViewHolder", viewHolder, int.class), 4);
        hook(module, dragCallback.getDeclaredMethod("onSelectedChanged", viewHolder, int.class), 5);
        hook(module, dragCallback.getDeclaredMethod("clearView", recyclerBase, viewHolder), 6);

        // A destroyed launcher fragment cancels and drops its pending column update.
        HookDispatcher3 destroy = new HookDispatcher3(15);
        destroy.target = this;
        destroy.extra = fragment;
        VarHandle.storeStoreFence();
        module.hook(fragment.getMethod("onDestroyView"))
                .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(destroy);

        VarHandle.storeStoreFence();
        instance = this;
        NativeModule.info("Native desktop columns installed");
    }

    private void hook(NativeModule module, Method method, int kind) {
        HookInterceptor2 interceptor = new HookInterceptor2(kind);
        interceptor.cxt = this;
        VarHandle.storeStoreFence();
        module.hook(method).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(interceptor);
    }

    private static Field accessible(Field field) {
        field.setAccessible(true);
        return field;
    }
}
