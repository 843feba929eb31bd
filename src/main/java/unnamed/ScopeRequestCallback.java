package unnamed;

import java.util.ArrayList;

/**
 * The answer to a scope request the settings page sends to the framework service (libxposed's
 * OnScopeEventListener): kind 0 is the system screenshot scope ("com.miui.screenshot"), kind 1 the
 * system framework ("system"). The result is posted to the controller's matching message line, the
 * same texts InitTask shows for a granted scope. The failure texts are a guess (not in the tree).
 */
public final class ScopeRequestCallback implements ListResultCallback {
    public final int kind;
    public SettingsController model;

    public ScopeRequestCallback(int kind) {
        this.kind = kind;
    }

    private ListenerScope message() {
        return kind == 0 ? model.subtitle : model.statusLine;
    }

    @Override
    public final void onResult(ArrayList packages) {
        if (kind == 0) {
            message().update(null, packages.contains("com.miui.screenshot") ? "截图作用域已授权" : "点击授权系统截图作用域");
        } else {
            message().update(null, packages.contains("system") || packages.contains("android")
                    ? "系统框架已授权；首次加载需重启手机" : "点击授权系统框架作用域");
        }
    }

    @Override
    public final void onError(String error) {
        // Guess: the failure is shown in the same line, with the service's reason.
        message().update(null, "授权失败：" + error);
    }
}
