// Stands in for a Compose runtime recompose scope as a paused-composition operation hands it on (the scope that
// is remembered while its composition is paused).
package unnamed;

public interface ObservedItem {
}
