// Stand-in for system_server's BaseInputMethodSwitcher (host program; not rebuilt): only the members the module touches.
package com.android.server.inputmethod;

/** MIUI's input method switchers' base: the input method service they switch for. */
public class BaseInputMethodSwitcher {
    protected final InputMethodManagerService mService;

    public BaseInputMethodSwitcher(InputMethodManagerService service) {
        mService = service;
    }
}
