/*
 * Looks up private fields and methods of the notification decor window classes through the given
 * class loader, makes them accessible, and installs Xposed hooks on them. The hooks on
 * updateDecorWindowBackground and onlyUpdateContentView use BlurFillHooker instances that refer
 * back to this object and the owner. updateView and updateRemoteView get interceptors bound to the
 * owner, and updateContentView gets one bound to this object. Any reflective failure is rethrown
 * unchecked, so a single missing member stops construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class DecorWindowHooker {
    public final Field bgHelperField;
    public final Field pagerViewField;
    public final Field backgroundStateField;
    public final Field bgParamsField;
    public final Field decorWindowManagerField;
    public final Field updatingField;
    public final Field useWhiteContentField;
    public final Field isBlurField;
    public final Field firstColorField;
    public final Field blendFirstColorsField;
    public final Field unBlurLightColorField;
    public final Field lightNoBlurColorTwoField;
    public final Method bgUpdateMethod;
    public final Method getAllItemsMethod;
    public final Method getChildViewsMethod;
    public final Method onlyUpdateMethod;
    public final Method setBackgroundBlurModeMethod;
    public final Method setViewBlurModeMethod;
    public final Method setBackgroundBlendColorsMethod;
    public final Method compositeColorsMethod;
    public Object appliedTarget;
    public boolean applied;
    public final AnimationsSupplier owner;

    public DecorWindowHooker(NativeModule scope, ClassLoader cl, AnimationsSupplier owner) throws ReflectiveOperationException {
        try {
            this.owner = owner;
            // All three classes come from cl; a ClassNotFoundException here leaves the constructor
            // through sneakyThrow before any hook is installed.
            Class<?> iImpl = cl.loadClass("com.android.notification.decor.DecorWindowManagerImpl");
            Class<?> iHelper = cl.loadClass("com.android.notification.decor.utils.DecorWindowBgHelper");
            Class<?> iPager = cl.loadClass("com.android.notification.decor.view.DecorViewPager");
            Field fieldH = iImpl.getDeclaredField("mDecorWindowBgHelper");
            fieldH.setAccessible(true);
            this.bgHelperField = fieldH;
            Field fieldPager = iHelper.getDeclaredField("mPagerView");
            fieldPager.setAccessible(true);
            this.pagerViewField = fieldPager;
            Field fieldBg = iHelper.getDeclaredField("mBackgroundState");
            fieldBg.setAccessible(true);
            this.backgroundStateField = fieldBg;
            Field fieldParams = iHelper.getDeclaredField("mBgParams");
            fieldParams.setAccessible(true);
            this.bgParamsField = fieldParams;
            Field fieldMgr = iHelper.getDeclaredField("mDecorWindowManager");
            fieldMgr.setAccessible(true);
            this.decorWindowManagerField = fieldMgr;
            Field fieldIsUp = iHelper.getDeclaredField("mIsUpdating");
            fieldIsUp.setAccessible(true);
            this.updatingField = fieldIsUp;
            // The state and params classes are taken from the declared types of the helper's
            // fields, so those two fields must be resolved before the lines below.
            Class<?> stateCls = this.backgroundStateField.getType();
            Class<?> paramsCls = this.bgParamsField.getType();
            Field f;
            f = stateCls.getDeclaredField("useWhiteContent");
            f.setAccessible(true);
            this.useWhiteContentField = f;
            f = stateCls.getDeclaredField("isBlur");
            f.setAccessible(true);
            this.isBlurField = f;
            f = stateCls.getDeclaredField("firstColor");
            f.setAccessible(true);
            this.firstColorField = f;
            f = stateCls.getDeclaredField("blendFirstColors");
            f.setAccessible(true);
            this.blendFirstColorsField = f;
            f = paramsCls.getDeclaredField("UN_BLUR_LIGHT_COLOR");
            f.setAccessible(true);
            this.unBlurLightColorField = f;
            f = paramsCls.getDeclaredField("LIGHT_NO_BLUR_COLOR_TWO");
            f.setAccessible(true);
            this.lightNoBlurColorTwoField = f;
            Method mUpdate = iHelper.getDeclaredMethod("updateDecorWindowBackground", new Class[0]);
            mUpdate.setAccessible(true);
            this.bgUpdateMethod = mUpdate;
            Method mAll = iPager.getDeclaredMethod("getAllItems", new Class[0]);
            mAll.setAccessible(true);
            this.getAllItemsMethod = mAll;
            Method mChildren = iPager.getDeclaredMethod("getChildViews", new Class[0]);
            mChildren.setAccessible(true);
            this.getChildViewsMethod = mChildren;
            // hasOnlyUpdateContentView performs this same lookup without throwing, whereas here a
            // missing method ends construction.
            Method mOnly = iImpl.getDeclaredMethod("onlyUpdateContentView", ViewGroup.class, Boolean.TYPE);
            mOnly.setAccessible(true);
            this.onlyUpdateMethod = mOnly;
            Method mSetMode;
            // These two are looked up on View itself, so a framework View lacking them makes
            // getDeclaredMethod throw.
            mSetMode = View.class.getDeclaredMethod("setMiBackgroundBlurMode", Integer.TYPE);
            mSetMode.setAccessible(true);
            this.setBackgroundBlurModeMethod = mSetMode;
            mSetMode = View.class.getDeclaredMethod("setMiViewBlurMode", Integer.TYPE);
            mSetMode.setAccessible(true);
            this.setViewBlurModeMethod = mSetMode;
            // The blend and composite methods are found through cl, so they are the copies visible
            // to the hooked code, not this module's classes.
            Method mBlend = cl.loadClass("com.android.notification.decor.utils.BlurColorUtil")
                    .getDeclaredMethod("setMiBackgroundBlendColors", View.class, ArrayList.class);
            mBlend.setAccessible(true);
            this.setBackgroundBlendColorsMethod = mBlend;
            Method mComposite = cl.loadClass("androidx.core.graphics.ColorUtils")
                    .getDeclaredMethod("compositeColors", Integer.TYPE, Integer.TYPE);
            mComposite.setAccessible(true);
            this.compositeColorsMethod = mComposite;
            // Every hook in this constructor uses PROTECTIVE mode, under which the Xposed
            // framework catches exceptions thrown by the interceptor.
            XposedInterface.HookBuilder bgBuilder = ((XposedModule) scope).hook(this.bgUpdateMethod)
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
            BlurFillHooker colorsHooker = new BlurFillHooker(0);
            colorsHooker.hooker = this;
            colorsHooker.supplier = owner;
            // The fence publishes hooker and supplier before the interceptor is handed to the
            // hook, which may invoke it from other threads.
            VarHandle.storeStoreFence();
            bgBuilder.intercept(colorsHooker);
            String[] names = new String[]{"updateView", "updateRemoteView"};
            // Both names are single-boolean methods, and each receives its own kind-4 interceptor
            // whose target is owner rather than this object.
            for (int li = 0; li < 2; li++) {
                String name = names[li];
                Method m = iImpl.getDeclaredMethod(name, Boolean.TYPE);
                m.setAccessible(true);
                XposedInterface.HookBuilder viewBuilder = ((XposedModule) scope).hook(m)
                        .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
                ViewHookInterceptor viewInterceptor = new ViewHookInterceptor(4);
                viewInterceptor.target = owner;
                VarHandle.storeStoreFence();
                viewBuilder.intercept(viewInterceptor);
            }
            Method mUpdateContent = iImpl.getDeclaredMethod("updateContentView", Boolean.TYPE);
            mUpdateContent.setAccessible(true);
            XposedInterface.HookBuilder contentBuilder = ((XposedModule) scope).hook(mUpdateContent)
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
            // Unlike the loop above, this kind-5 interceptor targets this object, so it can reach
            // the reflected members stored here.
            ViewHookInterceptor contentInterceptor = new ViewHookInterceptor(5);
            contentInterceptor.target = this;
            VarHandle.storeStoreFence();
            contentBuilder.intercept(contentInterceptor);
            XposedInterface.HookBuilder onlyBuilder = ((XposedModule) scope).hook(this.onlyUpdateMethod)
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
            // Same class as the background hook at kind 0, but kind 1, holding the same two
            // references.
            BlurFillHooker modeHooker = new BlurFillHooker(1);
            modeHooker.hooker = this;
            modeHooker.supplier = owner;
            VarHandle.storeStoreFence();
            onlyBuilder.intercept(modeHooker);
        } catch (Throwable t) {
            // sneakyThrow never returns; it rethrows t itself, so the caller sees the original
            // exception type, checked or not.
            throw sneakyThrow(t);
        }
    }

    /**
     * Only NoSuchMethodException yields false; any other exception from the lookup propagates to
     * the caller.
     */
    public static boolean hasOnlyUpdateContentView(Class<?> iCls) {
        try {
            iCls.getDeclaredMethod("onlyUpdateContentView", ViewGroup.class, Boolean.TYPE);
        } catch (NoSuchMethodException e) {
            return false;
        }
        return true;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
