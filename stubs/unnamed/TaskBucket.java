// Stand-in for the list (androidx.collection MutableObjectList: entries its content, size its count) of the tasks
// an ActiveTaskCanceller keeps under one key.
package unnamed;

public final class TaskBucket {
    public Object[] entries = new Object[16];
    public int size;

    public void add(Object entry) {
        if (size == entries.length) {
            entries = java.util.Arrays.copyOf(entries, size * 2);
        }
        entries[size++] = entry;
    }
}
