// Stands in for Compose's DrawContext: what a draw scope currently draws into (canvas, size, density,
// layout direction, the graphics layer being drawn, drawBlock) and its transform (DrawTransform; the
// draw-scope code casts it to its own type). Plain holder: nothing is drawn. A draw scope may override the
// accessors to keep canvas, size and direction in its own parameters.
package unnamed;

public class DrawContext {
    public DrawScope4 canvas;
    public Constraints density;
    public Density layoutDirection = Density.Ltr;
    /** Packed Size: width float bits high, height low. */
    public long size;
    public Object drawBlock;
    public Object transform;

    public Constraints getDensity() {
        return density;
    }

    public void setDensity(Constraints density) {
        this.density = density;
    }

    /** A coordinator as the density: its own density when it is one, else the current one stays. */
    public void setDensity(TextValue coordinator) {
        if (coordinator instanceof Constraints) {
            this.density = (Constraints) coordinator;
        }
    }

    public Density getLayoutDirection() {
        return layoutDirection;
    }

    public void setLayoutDirection(Density layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public DrawScope4 getCanvas() {
        return canvas;
    }

    public void setCanvas(DrawScope4 canvas) {
        this.canvas = canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** getDensity under the name TransformBlock uses (the project's Density type is Constraints). */
    public Constraints getConstraints() {
        return getDensity();
    }

    public void setConstraints(Constraints density) {
        setDensity(density);
    }

    /**
     * The current density under the name InputEventHandler reads it by, as the short-named Density type
     * (j50): a density that is not one is wrapped (the wrapper reads through to it).
     */
    public j50 copy() {
        final Constraints current = getDensity();
        if (current == null || current instanceof j50) {
            return (j50) current;
        }
        return new j50() {
            @Override
            public float getMinValue() {
                return current.getMinValue();
            }

            @Override
            public float getMaxValue() {
                return current.getMaxValue();
            }
        };
    }

    /** getDensity under its short name, as the short-named Density (j50): the same value as copy(). */
    public j50 i() {
        return copy();
    }

    /** setDensity under its short name. */
    public void D(j50 density) {
        setDensity(density);
    }
}
