// A suspend callback of Compose foundation's gesture detectors, compiled as invoke(receiver scope, position,
// continuation): e.g. detectTapGestures' onPress (PressGestureScope.(Offset) -> Unit).
package unnamed;

public interface SuspendLauncher extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
