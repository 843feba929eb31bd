package unnamed;

import java.lang.reflect.Field;

/**
 * Header measure step that moves the owner's second status row below the cutout too (startIndex
 * is the inset, count the padding), then runs the next step (accessor).
 */
public final class FieldAccessAction implements HeaderLayoutStep {
	public ControlCenterHeaderAdjuster owner;
	public Field[] fields;
	public int startIndex;
	public int count;
	public HeaderLayoutStep accessor;
	
    @Override
    public final Object run() throws Throwable {
    	return owner.secondaryPair == null ? accessor.run() : owner.secondaryPair.apply(fields, startIndex, count, accessor);
    }
}
