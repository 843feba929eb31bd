package unnamed;

/**
 * What the camera indicator calls when its rotation changes (CameraIndicatorView.rotationListener);
 * NativeModule sets it to queue a scene refresh.
 */
public interface RotationCallback extends Runnable {
}
