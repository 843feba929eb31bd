// Stands in for Compose runtime's OperationArgContainer: the int and object arguments one recorded change-list
// operation runs with. The code reads an object argument under several names (getObject, c, objectAt,
// implementedBy); all read the same array.
package unnamed;

public class SlotAccessor {
    public Object[] objects;
    public int[] ints;

    public SlotAccessor(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }

    public Object c(int index) {
        return objects[index];
    }

    public Object objectAt(int index) {
        return objects[index];
    }

    public Object implementedBy(int index) {
        return objects[index];
    }

    public int intAt(int index) {
        return ints[index];
    }
}
