package unnamed;

import java.lang.reflect.Field;

/**
 * Runs the owner's field access routine on the stored field range with the stored accessor.
 */
public final class FieldAccessAction implements ReflectiveAction {
	public ControlCenterHeaderAdjuster owner;
	public Field[] fields;
	public int startIndex;
	public int count;
	public Handler2 accessor;
	
    @Override
    public final Object run() throws IllegalAccessException {
    	return owner.fieldAccess.apply(fields, startIndex, count, accessor);
    }
}
