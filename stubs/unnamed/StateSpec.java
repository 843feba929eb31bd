// Stands in for a parameter type (after enabled/selected) of the composable that ArgumentBinder replays
// (PercentMapper.render), as the shortened build typed it. Which class it is is not in the first commit; marker
// only: it is only passed on.
package unnamed;

public interface StateSpec {
}
