package unnamed;

import android.view.View;

/**
 * Compose UI's TextInputServiceAndroid as the command processing (DispatchTask's default kind)
 * reads it: the service host, the posted flush (cleared when it runs), the queued ImeCommands and
 * the view the input connection belongs to.
 */
public final class TextInputDispatcher {
    public StartupInitializer host;
    public Runnable pendingFlush;
    public ObserverSet commands;
    public View view;
}
