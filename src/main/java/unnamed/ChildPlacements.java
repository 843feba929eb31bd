package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Placement block of a menu's item column: places the measured items one under another from the top,
 * mirrored in a right-to-left parent. kind says which layout made it (0: the popup menu items).
 */
public final class ChildPlacements implements BodyLambda {
    public final int kind;
    public List placeables;

    public ChildPlacements(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        LayoutDensityBase placementScope = (LayoutDensityBase) scope;
        int y = 0;
        for (int i = 0, size = placeables.size(); i < size; i++) {
            MeasuredItem placeable = (MeasuredItem) placeables.get(i);
            LayoutDensityBase.placeRelative(placementScope, placeable, 0, y);
            y += placeable.height;
        }
        return Unit.INSTANCE;
    }
}
