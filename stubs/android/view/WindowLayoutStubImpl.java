// Stand-in for system_server's WindowLayoutStubImpl (host program; not rebuilt): only the members the module touches.
package android.view;

/** MIUI's window layout policy: the cutout mode a window is laid out with, as its attributes ask. */
public class WindowLayoutStubImpl {
    public int getLayoutInDisplayCutoutMode(WindowManager.LayoutParams attrs) {
        return attrs.layoutInDisplayCutoutMode;
    }
}
