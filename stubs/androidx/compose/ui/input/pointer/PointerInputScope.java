// Stand-in for Compose UI's PointerInputScope: the receiver of a pointerInput block, through which gesture detectors
// await pointer events. Nothing delivers pointer events here; the code only passes the scope on.
package androidx.compose.ui.input.pointer;

public interface PointerInputScope {
}
