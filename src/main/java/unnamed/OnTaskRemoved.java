package unnamed;

import android.content.Context;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

/**
 * Application.attach hook of the cover IME (kind 3, Gboard): once the app's context exists, the
 * Gboard rule for the installed version is resolved and handed to the cover IME hook, which then
 * feeds the fitted geometry into Gboard's keyboard config. Unknown versions keep the universal
 * cover layout.
 */
public final class OnTaskRemoved implements XposedInterface.Hooker {
    public final int kind;
    public CoverImeHook helper;
    public String packageName;
    public NativeModule module;

    public OnTaskRemoved(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        if (helper.gboardRule != null) return result;
        Context context = (Context) chain.getArg(0);
        if (context == null || !packageName.equals(context.getPackageName())) return result;
        try {
            long version = context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
            HookInstaller rule = HookInstaller.forVersion(module, context.getClassLoader(), version, true);
            helper.gboardRule = rule;
            NativeModule.info(rule == null
                    ? "Gboard version " + version + " has no cover rule; retaining universal cover IME layout"
                    : "Gboard cover rule installed for version " + version);
        } catch (Exception | LinkageError e) {
            NativeModule.warning("Gboard rule unavailable; retaining universal cover IME layout", e);
        }
        return result;
    }
}
