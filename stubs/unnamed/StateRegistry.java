// Stands in for AndroidX savedstate's SavedStateRegistry; no member is called here.
package unnamed;

public class StateRegistry {
}
