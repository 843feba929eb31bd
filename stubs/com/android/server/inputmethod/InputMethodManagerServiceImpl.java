// Stand-in for system_server's InputMethodManagerServiceImpl (host program; not rebuilt): only the members the module touches.
package com.android.server.inputmethod;

/**
 * MIUI's extension of the input method service. The module's lookups stop at
 * InputMethodManagerService.mCurrentImeUserId (not in android-all's service) before they reach
 * this class's members, so it has none.
 */
public class InputMethodManagerServiceImpl {
}
