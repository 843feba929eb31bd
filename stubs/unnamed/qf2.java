// The top bar's state (miuix/material3 TopAppBarState) under its short name: a the height offset limit (negative),
// c the height offset, a() the collapsed fraction (offset / limit), d its saver (the three floats as a list).
package unnamed;

import java.util.List;

public final class qf2 {
    public static final su1 d = saved -> {
        List<?> values = (List<?>) saved;
        return new qf2((Float) values.get(0), (Float) values.get(1), (Float) values.get(2));
    };

    public float a;
    public final yi1 c;
    public final yi1 contentOffset;

    public qf2(float heightOffsetLimit, float heightOffset, float contentOffset) {
        this.a = heightOffsetLimit;
        this.c = new yi1(heightOffset);
        this.contentOffset = new yi1(contentOffset);
    }

    public float a() {
        return a != 0.0f ? c.g() / a : 0.0f;
    }
}
