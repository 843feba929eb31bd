package unnamed;

/**
 * What the inner-recents snapshot hook needs to know about one fullscreen task on the cover display: the display
 * size in its current orientation, its rotation and density, and the task's background colour (0 when it has no
 * task description).
 */
public final class TaskSnapshotInfo {
    public final int width;
    public final int height;
    public final int rotation;
    public final int densityDpi;
    public final int backgroundColor;

    public TaskSnapshotInfo(int width, int height, int rotation, int densityDpi, int backgroundColor) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.densityDpi = densityDpi;
        this.backgroundColor = backgroundColor;
    }
}
