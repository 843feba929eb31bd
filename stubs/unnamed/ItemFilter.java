// Stands in for the id test Compose UI's accessibility copy of a semantics node applies to its children (the
// current-nodes map's contains): matches(key) keeps the child with that id.
package unnamed;

public interface ItemFilter {
    boolean matches(int key);
}
