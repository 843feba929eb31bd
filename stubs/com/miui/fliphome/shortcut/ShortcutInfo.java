// Stand-in for the flip home's ShortcutInfo (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.shortcut;

/** One desktop item. */
public class ShortcutInfo {
}
