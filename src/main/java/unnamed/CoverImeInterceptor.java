package unnamed;

import io.github.libxposed.api.XposedInterface;

/**
 * The OEM's Sogou (cover) IME queries, answered with the IME chosen in the settings. Kinds 0 and 1
 * hook the switcher's getSogouMethodIdLocked() and isSogouMethodLocked(id), whose service is its
 * mService field; kinds 2 and 3 hook the service impl's getSogouMethodIdLocked(service) and
 * isSogouMethodLocked(service, id). Without a usable choice the original answers.
 */
public final class CoverImeInterceptor implements XposedInterface.Hooker {
    public final int kind;
    public CoverImeHooker owner;

    public CoverImeInterceptor(int kind) {
        this.kind = kind;
    }

    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        CoverImeHooker owner = this.owner;
        Object service = kind < 2 ? owner.mServiceField.get(chain.getThisObject()) : chain.getArg(0);
        String selected = owner.resolveSelectedImeId(service);
        if (selected == null) {
            return chain.proceed();
        }
        switch (kind) {
            case 0:
            case 2:
                return selected;
            case 1:
                return selected.equals(chain.getArg(0));
            default:
                return selected.equals(chain.getArg(1));
        }
    }
}
