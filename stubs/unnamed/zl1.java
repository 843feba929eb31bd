// Stand-in for Compose UI's PointerEvent under its short name: a() is the Android MotionEvent it came from, or
// null when it was not made from one.
package unnamed;

import android.view.MotionEvent;

public class zl1 {
    public final MotionEvent motionEvent;

    public zl1(MotionEvent motionEvent) {
        this.motionEvent = motionEvent;
    }

    public MotionEvent a() {
        return motionEvent;
    }
}
