// The outcome of one root restart run (ComposeHelpersKt.runRestartScript): outputs holds one status text per
// requested scope, message an overall note, or null when every scope reported and the script ended normally.
package unnamed;

import java.util.Map;

public final class RootAuthInfo {
    public final Map<OptionType, String> outputs;
    public final String message;

    public RootAuthInfo(Map<OptionType, String> outputs, String message) {
        this.outputs = outputs;
        this.message = message;
    }

    @Override
    public String toString() {
        return "RootAuthInfo(outputs=" + outputs + ", message=" + message + ')';
    }
}
