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

    // fragment -> its home recycler view: the updater key and the host view
    public Field keys;
    public Field views;
    // layout manager -> its recycler view
    public Field indexes;
    public Field groupAccessor;
    // view holder -> item view
    public Field viewAccessor;
    // header decoration: the recycler's items, rows, gap, row padding and view height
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
    // the recycler view's parent of a removed child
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
        // mFlipLauncherFragment and FlipLauncherAdapter. RecyclerView's, GridLayoutManager's and
        // LayoutManager's public methods are androidx's; the fragment's mRecyclerView,
        // LayoutManager's mRecyclerView and mWidth, HomeRecyclerView's mItems, mItemHeight,
        // mRowCount, mItemSpacing, mHeaderHeight and updateHeaderMargin, LauncherItemView with
        // getIconView and mTitle, and the fragment's onViewCreated, onResume and onDestroyView
        // are guesses.
        Class<?> recycler = loader.loadClass("com.miui.fliphome.recyclerview.HomeRecyclerView");
        Class<?> recyclerBase = loader.loadClass("androidx.recyclerview.widget.RecyclerView");
        Class<?> layoutManager = loader.loadClass("androidx.recyclerview.widget.GridLayoutManager");
        Class<?> layoutManagerBase = loader.loadClass("androidx.recyclerview.widget.RecyclerView$LayoutManager");
        Class<?> viewHolder = loader.loadClass("androidx.recyclerview.widget.RecyclerView$ViewHolder");
        Class<?> adapter = loader.loadClass("com.miui.fliphome.adapter.FlipLauncherAdapter");
        Class<?> fragment = recycler.getDeclaredField("mFlipLauncherFragment").getType();

        keys = accessible(fragment.getDeclaredField("mRecyclerView"));
        views = keys;
        indexes = accessible(layoutManagerBase.getDeclaredField("mRecyclerView"));
        groupAccessor = indexes;
        viewAccessor = viewHolder.getField("itemView");
        childrenAccessor = accessible(recycler.getDeclaredField("mItems"));
        gapField = accessible(recycler.getDeclaredField("mItemHeight"));
        rowsField = accessible(recycler.getDeclaredField("mRowCount"));
        paddingField = accessible(recycler.getDeclaredField("mItemSpacing"));
        sizeField = accessible(recycler.getDeclaredField("mHeaderHeight"));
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
        keyMethod = View.class.getMethod("getParent");
        screenGetter = recyclerBase.getMethod("getLayoutManager");
        widthField = accessible(layoutManagerBase.getDeclaredField("mWidth"));
        busyCheck = recyclerBase.getMethod("isComputingLayout");
        pageGetter = screenGetter;
        selectedIndexGetter = layoutManager.getMethod("findFirstVisibleItemPosition");
        hostAtIndex = layoutManager.getMethod("findViewByPosition", int.class);
        hostTopGetter = layoutManagerBase.getMethod("getDecoratedTop", View.class);
        columnSetter = layoutManager.getMethod("setSpanCount", int.class);
        adapterGetter = recyclerBase.getMethod("getAdapter");
        adapterReset = adapter.getMethod("notifyDataSetChanged");
        adapterRefresh = recyclerBase.getMethod("invalidateItemDecorations");
        screenRefresh = layoutManagerBase.getMethod("requestLayout");
        scrollToIndex = layoutManager.getMethod("scrollToPositionWithOffset", int.class, int.class);

        hook(module, fragment.getDeclaredMethod("onViewCreated", View.class, android.os.Bundle.class), 0);
        hook(module, fragment.getDeclaredMethod("onResume"), 1);
        hook(module, layoutManager.getMethod("getSpanCount"), 2);
        hook(module, recycler.getDeclaredMethod("updateHeaderMargin", viewHolder), 3);
        hook(module, adapter.getMethod("onBindViewHolder", viewHolder, int.class), 4);
        hook(module, layoutManagerBase.getMethod("onItemsChanged", recyclerBase), 5);
        hook(module, recyclerBase.getMethod("removeDetachedView", View.class, boolean.class), 6);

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
