// Stands in for an emoji2 helper that ki0 keeps as a static default (made with the argument 2); the callers use
// none of its members.
package unnamed;

public class SizeCache {
    public final int size;

    public SizeCache(int size) {
        this.size = size;
    }
}
