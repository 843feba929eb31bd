// Stand-in for system_server's SogouInputMethodSwitcher (host program; not rebuilt): only the members the module touches.
package com.android.server.inputmethod;

/**
 * Switches to the Sogou keyboard on the cover display. The module's lookups stop at
 * InputMethodManagerService.mCurrentImeUserId (not in android-all's service) before they reach
 * this class's members, so it has none.
 */
public class SogouInputMethodSwitcher extends BaseInputMethodSwitcher {
    public SogouInputMethodSwitcher(InputMethodManagerService service) {
        super(service);
    }
}
