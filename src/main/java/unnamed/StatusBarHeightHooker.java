/*
 * Intercepts a call that takes a Context and a rotation and returns a height. On a cover display
 * it caps the result at the configured status-bar height, then stores or removes that display's
 * entry in CoverHooks.displayStates.
 */
package unnamed;

import android.content.Context;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

public final class StatusBarHeightHooker implements XposedInterface.Hooker {
    public boolean forceUpdate;

    public boolean trackRotation;

    @Override
    public final Object intercept(XposedInterface.Chain chain) throws Throwable {
        var forceUpdate = this.forceUpdate;
        var trackRotation = this.trackRotation;
        var i = (int) chain.proceed();
        var context = (Context) chain.getArg(0);
        boolean isCover = (Boolean) TextViewTracker.threadState.get() && TextViewTracker.isCoverScreen(context.getDisplay());
        if (isCover)
            i = Math.min(i, NativeModule.config().statusBarHeight);
        // Returns early when neither forceUpdate nor trackRotation is set, or when the thread flag
        // is off.
        if (!forceUpdate && !trackRotation || !(Boolean) TextViewTracker.threadState.get()) return i;
        var display = context.getDisplay();
        if (display == null) return i;
        var rotation = display.getRotation();
        // With forceUpdate the entry is written whatever rotation was passed; otherwise it is
        // written only when argument 1 equals the display's rotation. Example: on a cover display
        // with original height 120 and configured height 100, DisplayState(rotation, 100) is
        // stored; a non-cover display gets -1 and its entry is removed.
        if (forceUpdate || (int) chain.getArg(1) == rotation) {
            var dispatcher = display.getDisplayId();
            var newHeight = isCover ? i : -1;
            if (newHeight < 0)
                CoverHooks.displayStates.remove(Integer.valueOf(dispatcher));
            else
                CoverHooks.displayStates.put(dispatcher, new DisplayState(rotation, newHeight));
        }
        return i;
    }
}
