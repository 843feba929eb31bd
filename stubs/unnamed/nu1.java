// Stand-in for AndroidX savedstate's SavedStateRegistry.SavedStateProvider under its short name: a() is saveState(),
// the Bundle this component wants kept.
package unnamed;

public interface nu1 {
    android.os.Bundle a();
}
