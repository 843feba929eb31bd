/*
 * Places every child in the captured list at offset (0, 0) inside the layout context it is given,
 * then returns the shared Unit result. The mode fixed at construction picks the placement call: 0
 * places relative to layout direction, 1 places plainly, and any other value places with a layer.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

public final class ChildLayoutAction extends AbstractLambda implements BodyLambda {
    public final ArrayList children;
    public final int mode;

    public ChildLayoutAction(ArrayList arrayList, int i) {
        super(1);
        this.mode = i;
        this.children = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = UnitResult.INSTANCE;
        ArrayList children = this.children;
        switch (mode) {
            case 0: {
                LayoutDensityBase context = (LayoutDensityBase) obj;
                // An empty list gives lastIndex -1, so no child is placed; with three children,
                // index runs 0, 1, 2 and the loop returns right after placing index 2.
                int lastIndex = children.size() - 1;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        LayoutDensityBase.placeRelative(context, (MeasuredItem) children.get(index), 0, 0);
                        if (index == lastIndex) {
                            return unit;
                        }
                        index++;
                    }
                }
                return unit;
            }
            case 1: {
                LayoutDensityBase context = (LayoutDensityBase) obj;
                int size = children.size();
                for (int index = 0; index < size; index++) {
                    LayoutDensityBase.place(context, (MeasuredItem) children.get(index), 0, 0);
                }
                return unit;
            }
            default: {
                LayoutDensityBase context = (LayoutDensityBase) obj;
                int size = children.size();
                for (int index = 0; index < size; index++) {
                    LayoutDensityBase.placeWithLayer(context, (MeasuredItem) children.get(index), 0, 0);
                }
                return unit;
            }
        }
    }
}
