// Stands in for Compose's MutableVector.asMutableList() view as LayoutPassAction reads a layout node's children:
// content is the vector (an ObserverSet), get(index) one of its elements.
package unnamed;

public final class ChildList {
    public final Object content;

    public ChildList(ObserverSet content) {
        this.content = content;
    }

    public Object get(int index) {
        ObserverSet vector = (ObserverSet) content;
        if (index < 0 || index >= vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + vector.size);
        }
        return vector.elements[index];
    }
}
