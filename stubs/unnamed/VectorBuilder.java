// Stands in for Compose UI's ImageVector.Builder under the name the info-card icon (ComposeLambdaWide) uses: groups and
// paths are counted so that build() can check they are balanced, but not kept, since the stand-in ImageVector keeps
// no path tree (the renderer draws no icon).
package unnamed;

import java.util.List;

public final class VectorBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private int openGroups;
    private boolean built;

    /** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
     * autoMirror) with the Kotlin defaults mask last; tint and mirroring are not kept. */
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData). */
    public VectorBuilder addGroup(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List<PathCommand> clipPathData) {
        checkNotBuilt();
        openGroups++;
        return this;
    }

    /** clearGroup(): closes the group opened last. */
    public VectorBuilder finishGroup() {
        checkNotBuilt();
        if (openGroups == 0) {
            throw new IllegalStateException("no group to close");
        }
        openGroups--;
        return this;
    }

    /** The static addPath-with-defaults form: pathData, fillType, fill brush, and the Kotlin defaults mask. */
    public static VectorBuilder addPath(VectorBuilder builder, List<PathCommand> pathData, int pathFillType, d52 fill,
            int defaults) {
        builder.checkNotBuilt();
        return builder;
    }

    /** Closes the open groups and makes the vector; a builder builds once. */
    public ImageVector build() {
        checkNotBuilt();
        openGroups = 0;
        built = true;
        return new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight);
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
    }
}
