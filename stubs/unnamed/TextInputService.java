// Stand-in for Compose UI's TextInputServiceAndroid as its posted command processing (DispatchTask's default
// kind) reads it: the input method manager (host), the posted flush (cleared when it runs), the queued
// ImeCommands and the view the input connection belongs to. (TextInputDispatcher holds the same fields with
// host typed StartupInitializer, which does not build.)
package unnamed;

import android.view.View;

public class TextInputService {
    public ImeManagerImpl host;
    public Runnable pendingFlush;
    public ObserverSet commands;
    public View view;
}
