// Stands in for the axis a Compose drag is measured along (TaskHandler kind 3): mapOffset keeps the offset's
// component on the axis (packed offset in, packed offset out), toValue reads that component as a float.
package unnamed;

public interface AxisMapper {
    long mapOffset(long offset);

    float toValue(long offset);
}
