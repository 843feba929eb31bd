// A merged lambda class of the root restart dialog (the kind picks the body). Kind 8: "restart selected": the
// scopes whose ordinal bit is set in the selection (third) among the options (second) are restarted with root
// (ComposeHelpersKt.runRestartScript) on AppScopeHolder's scope; AppScopeHolder.state shows the request running,
// then its outcome. The script refuses to act after a deadline 30 s from now (uptime seconds, as the script reads
// /proc/uptime; the same 30 s runRestartScript waits), and runs as this app's Android user.
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import java.io.File;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class Function0Holder implements Producer {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public Function0Holder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 8) {
            throw new IllegalStateException("Function0Holder kind " + kind + " is not in the first commit");
        }
        Context context = (Context) first;
        List options = (List) second;
        MutableIntStateHolder selection = (MutableIntStateHolder) third;
        MutableStateFlow state = AppScopeHolder.state;
        if (((RootState) state.getValue()).inProgress) {
            return Unit.INSTANCE;
        }
        int mask = selection.readValue();
        EnumSet<OptionType> scopes = EnumSet.noneOf(OptionType.class);
        for (Object option : options) {
            if ((mask & 1 << ((OptionType) option).ordinal()) != 0) {
                scopes.add((OptionType) option);
            }
        }
        File workDir = context.getCacheDir();
        int userId = android.os.Process.myUid() / 100000;
        long deadline = SystemClock.elapsedRealtime() / 1000L + 30L;
        state.setValue(new RootState(null, true));
        BuildersKt.launch(AppScopeHolder.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            RootAuthInfo result;
            try {
                result = ComposeHelpersKt.runRestartScript(scopes, userId, workDir, deadline);
            } catch (Exception e) {
                result = new RootAuthInfo(Collections.emptyMap(), e.toString());
            }
            state.setValue(new RootState(result, false));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
