// Stand-in for the host StateProvider reads its bounds from on every call (getState(): the current Rect,
// StateDelegate here). The first commit named it StateOwner, which in this tree is AndroidX's LifecycleOwner,
// another class; which Compose type the host is was not identified.
package unnamed;

public interface RectStateHost {
    StateDelegate getState();
}
