// A merged class of the shortened build: several unrelated singleton objects (sentinels and the like) share
// it and are told apart by kind. Its bodies are not in the sources; the callers only keep the instances.
package unnamed;

public class SizedCache {
    public final int kind;

    public SizedCache(int kind) {
        this.kind = kind;
    }
}
