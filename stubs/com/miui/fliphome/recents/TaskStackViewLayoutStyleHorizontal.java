// Stand-in for the flip home's TaskStackViewLayoutStyleHorizontal (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.recents;

/** The horizontal recents layout style (value 1). */
public class TaskStackViewLayoutStyleHorizontal extends TaskStackViewLayoutStyle {
    public TaskStackViewLayoutStyleHorizontal() {
        super(1);
    }
}
