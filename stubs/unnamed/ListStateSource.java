// Stand-in for Compose runtime's SaveableStateRegistry as its saved-state provider reads it: toMap() is performSave(),
// every key's saved values (a list per key).
package unnamed;

public interface ListStateSource {
    java.util.Map toMap();
}
